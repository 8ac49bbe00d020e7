/*
 * Packs two objects and an int for one of fourteen different composables, and calls that
 * composable again when the runtime invokes the object with a Composer. id chooses the branch, and
 * each branch casts primaryArg and secondaryArg to the types its target needs. A caller must
 * therefore pair the id with matching values, or invoke throws ClassCastException. In most
 * branches intArg | 1 becomes the changed mask; in ids 2 and 3 intArg is an ordinary argument
 * instead. Four constructors fill the same three slots from different argument orders.
 */
package com.selrinix.casino.ui.composables.gameInfo;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation.StorefrontScreen;
import com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation.StorefrontState;
import com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation.components.OfferCarouselKt;
import com.selrinix.ui.utils.pager.PagerStateHolder;

import common.helpers.compose.Timer2;
import common.login.sessionlimitwarningcontent.SessionLimitWarningContentKt;
import common.services.responsible_gaming.session.model.SessionLimitWarningType;

import copilot.models.AvatarsMode;
import copilot.models.CopilotAvatar;
import copilot.views.chat.ChatComposables2;
import copilot.views.chat.ChatState;
import copilot.views.components.AvatarViews;

import gr.valdelor.sportsbook.betslip.ui.content.BetslipRowKt;
import gr.valdelor.sportsbook.splash.presentation.SplashScreenKt;
import gr.valdelor.sportsbook.ui.composables.player.CardStatus;
import gr.valdelor.sportsbook.ui.composables.player.PlayerCardIndicators;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import notificationCenter.ui.component.section.SectionCard;

import social.ui.components.activity.UserActivityComposables;
import social.ui.helpers.LazyListExtensionsKt;

import trivia.presentation.components.LiveTimerComponents;

import prireNia.ui.composables.UnifiedOfferPageSkeleton;

public final class MultiContentLambda implements Function2 {
    // Selects which composable invoke() restarts.
    public final int id;
    /**
     * The target's first value, for example a Volatility for id 0, a StorefrontState for id 1 or
     * the content lambda for id 9.
     */
    public final Object primaryArg;
    /**
     * In the mask-building branches, intArg 0 yields updateChangedFlags(1) and intArg 6 yields
     * updateChangedFlags(7).
     */
    public final int intArg;
    /**
     * The target's second value: usually a Modifier, but a Function1 for ids 1, 4, 10 and 11, an
     * AvatarsMode for id 5 and a Function0 for id 6.
     */
    public final Object secondaryArg;

    /**
     * Puts content in primaryArg and the modifier in secondaryArg. The branches reading that pair
     * are id 9, which needs a ComposableLambdaImpl, and the default branch, which needs a
     * Function0; content must be the kind its id expects.
     */
    public MultiContentLambda(Modifier modifier, kotlin.Function content, int intArg, int id) {
        this.id = id;
        this.secondaryArg = modifier;
        this.primaryArg = content;
        this.intArg = intArg;
    }

    /**
     * The flags argument is not stored. modifier goes to secondaryArg and primaryArg is kept as
     * given, which suits branches whose second value is a Modifier.
     */
    public MultiContentLambda(int intArg, int flags, int id, Modifier modifier, Object primaryArg) {
        this.id = id;
        this.primaryArg = primaryArg;
        this.intArg = intArg;
        this.secondaryArg = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every branch unboxes the runtime's Integer and ignores it, then passes only the stored
        // values.
        switch (this.id) {
            case 0:
                com.selrinix.casino.model.moregameinfo.GameInfo.Volatility volatility = (com.selrinix.casino.model.moregameinfo.GameInfo.Volatility) this.primaryArg;
                Modifier volatilityModifier = (Modifier) this.secondaryArg;
                Composer $composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The indicator receives the volatility, its modifier and the mask built from
                // intArg | 1.
                GameInfoMoreInfoSectionKt.VolatilityIndicator(volatility, volatilityModifier, $composer, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
                return Unit.INSTANCE;
            case 1:
                StorefrontState storefrontState = (StorefrontState) this.primaryArg;
                Function1 onStorefrontEvent = (Function1) this.secondaryArg;
                Composer $composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The state and its event callback are passed before the Composer; renderState
                // gets no modifier.
                StorefrontScreen.renderState(storefrontState, onStorefrontEvent, $composer2, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
                return Unit.INSTANCE;
            case 2:
                PagerStateHolder pagerState = (PagerStateHolder) this.primaryArg;
                Modifier dotsModifier = (Modifier) this.secondaryArg;
                Composer $composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The mask here is fixed at RecomposeScopeImplKt.updateChangedFlags(385) rather than taken from intArg, because
                // intArg is the dots composable's own int argument.
                OfferCarouselKt.OfferPagerDots(pagerState, this.intArg, dotsModifier, $composer3, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            case 3:
                SessionLimitWarningType warningType = (SessionLimitWarningType) this.primaryArg;
                Modifier headerModifier = (Modifier) this.secondaryArg;
                Composer $composer4 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // intArg is passed as an argument, and the mask is a fixed RecomposeScopeImplKt.updateChangedFlags(1).
                SessionLimitWarningContentKt.SessionLimitWarningHeader(warningType, this.intArg, headerModifier, $composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                ChatState chatState = (ChatState) this.primaryArg;
                Function1 onChatAction = (Function1) this.secondaryArg;
                Composer $composer5 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Like id 1, this branch passes a state and a Function1 callback, with intArg | 1
                // as the mask.
                ChatComposables2.ChatContent(chatState, onChatAction, $composer5, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
                return Unit.INSTANCE;
            case 5:
                CopilotAvatar avatar = (CopilotAvatar) this.primaryArg;
                AvatarsMode avatarsMode = (AvatarsMode) this.secondaryArg;
                Composer $composer6 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Here secondaryArg carries an AvatarsMode, not a Modifier.
                AvatarViews.drawAvatarTexts(avatar, avatarsMode, $composer6, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
                return Unit.INSTANCE;
            case 6:
                Function0 firstAction = (Function0) this.primaryArg;
                Function0 secondAction = (Function0) this.secondaryArg;
                Composer $composer7 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Both actions are forwarded uncalled: primaryArg is the first action and
                // secondaryArg the second.
                BetslipRowKt.AccaBonusSection(firstAction, secondAction, $composer7, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
                return Unit.INSTANCE;
            case 7:
                String uid = (String) this.primaryArg;
                Modifier uidModifier = (Modifier) this.secondaryArg;
                Composer $composer8 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // DebugUid takes the mask and Composer first, then the modifier and the uid
                // string, so the stored order is reversed at the call.
                SplashScreenKt.DebugUid(RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1), $composer8, uidModifier, uid);
                return Unit.INSTANCE;
            case 8:
                CardStatus cardStatus = (CardStatus) this.primaryArg;
                Modifier cardModifier = (Modifier) this.secondaryArg;
                Composer $composer9 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                PlayerCardIndicators.cardIndicator(cardStatus, cardModifier, $composer9, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
                return Unit.INSTANCE;
            case 9:
                Modifier sectionModifier = (Modifier) this.secondaryArg;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.primaryArg;
                Composer $composer10 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // primaryArg must be a ComposableLambdaImpl; any other Function stored through the
                // Modifier/Function constructor fails at the cast.
                SectionCard.showCard(sectionModifier, composableLambdaImpl, $composer10, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
                return Unit.INSTANCE;
            case 10:
                List items = (List) this.primaryArg;
                Function1 onFilterSelected = (Function1) this.secondaryArg;
                Composer $composer11 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The list is passed as a raw List together with the filter callback.
                UserActivityComposables.FilterChipsRow(items, onFilterSelected, $composer11, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
                return Unit.INSTANCE;
            case 11:
                LazyListState lazyListState = (LazyListState) this.primaryArg;
                Function1 onVisibilityChanged = (Function1) this.secondaryArg;
                Composer $composer12 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // secondaryArg holds the visibility callback rather than a modifier.
                LazyListExtensionsKt.ObserveScrollVisibility(lazyListState, onVisibilityChanged, $composer12, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
                return Unit.INSTANCE;
            case 12:
                Timer2 timer = (Timer2) this.primaryArg;
                Modifier timerModifier = (Modifier) this.secondaryArg;
                Composer $composer13 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                LiveTimerComponents.LiveTimer(timer, timerModifier, $composer13, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
                return Unit.INSTANCE;
            default:
                Modifier buttonsModifier = (Modifier) this.secondaryArg;
                Function0 onEvent = (Function0) this.primaryArg;
                Composer $composer14 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // As in id 7, the mask and Composer come first, then the modifier and the
                // Function0 taken from primaryArg.
                UnifiedOfferPageSkeleton.ActionButtons(RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1), $composer14, buttonsModifier, onEvent);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes id 1, so the object always replays renderState with the given state and callback.
     */
    public MultiContentLambda(StorefrontState storefrontState, Function1 onStorefrontEvent, int intArg) {
        this.id = 1;
        this.primaryArg = storefrontState;
        this.secondaryArg = onStorefrontEvent;
        this.intArg = intArg;
    }

    /**
     * General form: primaryArg, secondaryArg and id are taken as given, with no check that their
     * types fit the branch.
     */
    public MultiContentLambda(Object primaryArg, Object secondaryArg, int intArg, int id) {
        this.id = id;
        this.primaryArg = primaryArg;
        this.secondaryArg = secondaryArg;
        this.intArg = intArg;
    }
}
