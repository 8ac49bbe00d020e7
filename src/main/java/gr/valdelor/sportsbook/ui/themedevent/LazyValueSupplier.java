/*
 * A Function0 whose result is chosen by kind, and the target must have the type that kind casts
 * to, or invoke throws ClassCastException. Kind 0 reads an InfiniteTransition animation state as a
 * Color. Kind 1 returns the target as a List. Kind 2 builds an array of scopes from the binary
 * classes held by a package fragment. Kind 3 passes the target to a1.b. Every other kind reads an
 * optional supplier from the target.
 */
package gr.valdelor.sportsbook.ui.themedevent;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.ui.graphics.Color;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.a1;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor;
import arch.compose.JavaComposeBridge;

public final class LazyValueSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public LazyValueSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Any kind outside 0 to 3, including negative values, falls through to the default branch.
        switch (this.kind) {
            case 0: {
                // The state's value is first turned into a packed long color, then rebuilt as a
                // Color object.
                long value = JavaComposeBridge.colorValue(((InfiniteTransition.TransitionAnimationState) target).getValue());
                return JavaComposeBridge.color(value);
            }
            case 1:
                return (List) target;
            case 2: {
                kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.d packageScope = (kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.d) target;
                kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.k packageFragment = packageScope.c;
                Iterable binaryClasses = (Iterable) ((Map) kotlin.reflect.jvm.internal.impl.storage.l.a(packageFragment.j,
                        kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.k.n[0])).values();
                ArrayList arrayList = new ArrayList();
                for (kotlin.reflect.jvm.internal.impl.load.kotlin.u kotlinClass : (Iterable<kotlin.reflect.jvm.internal.impl.load.kotlin.u>) binaryClasses) {
                    kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.k scope = packageScope.b.a.d_3.a(packageFragment,
                            kotlinClass);
                    // Classes that yield no scope are dropped, so the array can be shorter than
                    // the map. An empty map gives an empty array.
                    if (scope != null) {
                        arrayList.add(scope);
                    }
                }
                // Passing a zero-length array lets toArray allocate one of the right size and
                // element type.
                return (kotlin.reflect.jvm.internal.impl.resolve.scopes.i[]) kotlin.reflect.jvm.internal.impl.util.collectionUtils.a_2.b(arrayList)
                        .toArray(new kotlin.reflect.jvm.internal.impl.resolve.scopes.i[0]);
            }
            case 3:
                return a1.b((DeserializedClassDescriptor) target);
            default: {
                Function0 function0 = ((kotlin.reflect.jvm.internal.impl.types.checker.h) target).b;
                if (function0 != null) {
                    // With no supplier present, invoke returns null rather than an empty list.
                    return (List) function0.invoke();
                }
                return null;
            }
        }
    }
}
