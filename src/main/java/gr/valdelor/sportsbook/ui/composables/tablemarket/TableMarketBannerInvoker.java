/*
 * Function2 that takes a Composer and a changed-flags Integer and has two behaviours, chosen by
 * $instanceMode, which each constructor fixes. Mode 0 redraws ExpandCollapseButton for the
 * captured expanded flag. Mode 1 renders its content inside the KDS theme provider and skips when
 * Compose reports that nothing changed.
 */
package gr.valdelor.sportsbook.ui.composables.tablemarket;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.raltefen.kds.ColorPalette;
import com.raltefen.kds.KdsTheme;

import gr.valdelor.sportsbook.viewholders.virtuals.BooleanContentLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TableMarketBannerInvoker implements Function2 {
    public final int $instanceMode;
    public final boolean expanded;

    public TableMarketBannerInvoker(boolean z, int i) {
        this.$instanceMode = 0;
        this.expanded = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean z = true;
        switch (this.$instanceMode) {
            case 0:
                ((Integer) obj2).intValue();
                // Passes 1, the force bit, so the button always recomposes instead of reusing its
                // earlier output.
                TableMarketComposablesKt.ExpandCollapseButton(this.expanded, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Low bits equal to 2 mean no parameter changed, so running becomes optional. For
                // example, 2 sets z to false, while 0, 1 or 3 keep it true.
                if ((intValue & 3) == 2) {
                    z = false;
                }
                if (composer.shouldExecute(z, intValue & 1)) {
                    // The fixed key keeps this content lambda's group identity stable across
                    // recompositions.
                    KdsTheme.KdsThemeProvider(new ColorPalette.KdsButtonConfig(0), false, false, null, (Function2) ComposableLambdaKt.composableLambda(composer, -426617798, true, new BooleanContentLambda(this.expanded)), composer, 24576, 14);
                } else {
                    // When skipped, the group keeps its previous output.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    public TableMarketBannerInvoker(boolean z) {
        this.$instanceMode = 1;
        this.expanded = z;
    }
}
