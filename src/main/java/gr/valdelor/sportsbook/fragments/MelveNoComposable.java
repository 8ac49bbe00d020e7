/*
 * Composable body that, unless the composer skips it, opens the design system theme with the basic
 * variant. It hands the theme a remembered composable lambda that wraps MelveNoContent. The seven
 * values given at construction go unchanged into that content.
 */
package gr.valdelor.sportsbook.fragments;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.raltefen.kds.KdsTheme;
import com.raltefen.kds.KdsThemeVariant;

import common.views.betslip.TaggedFunction1;

import gr.valdelor.sportsbook.viewModels.PreEventOffersUIModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Wraps {@link MelveNoContent} in the design system theme.
 */
public final class MelveNoComposable implements Function2<Composer, Integer, Unit> {
    /**
     * The seven fields only carry values to MelveNoContent; none of them is read here.
     */
    public final MelveNoDetailsFragment fragment;
    public final TaggedFunction1 betSlipState;
    public final BetBuilderData offerState;
    public final float padding;
    public final PreEventOffersUIModel offersUiModel;
    public final OfferTooltipOrFilterFunction handlers;
    public final androidx.compose.foundation.lazy.layout.t1 listState;

    public MelveNoComposable(
            MelveNoDetailsFragment fragment,
            TaggedFunction1 betSlipState,
            BetBuilderData offerState,
            float padding,
            PreEventOffersUIModel offersUiModel,
            OfferTooltipOrFilterFunction handlers,
            androidx.compose.foundation.lazy.layout.t1 listState
    ) {
        this.fragment = fragment;
        this.betSlipState = betSlipState;
        this.offerState = offerState;
        this.padding = padding;
        this.offersUiModel = offersUiModel;
        this.handlers = handlers;
        this.listState = listState;
    }

    @Override
    public Unit invoke(Composer composer, Integer dirty) {
        // canSkip is true unless the low two bits of dirty equal 2. For example, dirty 2 gives
        // false and lets the composer skip, while dirty 0 gives true.
        boolean canSkip = (dirty & 3) != 2;
        if (composer.shouldExecute(canSkip, (dirty & 1))) {
            KdsTheme.Theme(
                    new KdsThemeVariant.Basic(0),
                    false,
                    false,
                    null,
                    (Function2) ComposableLambdaKt.composableLambda(composer, 50122471, true,
                            new MelveNoContent(
                                    fragment, betSlipState, offerState, padding,
                                    offersUiModel, handlers, listState
                            ))


,
                    composer,
                    24576,
                    14
            );
        } else {
            // Skipping keeps the previously composed theme and content.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
