/*
 * Supplier whose get() returns whatever Striped.b() returns.
 */
package com.google.common.util.concurrent;

import com.google.common.base.Supplier;

public final class b0 implements Supplier {
    @Override
    public final Object get() {
        return Striped.b();
    }
}
