// Stand-in for the attached webcams and the system's camera interface: a plain table of two made-up devices.
struct Control { int Min, Max, Step, Default, Value; };
struct Device { const char* Name; const char* Path; bool HasZoom; Control Zoom, Focus; };
static Device Devices[] =
{
	{ "Webcam One", "/dev/video0", true, { 100, 400, 10, 100, 100 }, { 0, 250, 5, 125, 125 } },
	{ "Webcam Two", "/dev/video1", false, {}, { 0, 100, 1, 50, 50 } },
};
