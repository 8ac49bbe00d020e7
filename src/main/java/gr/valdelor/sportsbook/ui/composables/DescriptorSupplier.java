/*
 * Supplier whose result depends on the variant fixed at construction; the target must have the
 * type that the variant's branch casts it to, or invoke throws ClassCastException.
 */
package gr.valdelor.sportsbook.ui.composables;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import arch.compose.JavaComposeBridge;

// Runs one of several lambda bodies, chosen by variant, against target
public final class DescriptorSupplier implements Function0 {
    public final int variant;
    public final Object target;

    public DescriptorSupplier(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        Object obj = this.target;
        // Any variant other than 0, 1 or 2 falls to the default branch.
        switch (i) {
            case 0: {
                // Variant 0 treats target as a Function0, invokes it on every call, converts the
                // result through colorValue and wraps that value with color.
                long value = JavaComposeBridge.colorValue(((Function0) obj).invoke());
                return JavaComposeBridge.color(value);
            }
            case 1:
                return PrimitiveType.accessor$PrimitiveType$lambda1((PrimitiveType) obj);
            case 2:
                return kotlin.reflect.jvm.internal.impl.descriptors.a1.b((kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.f) obj);
            default:
                // The default branch expects a LazyJavaScope and calls h with d.q.
                kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaScope scope = (kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaScope) obj;
                return scope.h(kotlin.reflect.jvm.internal.impl.resolve.scopes.d.q);
        }
    }
}
