/*
 * Restart lambda for PreEventHeader. It captures the seventeen values of one call, including a
 * state flow, the callbacks and three composable content slots, and when invoked with a composer
 * repeats the call with them in the same order. Of the two changed masks only the second is kept.
 * invoke rebuilds both masks before the call and ignores its second argument.
 */
package gr.valdelor.sportsbook.ui.composables.preevent.header;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.raltefen.kds.ColorPalette;
import gr.valdelor.sportsbook.betbuilder.BetBuilderOnboardingBanner;
import gr.valdelor.sportsbook.promotionmarkets.ui.PromotionMarketListRenderer;
import gr.valdelor.sportsbook.ui.composables.preevent.header.model.BetBuilderUiModel;
import gr.valdelor.sportsbook.ui.composables.preevent.header.model.MainFiltersUiModel;
import gr.valdelor.sportsbook.ui.composables.preevent.header.model.PreEventTopSectionRender;
import gr.valdelor.sportsbook.ui.composables.preevent.header.model.PromoBannerUiModel;
import gr.valdelor.sportsbook.ui.composables.preevent.header.model.SecondaryFiltersUiModel;
import gr.valdelor.sportsbook.viewModels.OfferItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreEventHeaderFullLambda implements Function2 { 
    public final PreEventTopSectionRender topSection;
    public final ColorPalette colorPalette;
    public final PromotionMarketListRenderer promotionMarkets;
    public final PromoBannerUiModel promoBanner;
    public final BetBuilderUiModel betBuilder;
    public final MainFiltersUiModel mainFilters;
    public final SecondaryFiltersUiModel secondaryFilters;
    public final OfferItem offerItem;
    public final boolean expanded;
    public final BetBuilderOnboardingBanner onboardingBanner;
    /**
     * Passed through unread, so PreEventHeader receives the same StateFlow instance on every
     * restart.
     */
    public final kotlinx.coroutines.flow.StateFlow flow;
    public final PreEventHeaderCallbacks callbacks;
    public final Modifier modifier;
    /**
     * Composable slots passed through as captured; this lambda never invokes them itself.
     */
    public final Function2 leadingContent;
    public final Function2 centerContent;
    public final Function2 trailingContent;
    public final LazyListState listState;
    /**
     * Second changed mask. After the force bit, each parameter takes three bits, so one int covers
     * ten parameters. With seventeen parameters, the first mask covers topSection through
     * onboardingBanner and this one covers flow through listState.
     */
    public final int changed1;

    /**
     * The first mask argument, changed, is accepted but not stored; changed1 is kept for invoke.
     */
    public PreEventHeaderFullLambda(PreEventTopSectionRender topSection, ColorPalette colorPalette, PromotionMarketListRenderer promotionMarkets, PromoBannerUiModel promoBanner, BetBuilderUiModel betBuilder, MainFiltersUiModel mainFilters, SecondaryFiltersUiModel secondaryFilters, OfferItem offerItem, boolean expanded, BetBuilderOnboardingBanner onboardingBanner, kotlinx.coroutines.flow.StateFlow flow, PreEventHeaderCallbacks callbacks, Modifier modifier, Function2 leadingContent, Function2 centerContent, Function2 trailingContent, LazyListState listState, int changed, int changed1) {
        this.topSection = topSection;
        this.colorPalette = colorPalette;
        this.promotionMarkets = promotionMarkets;
        this.promoBanner = promoBanner;
        this.betBuilder = betBuilder;
        this.mainFilters = mainFilters;
        this.secondaryFilters = secondaryFilters;
        this.offerItem = offerItem;
        this.expanded = expanded;
        this.onboardingBanner = onboardingBanner;
        this.flow = flow;
        this.callbacks = callbacks;
        this.modifier = modifier;
        this.leadingContent = leadingContent;
        this.centerContent = centerContent;
        this.trailingContent = trailingContent;
        this.listState = listState;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first mask is only the force bit, so stability flags for the first group of
        // parameters are lost on restart. The second mask is passed through updateChangedFlags without forcing,
        // because only the first mask carries the force bit.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // The composer comes from the first argument and goes between listState and the two masks,
        // matching PreEventHeader's parameter order.
        PreEventHeaderKt3.PreEventHeader(this.topSection, this.colorPalette, this.promotionMarkets, this.promoBanner, this.betBuilder, this.mainFilters, this.secondaryFilters, this.offerItem, this.expanded, this.onboardingBanner, this.flow, this.callbacks, this.modifier, this.leadingContent, this.centerContent, this.trailingContent, this.listState, (Composer) obj, updatedChanged, updatedChanged1);
        return Unit.INSTANCE;
    }
}
