/*
 * Packs six different composable call sites into one two-argument function. Each constructor
 * records a kind tag and up to five captured values. invoke switches on that tag, casts the values
 * back and calls the matching composable with the Composer passed as the first argument. The
 * targets are the risk-level bottom sheet, a leg score-or-time view, a player stats sheet, a
 * themed event card, the social feed route and a stake offer dialog. Kinds 0 to 3 forward straight
 * away, while kinds 4 and 5 read the second argument as changed flags to decide whether to skip.
 */
package common.services.responsible_gaming.risk_level.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.b2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.components.MarketplaceLambdaDispatcher;

import gr.valdelor.sportsbook.models.field.PlayerUIModel;
import gr.valdelor.sportsbook.myBets.ui.body.legs.common.LegScoreOrTime;
import gr.valdelor.sportsbook.ui.composables.player.PlayerStatsComposables;
import gr.valdelor.sportsbook.ui.themedevent.ThemedEventCardKtKt;
import gr.valdelor.sportsbook.ui.themedevent.ThemedEventCardUiModel;
import gr.valdelor.sportsbook.viewModels.EventRowsState;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.accountInfoCard.presentation.AccountInfoCardComposables;
import social.accountInfoCard.presentation.models.AccountInfoCardOrigin;
import social.feed.presentation.FeedRouteLambda;
import social.feed.presentation.FeedViewModel;
import social.ui.components.posts.bet.CopiedBetsKt;
import social.ui.components.trends.bettingTrend.BettingTrendActionHandler;

import telnoFen.common.domain.model.StakeOfferEntryDialogModel;
import telnoFen.common.ui.composables.StakeOfferComposables;

import common.helpers.AnalyticsEventListener;

import BranoLio.ui.models.InsightCardsUtils;

/**
 * The captured slots are untyped, and which slot holds which value differs per constructor. A
 * constructor and its case in invoke must therefore be edited together, or the casts fail with
 * ClassCastException.
 */
public final class ComposableContentLambda implements Function2 {
    /**
     * Set only by the constructor that was used, always 0 to 5. Kind 5 has no case of its own and
     * lands in the default branch.
     */
    public final int kind;
    public final Object capturedFirst;
    public final Object capturedSecond;
    public final Object capturedThird;
    public final Object capturedFourth;
    public final Object capturedFifth;

    /**
     * Kind 4, feed content. The slots follow the parameter order. The first State must hold a Set,
     * which case 4 provides as copied bets.
     */
    public ComposableContentLambda(State state, FeedViewModel feedViewModel, Modifier modifier, LazyListState lazyListState, State loadingState) {
        this.kind = 4;
        this.capturedFirst = state;
        this.capturedSecond = feedViewModel;
        this.capturedThird = modifier;
        this.capturedFourth = lazyListState;
        this.capturedFifth = loadingState;
    }

    /**
     * Kind 0, risk-level bottom sheet. The sheet state goes into the fifth slot and the second
     * function into the fourth, and case 0 reads them back from exactly those slots.
     */
    public ComposableContentLambda(RiskLevelState riskLevelState, Function1 function1, Modifier modifier, SheetState v8Var, Function1 function12, int i) {
        this.kind = 0;
        this.capturedFirst = riskLevelState;
        this.capturedSecond = function1;
        this.capturedThird = modifier;
        this.capturedFifth = v8Var;
        this.capturedFourth = function12;
    }

    /**
     * Kind 2, player stats sheet. The modifier sits in the third slot while the two callbacks take
     * the fourth and fifth.
     */
    public ComposableContentLambda(PlayerUIModel playerUIModel, EventRowsState eventRowsState, Function2 function2, Function0 function0, Modifier modifier, int i) {
        this.kind = 2;
        this.capturedFirst = playerUIModel;
        this.capturedSecond = eventRowsState;
        this.capturedFourth = function2;
        this.capturedFifth = function0;
        this.capturedThird = modifier;
    }

    /**
     * Kind 3, themed event card. openStreams is stored in the fifth slot and interceptStreams in
     * the second, matching the reads in case 3.
     */
    public ComposableContentLambda(ThemedEventCardUiModel themedEventCardUiModel, Function2 openStreams, Function1 interceptStreams, Modifier modifier, Function1 fetchOdds, int i) {
        this.kind = 3;
        this.capturedFirst = themedEventCardUiModel;
        this.capturedFifth = openStreams;
        this.capturedSecond = interceptStreams;
        this.capturedThird = modifier;
        this.capturedFourth = fetchOdds;
    }

    /**
     * Kind 5, stake offer dialog. The MutableState goes to the fourth slot, the analytics listener
     * to the third and the keyboard-action function to the second.
     */
    public ComposableContentLambda(StakeOfferEntryDialogModel stakeOfferEntryDialogModel, MutableState mutableState, AnalyticsEventListener analyticsEventListener, Function1 function1, Function0 function0) {
        this.kind = 5;
        this.capturedFirst = stakeOfferEntryDialogModel;
        this.capturedFourth = mutableState;
        this.capturedThird = analyticsEventListener;
        this.capturedSecond = function1;
        this.capturedFifth = function0;
    }

    /**
     * Kind 1, leg score or time. The first function is stored first and the second last, and the
     * two strings are split between the second and fourth slots.
     */
    public ComposableContentLambda(int i, Modifier modifier, String str, String str2, Function0 function0, Function0 function02) {
        this.kind = 1;
        this.capturedFirst = function0;
        this.capturedSecond = str;
        this.capturedFourth = str2;
        this.capturedThird = modifier;
        this.capturedFifth = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                RiskLevelState riskLevelState = (RiskLevelState) this.capturedFirst;
                Function1 onAction = (Function1) this.capturedSecond;
                Modifier modifier = (Modifier) this.capturedThird;
                SheetState sheetState = (SheetState) this.capturedFifth;
                Function1 function1 = (Function1) this.capturedFourth;
                Composer composer = (Composer) obj;
                // The constant 1 passed through updateChangedFlags sets the low flag bit, which
                // marks the call as a forced recomposition.
                RiskLevelBottomSheetKt.RiskLevelBottomSheet(riskLevelState, onAction, modifier, sheetState, function1, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                Function0 richTextState = (Function0) this.capturedFirst;
                String sportName = (String) this.capturedSecond;
                String tournamentName = (String) this.capturedFourth;
                Modifier modifier = (Modifier) this.capturedThird;
                Function0 fontFamily = (Function0) this.capturedFifth;
                Composer composer = (Composer) obj;
                // The argument order differs from the other cases: flags and composer come first
                // and the two functions last, and a different flag constant is used.
                LegScoreOrTime.showLegScoreOrTime(RecomposeScopeImplKt.updateChangedFlags(3073), composer, modifier, sportName, tournamentName, richTextState, fontFamily);
                return Unit.INSTANCE;
            }
            case 2: {
                PlayerUIModel player = (PlayerUIModel) this.capturedFirst;
                EventRowsState uiState = (EventRowsState) this.capturedSecond;
                Function2 onMarketSelected = (Function2) this.capturedFourth;
                Function0 onClose = (Function0) this.capturedFifth;
                Modifier modifier = (Modifier) this.capturedThird;
                Composer composer = (Composer) obj;
                PlayerStatsComposables.PlayerStatsSheet(player, uiState, onMarketSelected, onClose, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 3: {
                ThemedEventCardUiModel eventUiModel = (ThemedEventCardUiModel) this.capturedFirst;
                Function2 openStreams = (Function2) this.capturedFifth;
                Function1 interceptStreams = (Function1) this.capturedSecond;
                Modifier modifier = (Modifier) this.capturedThird;
                Function1 fetchOdds = (Function1) this.capturedFourth;
                Composer composer = (Composer) obj;
                ThemedEventCardKtKt.ThemedEventCard(eventUiModel, openStreams, interceptStreams, modifier, fetchOdds, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 4: {
                State postsState = (State) this.capturedFirst;
                FeedViewModel viewModel = (FeedViewModel) this.capturedSecond;
                Modifier modifier = (Modifier) this.capturedThird;
                LazyListState listState = (LazyListState) this.capturedFourth;
                State loadingState = (State) this.capturedFifth;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // (intValue & 3) != 2 tells the composer whether inputs may have changed. When
                // shouldExecute returns false, skipToGroupEnd keeps the previous output instead of
                // rebuilding.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Provides the FEED origin and the current copied-bets Set to everything
                    // composed beneath. The feed route is wrapped in a composable lambda with a
                    // fixed key, so its identity stays stable across recompositions.
                    androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(new b2[] {AccountInfoCardComposables.originLocal.a(AccountInfoCardOrigin.FEED),
                            CopiedBetsKt.CopiedBetsLocal.a((Set) postsState.getValue())},
                            (Function2) ComposableLambdaKt.composableLambda(composer, 957576015, true,
                            new FeedRouteLambda(viewModel, modifier, listState, loadingState)), composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                StakeOfferEntryDialogModel stakeOffer = (StakeOfferEntryDialogModel) this.capturedFirst;
                MutableState variableReplacementData = (MutableState) this.capturedFourth;
                AnalyticsEventListener analyticsEventListener = (AnalyticsEventListener) this.capturedThird;
                Function1 onKeyboardAction = (Function1) this.capturedSecond;
                Function0 onDismissRequest = (Function0) this.capturedFifth;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The two remembered handlers below use consecutive remembered slots, so they
                    // must be read and written in this same order on every composition.
                    ComposerKt.sourceInformationMarkerStart(composer, -978825322, "");
                    boolean changed = composer.changed(variableReplacementData) | composer.changedInstance(analyticsEventListener) | composer.changed(onKeyboardAction);
                    Object remembered = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // Composer.Companion.getEmpty marks a slot that was never written. The footer
                    // handler is rebuilt on first composition or when the state, the listener or
                    // the keyboard action changes, and otherwise the stored instance is reused.
                    if (changed || remembered == empty) {
                        remembered = new MarketplaceLambdaDispatcher(onKeyboardAction, 13, variableReplacementData, analyticsEventListener);
                        composer.updateRememberedValue(remembered);
                    }
                    Function2 footerStack = (Function2) remembered;
                    // The helper's boolean result joins the checks on the listener, the offer and
                    // the dismiss callback, so the action handler is rebuilt when any of them
                    // changes.
                    boolean actionChanged = InsightCardsUtils.startMarkerAndCheckChanged(composer, composer, -978815018, "", variableReplacementData)
                            | composer.changedInstance(analyticsEventListener) | composer.changed(stakeOffer) | composer.changed(onDismissRequest);
                    Object rememberedAction = composer.rememberedValue();
                    if (actionChanged || rememberedAction == empty) {
                        rememberedAction = new BettingTrendActionHandler(analyticsEventListener, stakeOffer, onDismissRequest, variableReplacementData, 1);
                        composer.updateRememberedValue(rememberedAction);
                    }
                    Function0 onActionClick = (Function0) rememberedAction;
                    ComposerKt.sourceInformationMarkerEnd(composer);
                    // The two remembered functions become the dialog's footer content and its
                    // action click, and the call passes no modifier and changed flags of 0.
                    StakeOfferComposables.OfferDialog(stakeOffer, footerStack, onActionClick, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
