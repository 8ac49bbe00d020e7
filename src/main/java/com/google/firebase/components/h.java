/*
 * Provider that returns, depending on kind, either the shared immutable empty set from Collections
 * (kind 0) or the result of ExecutorsRegistrar.h() (any other kind), evaluated on every get()
 * call.
 */
package com.google.firebase.components;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.inject.Provider;

import java.util.Collections;

public final class h implements Provider {
    // Selects which value get() supplies.
    public final int kind;

    public h(int kind) {
        this.kind = kind;
    }

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        switch (this.kind) {
            case 0:
                return Collections.EMPTY_SET;
            default:
                return ExecutorsRegistrar.h();
        }
    }
}
