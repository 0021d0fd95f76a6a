// Stand-in for the Windows native library jshortcut: keeps a shortcut's target,
// working directory and icon as three lines of text in folder/name.lnk.
#include <jni.h>
#include <fstream>
#include <string>
using namespace std;

static const char *F[] = { "path", "workingDirectory", "iconLocation" };

static jfieldID id(JNIEnv *e, jobject o, const char *n)
{
	return e->GetFieldID(e->GetObjectClass(o), n, "Ljava/lang/String;");
}

static string get(JNIEnv *e, jobject o, const char *n)
{
	jstring s = (jstring)e->GetObjectField(o, id(e, o, n));
	if(!s)
		return "";
	const char *c = e->GetStringUTFChars(s, 0);
	string r = c;
	e->ReleaseStringUTFChars(s, c);
	return r;
}

// A null folder is the working directory
static string file(JNIEnv *e, jobject o)
{
	string d = get(e, o, "folder");
	return (d.empty() ? d : d + "/") + get(e, o, "name") + ".lnk";
}

extern "C" JNIEXPORT jboolean JNICALL Java_net_valrario_jshortcut_JShellLink_nSave(JNIEnv *e, jobject o)
{
	ofstream f(file(e, o));
	for(const char *n : F)
		f << get(e, o, n) << '\n';
	return f.good();
}

extern "C" JNIEXPORT jboolean JNICALL Java_net_valrario_jshortcut_JShellLink_nLoad(JNIEnv *e, jobject o)
{
	ifstream f(file(e, o));
	string l;
	for(const char *n : F)
	{
		if(!getline(f, l))
			return false;
		e->SetObjectField(o, id(e, o, n), e->NewStringUTF(l.c_str()));
	}
	return true;
}
