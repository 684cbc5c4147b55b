/*
 * Contract for an ID supplier: a support check, shutdown, the OAID, AAID, VAID and UDID getters,
 * and a listener.
 */
package com.bun.supplier;

public interface InnerIdSupplier {
    boolean isSupported();

    boolean a();

    void shutDown();

    String getOAID();

    String getAAID();

    String getVAID();

    String getUDID();

    void a(SupplierListener supplierListener);
}
