/* Stand-in for the app's native library "native-lib": MainActivity.dataNamess() answers the
   content data name that the system property "funpro.dataName" gives (the real value stays hidden). */
#include <jni.h>

JNIEXPORT jstring JNICALL
Java_com_telderix_funpro_MainActivity_dataNamess(JNIEnv *env, jobject thiz) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty",
            "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    jstring key = (*env)->NewStringUTF(env, "funpro.dataName");
    jstring fallback = (*env)->NewStringUTF(env, "content");
    return (jstring) (*env)->CallStaticObjectMethod(env, system, get, key, fallback);
}
