package org.bradedex;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * This class represents the dswc root object.
 * The native object is created when an instance is constructed and released by Dispose.
 */
public class Library
{
	/**
	 * Runs before any constructor body, so the native library must already be loaded, for example
	 * through InitializeLibrary.
	 */
	private long nativeHandle = CreateNativeObject();
	
	private native long CreateNativeObject();
	public native void Dispose();
	
	public native ArrayList<Webcam> ListWebcams();
	public native Webcam GetWebcam(String path);
	
	/**
	 * Initialize native library by unpacking the bundled DLL to a temporary file and loading it.
	 * Allows simple integration when one does not need unpack DLL by hand.
	 */
	public static void InitializeLibrary()
	{
	    // Any failure is only printed, so a later native call is where a missing library shows up.
	    try
	    {
	        // attempt to read library
	        InputStream in = Library.class.getResource("DSWC-JNI.dll").openStream();
	        // convert to file
	        File dll = File.createTempFile("DSWC-JNI", ".dll");
	        // Streams are closed only on success; an exception before this point leaves them open.
	        FileOutputStream out = new FileOutputStream(dll);
	        
	        // copy buffered data
            byte[] buffer = new byte[1024];
            // read returns -1 at end of stream; only the bytes actually read are written.
            for (int read = in.read(buffer); read != -1; read = in.read(buffer))
                out.write(buffer, 0, read);
            
            // close
            out.close();
            // The file must be fully written and closed before System.load reads it.
            in.close();
            
            // load
            System.load(dll.getAbsolutePath());
            
            // delete it on exit
            dll.deleteOnExit();
	    }
	    catch (Throwable t)
	    {
	        // print stack trace
	        t.printStackTrace();
	    }
	}
}
