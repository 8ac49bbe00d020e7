/*
 * A zero-argument function whose behavior is picked by the integer stored at construction. Case 0
 * invokes the stored Function0 and returns Unit. Cases 1, 2 and any other value cast the payload
 * to a Kotlin reflection internal type and return a value computed from it.
 */
package gr.valdelor.sportsbook.ui.composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

public final class PreEventToggleTab implements Function0 {
    public final int $arguments$inlined;
    // Payload whose type depends on the selected case.
    public final Object $onSelected$inlined;

    /**
     * The payload comes first and the case number second. The payload must have the class that the
     * chosen case casts to, or invoke throws ClassCastException.
     */
    public PreEventToggleTab(Object obj, int i) {
        this.$arguments$inlined = i;
        this.$onSelected$inlined = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$arguments$inlined) {
            case 0:
                ((Function0) this.$onSelected$inlined).invoke();
                return Unit.INSTANCE;
            // Returns a new JvmBuiltIns.a_2 built from the payload, without running the payload
            // itself.
            case 1:
                kotlin.reflect.jvm.internal.impl.descriptors.impl.c0 this_mapToSimpleTypeDescriptor = (kotlin.reflect.jvm.internal.impl.descriptors.impl.c0) this.$onSelected$inlined;
                return new JvmBuiltIns.a_2(this_mapToSimpleTypeDescriptor);
            case 2:
                return ((TypeSubstitutor) this.$onSelected$inlined).g().c();
            default:
                return kotlin.reflect.jvm.internal.impl.types.u0.b(((kotlin.reflect.jvm.internal.impl.types.s0) this.$onSelected$inlined).a);
        }
    }
}
