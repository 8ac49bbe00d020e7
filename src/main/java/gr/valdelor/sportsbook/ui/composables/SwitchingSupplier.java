/*
 * Supplier whose result depends on the variant fixed at construction, with the target cast to the
 * type that the branch needs. Variant 0 reads a color from a Function0, and variants 1, 2 and the
 * default delegate to the target. Variant 3 builds a list of resolved descriptors, one per type
 * parameter of a Java class, in the order getTypeParameters yields them. A target of the wrong
 * type throws ClassCastException.
 */
package gr.valdelor.sportsbook.ui.composables;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import arch.compose.JavaComposeBridge;

// Runs one of several lambda bodies, chosen by variant, against target
public final class SwitchingSupplier implements Function0 {
    public final int variant;
    public final Object target;

    public SwitchingSupplier(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                long value = JavaComposeBridge.colorValue(((Function0) this.target).invoke());
                return JavaComposeBridge.color(value);
            }
            case 1:
                return PrimitiveType.accessor$PrimitiveType$lambda0((PrimitiveType) this.target);
            case 2: {
                kotlin.reflect.jvm.internal.impl.descriptors.p0 holder = (kotlin.reflect.jvm.internal.impl.descriptors.p0) this.target;
                // Invokes the holder's b function with the holder's own c value and casts the
                // result.
                return (kotlin.reflect.jvm.internal.impl.resolve.scopes.i) holder.b.invoke(holder.c);
            }
            case 3: {
                kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.f classDescriptor = (kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.f) this.target;
                kotlin.reflect.jvm.internal.impl.load.java.structure.s javaClass = classDescriptor.h;
                Iterable typeParameters = javaClass.getTypeParameters();
                // Capacity is the parameter count when typeParameters is a collection, and 10
                // otherwise.
                ArrayList<Object> resolved = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(typeParameters, 10));
                for (kotlin.reflect.jvm.internal.impl.load.java.structure.r typeParameter : (Iterable<kotlin.reflect.jvm.internal.impl.load.java.structure.r>) typeParameters) {
                    kotlin.reflect.jvm.internal.impl.descriptors.w0 descriptor = classDescriptor.j_3.b.a(typeParameter);
                    // A type parameter that the lookup cannot resolve aborts the whole list with
                    // an AssertionError rather than leaving a gap.
                    if (descriptor == null) {
                        throw new AssertionError("Parameter " + typeParameter + " surely belongs to class " + javaClass + ", so it must be resolved");
                    }
                    resolved.add(descriptor);
                }
                return resolved;
            }
            // Any variant other than 0 to 3 lands here and requires a LazyJavaScope target.
            default:
                return ((kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaScope) this.target)
                        .b(kotlin.reflect.jvm.internal.impl.resolve.scopes.d.p, null);
        }
    }
}
