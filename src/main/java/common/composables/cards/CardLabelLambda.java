/*
 * Re-calls UnderlayHeaderCard.BrandCutoutHeader with a captured long, a PaddingValues and a label
 * String.
 */
package common.composables.cards;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardLabelLambda implements Function2 {
    /**
     * The constructor stores brandColor here, shape in diffUtilCallback and label in oldItemsList;
     * invoke reads them back in that order.
     */
    public final long updateSwitchSelection;
    public final PaddingValues diffUtilCallback;
    public final int $changed;
    public final String oldItemsList;

    public CardLabelLambda(long brandColor, PaddingValues shape, String label, int changedFlags) {
        this.updateSwitchSelection = brandColor;
        this.diffUtilCallback = shape;
        this.oldItemsList = label;
        this.$changed = changedFlags;
    }

    @Override
    public final Object invoke(Object context, Object changedState) {
        // intValue on the next line unboxes the second argument, so a null there throws
        // NullPointerException and a non-Integer throws ClassCastException; the value itself is
        // discarded.
        Composer composer = (Composer) context;
        ((Integer) changedState).intValue();
        int retVal1 = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        UnderlayHeaderCard.BrandCutoutHeader(updateSwitchSelection, diffUtilCallback, oldItemsList, composer, retVal1);
        return Unit.INSTANCE;
    }
}
