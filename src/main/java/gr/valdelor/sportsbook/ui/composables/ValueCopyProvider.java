/*
 * Produces a value on demand by calling the stored source again on every invoke and reshaping its
 * result, with variant choosing how it is reshaped.
 */
package gr.valdelor.sportsbook.ui.composables;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import arch.compose.JavaComposeBridge;

public final class ValueCopyProvider implements Function0 {
    public final Function0 source;
    public final int variant;

    public ValueCopyProvider(int variant, Function0 source) {
        this.variant = variant;
        this.source = source;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variant 0 sends the result through JavaComposeBridge.colorValue and then
        // JavaComposeBridge.color. Every other variant, negative ones included, casts the result
        // to Iterable and passes it to CollectionsKt.H0, so a result that is not Iterable throws
        // ClassCastException there.
        switch (this.variant) {
            case 0:
                // wraps the supplied packed value into a new instance
                return JavaComposeBridge.color(JavaComposeBridge.colorValue(this.source.invoke()));
            default:
                return CollectionsKt.H0((Iterable) this.source.invoke());
        }
    }
}
