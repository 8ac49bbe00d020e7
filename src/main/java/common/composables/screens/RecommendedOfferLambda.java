/*
 * Re-runs one of two composables with captured arguments. Mode 0 draws a recommended game card,
 * and any other mode draws the available-offer content. In mode 0 $changed holds the card index
 * and $changed1 the changed mask; in mode 1 $changed holds the changed mask and $changed1 the
 * defaults. $onItemClick holds a Function9 or a Function1 depending on mode.
 */
package common.composables.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualRecommendedModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function9;

import cyroVan.available.ui.AvailableOfferState;
import cyroVan.available.ui.AvailableCyroVanScreenKt;

public final class RecommendedOfferLambda implements Function2 {
    public final int mode;
    /**
     * The VirtualRecommendedModel in mode 0, and the AvailableOfferState in mode 1.
     */
    public final Object arg1;
    public final boolean value1;
    /**
     * The card index in mode 0, and the changed mask in mode 1.
     */
    public final int $changed;
    /**
     * Declared as kotlin.Function because mode 0 stores a Function9 and mode 1 stores a Function1.
     */
    public final kotlin.Function $onItemClick;
    public final Modifier value2;
    /**
     * The changed mask in mode 0, and the defaults mask in mode 1.
     */
    public final int $changed1;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg1, Object arg2) {
        Object object;
        switch (this.mode) {
            case 0:
                Composer it = (Composer) arg1;
                ((Number) arg2).intValue();
                // Here $changed is the index argument, and the mask passed through
                // updateChangedFlags comes from $changed1.
                PreEventSportMarketTypeMapping.RecommendedGameCard((VirtualRecommendedModel) this.arg1, this.value1, this.$changed, (Function9) this.$onItemClick, this.value2, it, RecomposeScopeImplKt.updateChangedFlags(this.$changed1 | 1));
                object = Unit.INSTANCE;
                break;
            default:
                Composer it2 = (Composer) arg1;
                ((Number) arg2).intValue();
                // Here $changed is the mask (with its lowest bit set), and $changed1 goes as the
                // defaults.
                AvailableCyroVanScreenKt.AvailableCyroVanContent((AvailableOfferState) this.arg1, this.value1, (Function1) this.$onItemClick, this.value2, it2, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$changed1);
                object = Unit.INSTANCE;
                break;
        }
        return object;
    }

    /**
     * Selects mode 1, the available-offer branch.
     */
    public RecommendedOfferLambda(AvailableOfferState availableOfferState, boolean flag, Function1 onClick, Modifier modifier, int changed, int defaults) {
        this.mode = 1;
        this.arg1 = availableOfferState;
        this.value1 = flag;
        this.$onItemClick = onClick;
        this.value2 = modifier;
        this.$changed = changed;
        this.$changed1 = defaults;
    }

    /**
     * Selects mode 0; the index is stored in $changed and the changed mask in $changed1.
     */
    public RecommendedOfferLambda(VirtualRecommendedModel virtualRecommendedModel, boolean flag, int index, Function9 onItemClick, Modifier modifier, int changed) {
        this.mode = 0;
        this.arg1 = virtualRecommendedModel;
        this.value1 = flag;
        this.$changed = index;
        this.$onItemClick = onItemClick;
        this.value2 = modifier;
        this.$changed1 = changed;
    }
}
