/*
 * Replays one of two composables with the same stored callback, modifier and flags. The branch
 * chooses between a pre-event header for a filters model and a stages carousel for a bundle model.
 * The model is kept as Object and cast to the type each branch expects. The branch and model given
 * to the constructor must therefore match, or invoke throws ClassCastException.
 */
package arena.presentation.components.markets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.ui.composables.preevent.header.model.MainFiltersUiModel;
import cyroVan.common.ui.components.CyroVanStagesCarouselKt;
import cyroVan.common.ui.models.CyroVanBundleUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StagesCarouselLambda implements Function2 {
    public final int branch;
    public final Object model;
    public final Function1 callback;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    /**
     * branch comes from the caller. 0 selects the header, and any other value selects the
     * carousel.
     */
    public StagesCarouselLambda(Object model, Function1 callback, Modifier modifier, int changed, int defaults, int branch) {
        this.branch = branch;
        this.model = model;
        this.callback = callback;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.branch) {
            case 0:
                MainFiltersUiModel mainFiltersUiModel = (MainFiltersUiModel) this.model;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // changed | 1 sets bit 0 before updateChangedFlags, so a stored 6 goes in as 7.
                // defaults is forwarded unchanged.
                MarketComponents2.PreeventHeader(mainFiltersUiModel, this.callback, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                CyroVanBundleUiModel cyroVanBundleUiModel = (CyroVanBundleUiModel) this.model;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Same argument order as branch 0, but model here has to be a
                // CyroVanBundleUiModel.
                CyroVanStagesCarouselKt.stagesCarousel(cyroVanBundleUiModel, this.callback, this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
