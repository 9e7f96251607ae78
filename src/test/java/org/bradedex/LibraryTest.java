/*
 * Tests that a Library, after static initialization, lists two webcams, finds each by device path,
 * and exposes zoom and focus controls whose values set through one handle read back through
 * another.
 */
package org.bradedex;

import static org.junit.Assert.*;

import org.junit.Test;

public class LibraryTest
{
	@Test
	public void ListsAndFindsWebcams()
	{
		Library.InitializeLibrary();
		Library library = new Library();
		var webcams = library.ListWebcams();
		assertEquals(2, webcams.size());
		for (Webcam webcam : webcams)
			assertEquals(webcam.GetFriendlyName(), library.GetWebcam(webcam.GetDevicePath()).GetFriendlyName());
		// An unknown path yields null rather than throwing.
		assertNull(library.GetWebcam("no-such-device"));
		webcams.get(1).Dispose();
		library.Dispose();
	}

	@Test
	public void ControlsZoomAndFocus()
	{
		Library.InitializeLibrary();
		Library library = new Library();
		Webcam first = library.ListWebcams().get(0), other = library.GetWebcam(first.GetDevicePath());
		var controls = first.ListControls();
		assertEquals(ControlType.ZOOM, controls.get(0).Control);
		assertEquals(400, controls.get(0).Max);
		assertEquals(125, controls.get(1).Default);
		assertEquals(ControlType.FOCUS, library.ListWebcams().get(1).ListControls().get(0).Control);
		first.SetZoom(200);
		first.SetFocus(30);
		// Reading through the second handle, fetched by the same path, checks that the set value
		// is visible beyond the handle that set it.
		assertEquals(200, other.GetZoom());
		assertEquals(30, other.GetFocus());
		library.Dispose();
	}
}
