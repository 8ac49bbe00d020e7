/*
 * Wraps one of thirteen composable calls as a Function2 so it can be stored and later invoked with
 * a Composer. A constructor fixes the id and fills three Object slots and a flags value. invoke()
 * then switches on the id, casts each slot to the parameter type that target expects and passes it
 * along with the Composer. The meaning of each slot varies by case: modifierOrState is a Modifier
 * in most branches but a dialog state or page model in ids 8 and 9. The id and the slot contents
 * must therefore match, or the casts throw ClassCastException.
 */
package arena.presentation.components;

import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import casino.composables.common.evdeNex.BonusInfoTypeList;
import casino.composables.common.evdeNex.uiModel.StackingContent;

import com.selrinix.casino.model.GameTag;
import com.selrinix.casino.ui.composables.gameTiles.pixelPlusV2.PixelPlusV2GameTag;
import com.selrinix.casino.ui.composables.gameTiles.pixelPlusV2.PixelPlusV2LabelSize;
import com.selrinix.login.otp.presentation.LoginOtpState;
import com.selrinix.login.otp.presentation.OtpScreenContent;
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.components.MarketplaceSectionComponents;
import com.selrinix.sportsbook.betslip.presentation.model.AccaBonusUiModel;
import com.selrinix.sportsbook.stararena.presentation.model.StarArenaUiModel;
import com.selrinix.sportsbook.stararena.presentation.ui.StarArenaCardKt;
import com.selrinix.ui.utils.UiText;

import gr.valdelor.sportsbook.betslip.ui.accabonus.AccaBonusComposables;
import gr.valdelor.sportsbook.models.missions.ui.SbMissionDialogState;
import gr.valdelor.sportsbook.ui.composables.WatchlistEventComposables;
import gr.valdelor.sportsbook.ui.composables.missions.MissionDialogKt;
import gr.valdelor.sportsbook.viewModels.WatchlistEventTimer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.onboarding.domain.models.SocialInfoPageModel;
import social.redirection.presentation.SocialErrorViewKt;

import telnoFen.common.domain.model.StakeOfferFooterState;
import telnoFen.common.ui.composables.StakeOfferFooter;

import trivia.presentation.components.card.triviaResult.TriviaResultCardsKt;
import trivia.presentation.models.CasinoGamesRecommendation;

import braleria.InsightsComposables;

public final class ComposeActionLambda implements Function2 {
    // Selects which composable invoke() calls.
    public final int id;
    /**
     * Cast to Modifier for every id except 8 and 9, where it holds an SbMissionDialogState or a
     * SocialInfoPageModel.
     */
    public final Object modifierOrState;
    /**
     * The main data argument for most ids; for id 0 it holds the MutableTransitionState, and for
     * ids 8 and 9 it holds a callback.
     */
    public final Object model;
    /**
     * The trailing argument, whose type depends on id: a content Function2, a Function0 or
     * Function1 callback, a PixelPlusV2LabelSize or an Integer.
     */
    public final Object extra;
    /**
     * For id 0 this is passed unchanged as the final argument; for every other id it is ORed with
     * 1 and run through updateChangedFlags to form the changed mask.
     */
    public final int flags;

    /**
     * Builds the id 0 variant for AnimatedContentHost: the modifier, transition state and content
     * go into modifierOrState, model and extra, and defaults becomes flags.
     */
    public ComposeActionLambda(Modifier modifier, MutableTransitionState transitionState, Function2 content, int changed, int defaults) {
        id = 0;
        modifierOrState = modifier;
        model = transitionState;
        extra = content;
        flags = defaults;
    }

    /**
     * Only the first argument is read, cast to Composer, and every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                // Unlike the other branches, this passes a constant mask of 385 and sends flags
                // through untouched as the trailing argument.
                AnimatedContentHost.showAnimatedContent((Modifier) this.modifierOrState, (MutableTransitionState) this.model, (Function2) this.extra, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(385), this.flags);
                return Unit.INSTANCE;
            case 1:
                BonusInfoTypeList.InfoTypeList((StackingContent.MultipleProviders) this.model, (Modifier) this.modifierOrState, (Function2) this.extra, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                PixelPlusV2GameTag.TagLabel((GameTag) this.model, (Modifier) this.modifierOrState, (PixelPlusV2LabelSize) this.extra, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 3:
                OtpScreenContent.OtpScreen((LoginOtpState) this.model, (Function1) this.extra, (Modifier) this.modifierOrState, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 4:
                // SeeAllRow, CollapsedLadder in case 6 and MissionDialog in case 8 take the mask
                // and Composer before their data arguments, so the slot order is reversed for
                // them.
                MarketplaceSectionComponents.SeeAllRow(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), (Composer) obj, (Modifier) this.modifierOrState, (UiText) this.model, (Function0) this.extra);
                return Unit.INSTANCE;
            case 5:
                StarArenaCardKt.StarArenaCard((StarArenaUiModel) this.model, (Function1) this.extra, (Modifier) this.modifierOrState, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 6:
                AccaBonusComposables.CollapsedLadder(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), (Composer) obj, (Modifier) this.modifierOrState, (AccaBonusUiModel) this.model, (Function0) this.extra);
                return Unit.INSTANCE;
            case 7:
                WatchlistEventComposables.WatchlistEventTimer((WatchlistEventTimer) this.model, (Modifier) this.modifierOrState, (Integer) this.extra, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 8:
                // Here modifierOrState holds the dialog state, model a Function0 and extra a
                // Function1; none of them is a Modifier.
                MissionDialogKt.MissionDialog(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), (Composer) obj, (SbMissionDialogState) this.modifierOrState, (Function0) this.model, (Function1) this.extra);
                return Unit.INSTANCE;
            case 9:
                // None of the three slots is a Modifier here, so this id can only be built with
                // the untyped Object constructor.
                SocialErrorViewKt.SocialErrorContent((SocialInfoPageModel) this.modifierOrState, (Function1) this.model, (Function1) this.extra, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 10:
                StakeOfferFooter.showFooter((StakeOfferFooterState) this.model, (Function0) this.extra, (Modifier) this.modifierOrState, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 11:
                TriviaResultCardsKt.CasinoRecommendations((CasinoGamesRecommendation) this.model, (Modifier) this.modifierOrState, (Function1) this.extra, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                // Catches every id other than 0 to 11, so an unmatched id renders InsightLabel
                // instead of failing.
                InsightsComposables.InsightLabel((Modifier) this.modifierOrState, (String) this.model, (ag.obraria.virtualstadium.braleria.designsystem.color.e) this.extra, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Takes a typed Modifier, which suits the ids whose modifierOrState is cast to Modifier; model
     * and extra stay untyped.
     */
    public ComposeActionLambda(Object model, Modifier modifier, Object extra, int flags, int id) {
        this.id = id;
        this.model = model;
        this.modifierOrState = modifier;
        this.extra = extra;
        this.flags = flags;
    }

    /**
     * The fully untyped variant, and the only one that can put a non-Modifier into modifierOrState
     * as ids 8 and 9 require.
     */
    public ComposeActionLambda(Object modifierOrState, Object model, Object extra, int flags, int id) {
        this.id = id;
        this.modifierOrState = modifierOrState;
        this.model = model;
        this.extra = extra;
        this.flags = flags;
    }

    /**
     * Takes a Kotlin function as extra; the Modifier comes third in the parameter list but still
     * lands in modifierOrState.
     */
    public ComposeActionLambda(Object model, kotlin.Function extra, Modifier modifier, int flags, int id) {
        this.id = id;
        this.model = model;
        this.extra = extra;
        this.modifierOrState = modifier;
        this.flags = flags;
    }
}
