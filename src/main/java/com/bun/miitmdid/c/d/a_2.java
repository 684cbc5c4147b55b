/*
 * Implements InnerIdSupplier with every method body in native code, including the static access
 * methods. Only the constructor runs in Java, and it sets up the fields that the native code works
 * on.
 */
package com.bun.miitmdid.c.d;

import android.content.Context;

import com.bun.supplier.InnerIdSupplier;
import com.bun.supplier.SupplierListener;

public class a_2 implements InnerIdSupplier {
    private boolean e;
    private String b;
    private String c;
    private String d;
    private Context a;
    private SupplierListener f;

    @Override
    public native boolean isSupported();

    private native void b();

    @Override
    public native boolean a();

    @Override
    public native void shutDown();

    @Override
    public native String getOAID();

    @Override
    public native String getAAID();

    @Override
    public native String getVAID();

    @Override
    public native String getUDID();

    @Override
    public native void a(SupplierListener supplierListener);

    static native Context access$11300(a_2 supplier);

    static native String access$11400(a_2 supplier, String key);

    static native void access$11500(a_2 supplier);

    /**
     * Clears the flag e, resets the three string fields b, c and d and keeps the context, so these
     * fields are set before any native method is called on the instance.
     */
    public a_2(Context context) {
        this.e = false;
        this.b = "";
        this.c = "";
        this.d = "";
        this.a = context;
    }
}
