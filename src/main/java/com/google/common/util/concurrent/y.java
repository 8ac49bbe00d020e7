/*
 * Supplier that creates a new Striped.PaddedLock on each get() call.
 */
package com.google.common.util.concurrent;

import com.google.common.base.Supplier;

public final class y implements Supplier {
    @Override
    public final Object get() {
        return new Striped.PaddedLock();
    }
}
