package org.bradedex;

import java.util.ArrayList;

/**
 * This class represents a webcam device backed by a native handle.
 * Call Dispose when the webcam is no longer needed.
 */
public class Webcam
{
	private long nativeHandle;
	
	/**
	 * Private, so instances come only from the native side, which passes the handle.
	 */
	private Webcam(long handle)
	{
		// save native handle
		nativeHandle = handle;
	}
	
	/**
	 * The handle is not cleared here in Java, so the object should not be used after this call.
	 */
	public native void Dispose();
	public native String GetFriendlyName();
	public native String GetDevicePath();
	
	public native ArrayList<ControlInfo> ListControls();
	
	public native int GetZoom();
	public native void SetZoom(int value);
	
	public native int GetFocus();
	public native void SetFocus(int value);
}
