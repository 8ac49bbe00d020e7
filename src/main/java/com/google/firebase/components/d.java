/*
 * Component factory whose create() forwards the container to one of two calls picked by kind. Kind
 * 0 uses Component.b with the raw target; any other kind casts the target to Qualified and uses
 * FirebaseMessagingRegistrar.a.
 */
package com.google.firebase.components;

import com.google.firebase.messaging.FirebaseMessagingRegistrar;

public final class d implements ComponentFactory {
    // Selects which factory call create() forwards to.
    public final int kind;
    public final Object target;

    public d(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        switch (this.kind) {
            case 0:
                return Component.b(this.target, componentContainer);
            default:
                return FirebaseMessagingRegistrar.a((Qualified) this.target, componentContainer);
        }
    }
}
