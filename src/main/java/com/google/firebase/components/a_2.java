/*
 * Component factory whose create() forwards the container to one of two calls picked by kind. Kind
 * 0 uses Component.c with the raw target; any other kind casts the target to Qualified and uses
 * FirebasePerfRegistrar.b.
 */
package com.google.firebase.components;

import com.google.firebase.perf.FirebasePerfRegistrar;

public final class a_2 implements ComponentFactory {
    // Selects which factory call create() forwards to.
    public final int kind;
    public final Object target;

    public a_2(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        switch (this.kind) {
            case 0:
                return Component.c(this.target, componentContainer);
            default:
                return FirebasePerfRegistrar.b((Qualified) this.target, componentContainer);
        }
    }
}
