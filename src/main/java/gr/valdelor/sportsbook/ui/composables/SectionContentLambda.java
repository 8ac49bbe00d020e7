/*
 * Restart lambda for MarketSectionComposables.MarketLayout. It captures a label, nine composable
 * slots and callbacks, a modifier and one int, and each invocation calls MarketLayout again with
 * them. The first flags word is a fixed constant and the second comes from the captured int; both
 * pass through updateChangedFlags.
 */
package gr.valdelor.sportsbook.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class SectionContentLambda implements Function2 {
    public final ComposableLambdaImpl $actions;
    public final ComposableLambdaImpl $background;
    public final Function2 $content;
    public final ComposableLambdaImpl $header;
    public final ComposableLambdaImpl $itemContent;
    public final String $label;
    public final Modifier $modifier;
    public final int $overlay;
    public final Function4 $prefix;
    public final ComposableLambdaImpl $trailingContent;
    public final ComposableLambdaImpl $leadingContent;
    public final ComposableLambdaImpl $footer;

    /**
     * The last int, overlay, becomes MarketLayout's second flags word on each re-run.
     */
    public SectionContentLambda(String label, ComposableLambdaImpl header, Function2 content, Function4 prefix, ComposableLambdaImpl itemContent, ComposableLambdaImpl trailingContent, ComposableLambdaImpl actions, ComposableLambdaImpl background, ComposableLambdaImpl leadingContent, ComposableLambdaImpl footer, Modifier modifier, int suffix, int overlay) {
        this.$label = label;
        this.$header = header;
        this.$content = content;
        this.$prefix = prefix;
        this.$itemContent = itemContent;
        this.$trailingContent = trailingContent;
        this.$actions = actions;
        this.$background = background;
        this.$leadingContent = leadingContent;
        this.$footer = footer;
        this.$modifier = modifier;
        this.$overlay = overlay;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // This is a constant rather than captured flags, so the first flags word is identical on
        // every re-run. The incoming int argument is unboxed and not used.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(920350129);
        int changed1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$overlay);
        // MarketLayout takes the eleven captured values in constructor order, then the composer
        // and the two flag words. Reordering the slots here would hand content to the wrong
        // parameter.
        MarketSectionComposables.MarketLayout(this.$label, this.$header, this.$content, this.$prefix, this.$itemContent, this.$trailingContent, this.$actions, this.$background, this.$leadingContent, this.$footer, this.$modifier, composer, changed, changed1);
        return Unit.INSTANCE;
    }
}
