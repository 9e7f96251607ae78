package org.bradedex;

/**
 * This class represents a dswc control.
 */
public class ControlInfo
{
	/**
	 * Describes one control of a webcam, as returned by Webcam.ListControls; the values are ints.
	 */
	public ControlType Control;
	public int Min;
	public int Max;
	public int Step;
	public int Default;
}
