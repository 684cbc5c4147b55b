/*
 * Marker interface with no methods, accepted by InnerIdSupplier's a(SupplierListener).
 */
package com.bun.supplier;

public interface SupplierListener {
}
