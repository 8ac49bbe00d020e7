/*
 * Packs the inputs of one of seven composable calls into five untyped slots plus a caseId, and
 * replays the chosen call when Compose invokes this Function2 with a Composer and an Integer of
 * flags. Each constructor fixes caseId and decides which value lands in which slot, so invoke must
 * cast every slot to the type its case expects. Cases 0, 1, 3, 4 and 5 forward to a single
 * composable. Cases 2 and 6 build UI themselves, first asking the Composer whether to execute,
 * based on the low bits of the flags, and otherwise skipping to the group end.
 */
package com.selrinix.casino.ui.composables.filters;

import android.view.ViewGroup;

import androidx.compose.material3.p2;
import androidx.compose.material3.v5;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.a3;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.h1;
import androidx.compose.ui.platform.ComposeView;

import renlaFen.presentation.MultiCaseHandler;

import com.raltefen.kds.KdsTheme;

import com.selrinix.casino.model.filters.FilterSection;
import com.selrinix.rewards.loyalty.screens.overview.presentation.freetoplay.BadgeSize;
import com.selrinix.rewards.loyalty.screens.overview.presentation.freetoplay.FreeToPlayFabKt;

import common.services.responsible_gaming.player_area_change.ui.ModalBottomSheetContent;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import master.details.ui.questions.components.QuestionComposables2;
import master.details.ui.questions.models.MasterQuestionContentUiModel;

import social.leaderboard.LeaderboardRouteKt;
import social.leaderboard.LeaderboardViewModel;

import streamPlayer.StreamPlayerViewModel;
import streamPlayer.domain.entities.StreamPlayerHUD;
import streamPlayer.presentation.StreamPlayerScreenKt;

import app.compose.holders.AnalyticsTracker;

import braleria.LastEventMarketComposables;
import androidx.compose.ui.graphics.RectangleShapeKt;
import arch.compose.JavaComposeBridge;

public final class FilterSectionLambda implements Function2 {
    // Selects which composable call this lambda forwards to.
    public final int caseId;
    /**
     * Slot contents by case: 0 FilterSection, 1 click Function0, 2 StateFlow, 3 question String, 4
     * body Function2, 5 UiState, 6 colors.
     */
    public final Object first;
    /**
     * Slot contents by case: 0 content Function2, 1 BadgeSize, 2 ComposeView, 3
     * MasterQuestionContentUiModel, 4 header Function2, 5 StreamPlayerHUD, 6 market.
     */
    public final Object second;
    /**
     * Holds a Function1 in cases 0, 2, 3, 4 and 5, the title String in case 1 and a Function0 in
     * case 6.
     */
    public final Object third;
    /**
     * Holds the change Function1 in case 0, the subtitle in case 1, the ViewGroup in case 2, the
     * click Function0 in case 3, a Function1 in case 4, the List in case 5 and the
     * AnalyticsTracker in case 6.
     */
    public final Object fourth;
    /**
     * Holds a Modifier in cases 0, 1 and 3, the dismiss Function0 in case 2, the
     * LeaderboardViewModel in case 4, the close Function0 in case 5 and the MutableState in case
     * 6.
     */
    public final Object fifth;

    /**
     * Sets caseId to 6. Like the StateFlow constructor, it takes no changed value; both of their
     * cases read the flags passed to invoke instead.
     */
    public FilterSectionLambda(ag.obraria.virtualstadium.braleria.designsystem.color.d colors,
            ag.obraria.virtualstadium.braleria.model.c market, Function0 third, AnalyticsTracker fourth, MutableState fifth) {
        caseId = 6;
        first = colors;
        second = market;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (caseId) {
            case 0:
                {
                    FilterSection section = (FilterSection) first;
                    Function2 content = (Function2) second;
                    Function1 onSelect = (Function1) this.third;
                    Function1 onChange = (Function1) this.fourth;
                    Modifier modifier = (Modifier) this.fifth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Cases 0, 1, 3, 4 and 5 ignore the flags passed to invoke and always send
                    // updateChangedFlags of a fixed value, because their constructors do not store changed.
                    FiltersKt.FilterSectionContent(section, content, onSelect, onChange, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Function0 onClick = (Function0) first;
                    Modifier modifier = (Modifier) this.fifth;
                    BadgeSize badgeSize = (BadgeSize) second;
                    String title = (String) this.third;
                    String subtitle = (String) this.fourth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // The fixed value goes through updateChangedFlags as is, and neither the
                    // caller nor the invoke argument changes it.
                    FreeToPlayFabKt.FreeToPlayFab(onClick, modifier, badgeSize, title, subtitle,
                            composer, RecomposeScopeImplKt.updateChangedFlags(1572865));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    kotlinx.coroutines.flow.StateFlow stateFlow = (kotlinx.coroutines.flow.StateFlow) first;
                    ComposeView composeView = (ComposeView) second;
                    ViewGroup container = (ViewGroup) this.fourth;
                    Function0 onDismiss = (Function0) this.fifth;
                    Function1 onResult = (Function1) this.third;
                    Composer composer = (Composer) composerArg;
                    // Unboxing throws if the flags argument is null. Unlike in the forwarding
                    // cases, this value decides whether the body runs.
                    int intValue = (Integer) changedArg;
                    // The first argument is true unless the two low bits are exactly 2, and bit 0
                    // is passed as well. For flags 6, 6 & 3 is 2, so the first argument is false
                    // and the Composer decides; for flags 3 it is true.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        ComposerKt.sourceInformationMarkerStart(composer, 1533752280, "");
                        // Each remember block compares the slot with Composer.Companion.getEmpty()
                        // and stores a value only when the slot is empty, so later recompositions
                        // reuse the same object.
                        Object rememberedVisible = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (rememberedVisible == empty) {
                            // Visibility starts true; once it reads false, the function returns
                            // early before any of the UI is emitted.
                            rememberedVisible = a3.f(Boolean.TRUE);
                            composer.updateRememberedValue(rememberedVisible);
                        }
                        MutableState visible = (MutableState) rememberedVisible;
                        ComposerKt.sourceInformationMarkerEnd(composer);
                        // The result is not read here; it is handed on to the sheet content.
                        MutableState collected = a3.b(stateFlow, composer);
                        ComposerKt.sourceInformationMarkerStart(composer, 1533760692, "");
                        Object rememberedCallback = composer.rememberedValue();
                        if (rememberedCallback == empty) {
                            rememberedCallback = new ag.obraria.virtualstadium.braleria.settings.b_2(18);
                            composer.updateRememberedValue(rememberedCallback);
                        }
                        Function1 function = (Function1) rememberedCallback;
                        ComposerKt.sourceInformationMarkerEnd(composer);
                        // The callback remembered just above is passed in here, so it stays the
                        // same instance across recompositions.
                        SheetState sheetState = v5.f(54, 0, composer, function);
                        ComposerKt.sourceInformationMarkerStart(composer, 773894976, "");
                        ComposerKt.sourceInformationMarkerStart(composer, 683736516, "");
                        Object rememberedScope = composer.rememberedValue();
                        if (rememberedScope == empty) {
                            // The coroutine scope is created once, remembered, and later passed to
                            // the sheet content.
                            rememberedScope = androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                            composer.updateRememberedValue(rememberedScope);
                        }
                        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) rememberedScope;
                        ComposerKt.sourceInformationMarkerEnd(composer);
                        ComposerKt.sourceInformationMarkerEnd(composer);
                        // Every remember call above runs before this return, so the slot layout
                        // stays the same whether or not the UI below is emitted.
                        if (!(Boolean) visible.getValue()) {
                            return Unit.INSTANCE;
                        }
                        // Padding and corner radius are read from the theme on each composition.
                        float horizontalPadding = KdsTheme.dimens(composer).horizontalPadding;
                        Modifier modifier = arch.compose.JavaComposeBridge.padding(Modifier.Companion, horizontalPadding, 0.0F);
                        androidx.compose.foundation.shape.RoundedCornerShape shape = JavaComposeBridge.roundedCornerShape(KdsTheme.dimens(composer).cornerRadius);
                        long color = androidx.compose.ui.graphics.e0.j;
                        ComposerKt.sourceInformationMarkerStart(composer, 1533770234, "");
                        Object rememberedDismiss = composer.rememberedValue();
                        if (rememberedDismiss == empty) {
                            rememberedDismiss = new p2(17);
                            composer.updateRememberedValue(rememberedDismiss);
                        }
                        Function0 onDismissRequest = (Function0) rememberedDismiss;
                        ComposerKt.sourceInformationMarkerEnd(composer);
                        // The content argument is a composableLambda under a fixed key wrapping
                        // ModalBottomSheetContent, which receives the scope, the sheet state, both
                        // views, both callbacks, the collected value and the visibility state. The
                        // three trailing ints are fixed values.
                        v5.a(onDismissRequest, modifier, sheetState, 0.0F, false, shape, color, 0L, 0.0F, 0L, null, null, null,
                                ComposableLambdaKt.composableLambda(composer, 1672123033, true,
                                new ModalBottomSheetContent(scope, sheetState, composeView, container, onDismiss, onResult,
                                collected, visible)), composer, 1597446, 3078, 7048);
                    } else {
                        // Reached when the Composer reports that nothing needs to run, so the
                        // previous output is kept.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    String question = (String) first;
                    MasterQuestionContentUiModel model = (MasterQuestionContentUiModel) second;
                    // The fourth slot holds the click Function0 and the third holds the answer
                    // Function1, matching the crossed order in which the case-3 constructor stores
                    // them.
                    Function0 onClick = (Function0) this.fourth;
                    Function1 onAnswer = (Function1) this.third;
                    Modifier modifier = (Modifier) this.fifth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    QuestionComposables2.QuestionContent(question, model, onClick, onAnswer, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // The header is read from second and the body from first, and the call
                    // receives the header first.
                    Function2 header = (Function2) second;
                    Function2 body = (Function2) first;
                    Function1 onSelect = (Function1) this.third;
                    Function1 onChange = (Function1) this.fourth;
                    LeaderboardViewModel viewModel = (LeaderboardViewModel) this.fifth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    LeaderboardRouteKt.LeaderboardRoute(header, body, onSelect, onChange, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    StreamPlayerViewModel.UiState state = (StreamPlayerViewModel.UiState) first;
                    Function1 onEvent = (Function1) this.third;
                    StreamPlayerHUD hud = (StreamPlayerHUD) second;
                    List items = (List) this.fourth;
                    Function0 onClose = (Function0) this.fifth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    StreamPlayerScreenKt.StreamPlayerScreen(state, onEvent, hud, items, onClose, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    ag.obraria.virtualstadium.braleria.designsystem.color.d colors = (ag.obraria.virtualstadium.braleria.designsystem.color.d) first;
                    ag.obraria.virtualstadium.braleria.model.c market = (ag.obraria.virtualstadium.braleria.model.c) second;
                    Function0 onClick = (Function0) this.third;
                    AnalyticsTracker tracker = (AnalyticsTracker) this.fourth;
                    MutableState state = (MutableState) this.fifth;
                    Composer composer = (Composer) composerArg;
                    // Uses the same low-bit test as case 2 to decide whether to compose or skip.
                    int intValue = (Integer) changedArg;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        long background = colors.p();
                        h1.a shape = RectangleShapeKt.getRectangleShape();
                        Modifier modifier = JavaComposeBridge.background(Modifier.Companion, background, shape);
                        // The non-short-circuit | makes every changed check run and record its
                        // value in the Composer; with ||, a skipped check would leave the slots
                        // out of step. The handler is rebuilt when market, onClick or tracker
                        // differs from the last composition.
                        boolean changed = composer.changedInstance(market) | composer.changed(onClick) | composer.changedInstance(tracker);
                        Object rememberedHandler = composer.rememberedValue();
                        if (changed || rememberedHandler == Composer.Companion.getEmpty()) {
                            rememberedHandler = new MultiCaseHandler(market, onClick, tracker, state);
                            composer.updateRememberedValue(rememberedHandler);
                        }
                        // Passes 0 as the flags, so LastEventMarket receives no changed
                        // information from this call.
                        LastEventMarketComposables.LastEventMarket(modifier, market, colors, (Function1) rememberedHandler, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Sets caseId to 0. changed is accepted but not kept, because case 0 always uses the fixed
     * flags.
     */
    public FilterSectionLambda(FilterSection section, Function2 content, Function1 third, Function1 fourth, Modifier fifth,
            int changed) {
        caseId = 0;
        first = section;
        second = content;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Stores the Function0 in fourth and the Function1 in third, which is the order in which case
     * 3 reads them back.
     */
    public FilterSectionLambda(String question, MasterQuestionContentUiModel model, Function0 fourth, Function1 third,
            Modifier fifth, int changed) {
        caseId = 3;
        first = question;
        second = model;
        this.fourth = fourth;
        this.third = third;
        this.fifth = fifth;
    }

    /**
     * Sets caseId to 1, with the title going to third and the subtitle to fourth.
     */
    public FilterSectionLambda(Function0 onClick, Modifier fifth, BadgeSize badgeSize, String third, String fourth,
            int changed) {
        caseId = 1;
        first = onClick;
        this.fifth = fifth;
        second = badgeSize;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Sets caseId to 4; the header lands in second and the body in first.
     */
    public FilterSectionLambda(Function2 header, Function2 body, Function1 third, Function1 fourth,
            LeaderboardViewModel fifth, int changed) {
        caseId = 4;
        second = header;
        first = body;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Sets caseId to 2. The trailing Function1 goes to third, while the ViewGroup and the
     * Function0 take fourth and fifth.
     */
    public FilterSectionLambda(kotlinx.coroutines.flow.StateFlow stateFlow, ComposeView composeView, ViewGroup fourth,
            Function0 fifth, Function1 third) {
        caseId = 2;
        first = stateFlow;
        second = composeView;
        this.fourth = fourth;
        this.fifth = fifth;
        this.third = third;
    }

    /**
     * Sets caseId to 5. The UiState and HUD fill the first two slots, the callback goes to third,
     * and the List and close action fill fourth and fifth.
     */
    public FilterSectionLambda(StreamPlayerViewModel.UiState state, Function1 third, StreamPlayerHUD hud, List fourth,
            Function0 fifth, int changed) {
        caseId = 5;
        first = state;
        this.third = third;
        second = hud;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
