package org.bradedex;

/**
 * This enum lists all possible dswc controls.
 */
public enum ControlType
{
	/**
	 * Names the controls a ControlInfo can describe.
	 */
	ZOOM,
	FOCUS;
}
