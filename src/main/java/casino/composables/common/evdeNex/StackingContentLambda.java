/*
 * Acts as the restart lambda for two composables that take a modifier, one content value, changed
 * flags and a defaults value. Variant 0 re-renders a BonusCasinoCategory through
 * CasinoCategoryItem.renderCasinoCategory, and any other variant calls the quick-access section
 * layout with a stored ComposableLambdaImpl. Each constructor fixes its own variant, and invoke
 * passes both stored integers back on every restart.
 */
package casino.composables.common.evdeNex;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import casino.composables.common.evdeNex.uiModel.BonusCasinoCategory;

import ralmeTec.ui.composables.quickAccessSlider.MyDashboardQuickAccessSliderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StackingContentLambda implements Function2 {
    public final int changed;
    /**
     * Passed back unchanged as the last argument on every restart.
     */
    public final int defaults;
    /**
     * A BonusCasinoCategory for variant 0 and a ComposableLambdaImpl otherwise; invoke casts it
     * according to the variant.
     */
    public final Object content;
    public final Modifier modifier;
    // Selects which composable this restart lambda calls again
    public final int variant;

    /**
     * Builds variant 1, which the default branch handles.
     */
    public StackingContentLambda(Modifier modifier, ComposableLambdaImpl composableLambdaImpl, int i, int i2) {
        this.variant = 1;
        this.modifier = modifier;
        this.content = composableLambdaImpl;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Modifier modifier = this.modifier;
        Object obj3 = this.content;
        switch (i) {
            case 0:
                BonusCasinoCategory category = (BonusCasinoCategory) obj3;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Bit 0 of the changed flags is set so the re-invoked composable records the call
                // as forced; updateChangedFlags then adjusts the flags for that call.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CasinoCategoryItem.renderCasinoCategory(category, modifier, composer, flags, this.defaults);
                return Unit.INSTANCE;
            default:
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) obj3;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Uses the same force bit as the category branch; for example, changed = 4 becomes
                // updateChangedFlags(5).
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MyDashboardQuickAccessSliderKt.sectionLayout(modifier, composableLambdaImpl, composer2, flags2, this.defaults);
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds variant 0; the category goes into the content slot that the variant 0 branch casts
     * back.
     */
    public StackingContentLambda(BonusCasinoCategory category, Modifier modifier, int i, int i2) {
        this.variant = 0;
        this.content = category;
        this.modifier = modifier;
        this.changed = i;
        this.defaults = i2;
    }
}
