/*
 * Keeps all of its state in static fields, so every caller shares one set of context, handler
 * thread, handler and strings. The constructor is private, so instances come only from code inside
 * the class, such as the native a(Context). All other behaviour is native.
 */
package com.bun.miitmdid.c.j.b;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

public class b {
    private static Context a;
    private static boolean b;
    private static b c;
    private static a_2 d;
    private static c e;
    private static c f;
    private static c g;
    private static HandlerThread i;
    private static Handler j;
    private static String k;
    private static String l;
    private static String m;
    private static String n;
    /**
     * h is the only field given a value in Java, set when the class loads, so it is already
     * non-null before any native method runs.
     */
    private static Object h = new Object();

    private b() {
    }

    public static native b a(Context context);

    public static native String a(String key, String defaultValue);

    private static native void a(Context context, int code, String message);

    private native void b(int code, String message);

    static native a_2 access$11300();

    static native String access$11400(String key);

    static native Object access$11500();

    public static native void e();

    private static native void f();

    public native String a();

    public native String a(String key);

    public native void a(int code, String message);

    public native String b(String key);

    public native boolean b();
}
