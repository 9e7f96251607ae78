// JNI side of Library and Webcam, working on the devices of stubs/webcams.h.
#include <jni.h>
#include <cstdarg>
#include <cstring>
#include <vector>
#include "webcams.h"

#define JNI(type, name, ...) extern "C" JNIEXPORT type JNICALL Java_org_bradedex_##name(JNIEnv* env, jobject obj, ##__VA_ARGS__)

// The webcams found when the root object was created.
typedef std::vector<Device*> Root;

static void* Handle(JNIEnv* env, jobject obj)
{
	return (void*)env->GetLongField(obj, env->GetFieldID(env->GetObjectClass(obj), "nativeHandle", "J"));
}

// A Webcam's native object points at its device.
static Device* Dev(JNIEnv* env, jobject obj)
{
	return *(Device**)Handle(env, obj);
}

static jobject New(JNIEnv* env, const char* name, const char* sig, ...)
{
	va_list args;
	va_start(args, sig);
	jclass cls = env->FindClass(name);
	jobject obj = env->NewObjectV(cls, env->GetMethodID(cls, "<init>", sig), args);
	va_end(args);
	return obj;
}

static void Add(JNIEnv* env, jobject list, jobject item)
{
	env->CallBooleanMethod(list, env->GetMethodID(env->GetObjectClass(list), "add", "(Ljava/lang/Object;)Z"), item);
}

static jobject NewWebcam(JNIEnv* env, Device* device)
{
	return New(env, "org/bradedex/Webcam", "(J)V", (jlong)new Device*(device));
}

static void AddControl(JNIEnv* env, jobject list, const char* type, Control& control)
{
	jobject info = New(env, "org/bradedex/ControlInfo", "()V");
	jclass cls = env->GetObjectClass(info), types = env->FindClass("org/bradedex/ControlType");
	const char* sig = "Lorg/bradedex/ControlType;";
	env->SetObjectField(info, env->GetFieldID(cls, "Control", sig), env->GetStaticObjectField(types, env->GetStaticFieldID(types, type, sig)));
	const char* names[] = { "Min", "Max", "Step", "Default" };
	int values[] = { control.Min, control.Max, control.Step, control.Default };
	for (int i = 0; i < 4; i++)
		env->SetIntField(info, env->GetFieldID(cls, names[i], "I"), values[i]);
	Add(env, list, info);
}

JNI(jlong, Library_CreateNativeObject)
{
	Root* root = new Root();
	for (Device& device : Devices)
		root->push_back(&device);
	return (jlong)root;
}

JNI(void, Library_Dispose)
{
	delete (Root*)Handle(env, obj);
}

JNI(jobject, Library_ListWebcams)
{
	jobject list = New(env, "java/util/ArrayList", "()V");
	for (Device* device : *(Root*)Handle(env, obj))
		Add(env, list, NewWebcam(env, device));
	return list;
}

JNI(jobject, Library_GetWebcam, jstring path)
{
	const char* chars = env->GetStringUTFChars(path, nullptr);
	jobject found = nullptr;
	for (Device* device : *(Root*)Handle(env, obj))
		if (strcmp(device->Path, chars) == 0)
			found = NewWebcam(env, device);
	env->ReleaseStringUTFChars(path, chars);
	return found;
}

JNI(void, Webcam_Dispose)
{
	delete (Device**)Handle(env, obj);
}

JNI(jstring, Webcam_GetFriendlyName)
{
	return env->NewStringUTF(Dev(env, obj)->Name);
}

JNI(jstring, Webcam_GetDevicePath)
{
	return env->NewStringUTF(Dev(env, obj)->Path);
}

JNI(jobject, Webcam_ListControls)
{
	Device* device = Dev(env, obj);
	jobject list = New(env, "java/util/ArrayList", "()V");
	if (device->HasZoom)
		AddControl(env, list, "ZOOM", device->Zoom);
	AddControl(env, list, "FOCUS", device->Focus);
	return list;
}

JNI(jint, Webcam_GetZoom)
{
	return Dev(env, obj)->Zoom.Value;
}

JNI(void, Webcam_SetZoom, jint value)
{
	Dev(env, obj)->Zoom.Value = value;
}

JNI(jint, Webcam_GetFocus)
{
	return Dev(env, obj)->Focus.Value;
}

JNI(void, Webcam_SetFocus, jint value)
{
	Dev(env, obj)->Focus.Value = value;
}
