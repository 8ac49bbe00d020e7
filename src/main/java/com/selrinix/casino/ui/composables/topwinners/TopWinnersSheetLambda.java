/*
 * A single composable (Composer, Int) function with two bodies, chosen by kind, which is set by
 * whichever constructor built it. Kind 0 draws a disabled TopWinnerCard of fixed height for the
 * first winner in a list, or for a given fallback winner when the list is empty. Any other kind
 * builds a vertically draggable bottom sheet. It remembers anchors, an AnchoredDraggableState
 * built from them, a threshold derived from that state and an offset function that reads it. The
 * resulting modifier chain, a title and a sheet action then go to BottomSheet, with
 * BottomSheetContentLambda as content. Both bodies skip to the group end when the flags show
 * nothing changed.
 */
package com.selrinix.casino.ui.composables.topwinners;

import ag.obraria.virtualstadium.datasdk.services.CompositionProviders;
import ag.obraria.virtualstadium.datasdk.services.ServiceProviders;

import renlaFen.presentation.StateMapper;

import androidx.compose.animation.a1;
import androidx.compose.animation.core.y1;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.a3;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.m1;

import com.selrinix.casino.model.TopWinner;

import common.composables.bottomsheet.BottomSheetKt;
import common.geo.sentinel.DelegatingAction;
import common.views.toolbar.ToolbarIndexedAction;

import gr.valdelor.sportsbook.detailedinfo.fragment.BottomSheetContentLambda;
import gr.valdelor.sportsbook.detailedinfo.fragment.DetailedInfoActiveTeamsBottomSheet;
import gr.valdelor.sportsbook.detailedinfo.fragment.DraggableAnchorsLambda;
import gr.valdelor.sportsbook.detailedinfo.fragment.ThresholdLambda;
import gr.valdelor.sportsbook.detailedinfo.viewmodel.LeagueActiveTeamsViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.UtilityHelpers;

import BranoLio.ui.models.ModelUtils2;
import arch.compose.JavaComposeBridge;

public final class TopWinnersSheetLambda implements Function2 {
    // 0: top winner card, 1: active teams bottom sheet.
    public final int kind;
    /**
     * Holds the winners List for kind 0 and the LeagueActiveTeamsViewModel otherwise; invoke casts
     * it back, so the constructor used decides which cast is valid.
     */
    public final Object source;
    /**
     * The fallback TopWinner for kind 0, or the DetailedInfoActiveTeamsBottomSheet for kind 1.
     */
    public final Object subject;
    /**
     * The card height for kind 0; for kind 1 it feeds DraggableAnchorsLambda and ThresholdLambda.
     */
    public final float size;
    /**
     * The card's winner-click callback for kind 0, or the ComposeView handed to the sheet content
     * for kind 1.
     */
    public final Object extra;

    public TopWinnersSheetLambda(List list, TopWinner topWinner, Function1 function1, float size) {
        this.kind = 0;
        this.source = list;
        this.subject = topWinner;
        this.extra = function1;
        this.size = size;
    }

    public TopWinnersSheetLambda(LeagueActiveTeamsViewModel leagueActiveTeamsViewModel, DetailedInfoActiveTeamsBottomSheet detailedInfoActiveTeamsBottomSheet, float size, ComposeView composeView) {
        this.kind = 1;
        this.source = leagueActiveTeamsViewModel;
        this.subject = detailedInfoActiveTeamsBottomSheet;
        this.size = size;
        this.extra = composeView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Modifier.Companion emptyModifier = Modifier.Companion;
        Composer.Companion.a empty = Composer.Companion.a;
        TopWinner topWinner;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Bit 0 requests forced composition; when bits 0-1 equal 2 the inputs are
                // unchanged and the body is skipped with composer.skipToGroupEnd().
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TopWinner fallback = (TopWinner) this.subject;
                    // firstOrNull returns null for an empty list, so an empty list with fallback W
                    // shows W, while a list [A, B] shows A.
                    TopWinner firstOrNull = (TopWinner) CollectionsKt.firstOrNull((List) this.source);
                    if (firstOrNull == null) {
                        topWinner = fallback;
                    } else {
                        topWinner = firstOrNull;
                    }
                    ComposerKt.sourceInformationMarkerStart(composer, -797654016, "");
                    Object remembered = composer.rememberedValue();
                    // These three actions have no keys: each is created only while the slot holds
                    // the value in empty, and the same instance is reused on later passes.
                    if (remembered == empty) {
                        remembered = new CompositionProviders(8);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 function0 = (Function0) remembered;
                    // The helper's return value is treated as the next remembered slot and
                    // compared with empty, just like rememberedValue above.
                    Object remembered2 = ModelUtils2.switchMarkerAndRead(-797652800, composer, composer, "");
                    if (remembered2 == empty) {
                        remembered2 = new ServiceProviders(8);
                        composer.updateRememberedValue(remembered2);
                    }
                    Function0 function02 = (Function0) remembered2;
                    Object remembered3 = ModelUtils2.switchMarkerAndRead(-797651552, composer, composer, "");
                    if (remembered3 == empty) {
                        remembered3 = new ag.obraria.virtualstadium.datasdk.model.f(8);
                        composer.updateRememberedValue(remembered3);
                    }
                    Function0 function03 = (Function0) remembered3;
                    ComposerKt.sourceInformationMarkerEnd(composer);
                    // The size field fixes the card's height on top of an empty modifier.
                    Modifier cardModifier = JavaComposeBridge.height(emptyModifier, this.size);
                    // The card is drawn with enabled false, the extra callback as its winner-click
                    // handler and the three cached actions.
                    TopWinnerCardKt.TopWinnerCard(topWinner, false,
                            (Function1) this.extra,
                            function0,
                            function02,
                            function03,
                            cardModifier,
                            composer,
                            224304,
                            0);
                } else composer.skipToGroupEnd();
                return Unit.INSTANCE;

            // Reached for kind 1, and for any kind other than 0.
            default:
                LeagueActiveTeamsViewModel viewModel = (LeagueActiveTeamsViewModel) this.source;
                DetailedInfoActiveTeamsBottomSheet sheet = (DetailedInfoActiveTeamsBottomSheet) this.subject;
                ComposeView view = (ComposeView) this.extra;
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // This MutableState, obtained from the view model's stateFlow, is not read
                    // here; it is handed to BottomSheetContentLambda as is.
                    MutableState initialValue = a3.b(viewModel.stateFlow, composer2);
                    // The density is read from LocalDensity and bound into ToolbarIndexedAction
                    // when the draggable state is first built.
                    androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) UtilityHelpers.rememberProvided(composer2, 2023513938,
                            "CC(<get-current>):CompositionLocal.kt#9igjgp", CompositionLocalsKt.getLocalDensity(), composer2);
                    androidx.compose.animation.core.v spec = a1.a(composer2);
                    ComposerKt.sourceInformationMarkerStart(composer2, 151889033, "");
                    Object remembered4 = composer2.rememberedValue();
                    // Anchors come from DraggableAnchorsLambda with the size field and are built
                    // only on the first pass; they must exist before the draggable state below,
                    // which is built from them.
                    if (remembered4 == empty) {
                        remembered4 = androidx.compose.foundation.gestures.f.b(new DraggableAnchorsLambda(this.size));
                        composer2.updateRememberedValue(remembered4);
                    }
                    androidx.compose.foundation.gestures.a0 anchors = (androidx.compose.foundation.gestures.a0) remembered4;
                    Object remembered5 = ModelUtils2.switchMarkerAndRead(151898122, composer2, composer2, "");
                    if (remembered5 == empty) {
                        y1 animationSpec = androidx.compose.animation.core.h.e(0, 0, null, 7);
                        // Built once from the anchors, a StateMapper, the density-bound
                        // ToolbarIndexedAction and the two values in animationSpec and spec.
                        remembered5 = androidx.compose.foundation.gestures.f.a(3, anchors, new StateMapper(25),
                                new ToolbarIndexedAction(density, 4), animationSpec, spec);
                        composer2.updateRememberedValue(remembered5);
                    }
                    // This one state instance is shared by the threshold, the offset function and
                    // the drag modifier, so all three see the same position.
                    final androidx.compose.foundation.gestures.AnchoredDraggableState draggableState = (androidx.compose.foundation.gestures.AnchoredDraggableState) remembered5;
                    Object remembered6 = ModelUtils2.switchMarkerAndRead(151914685, composer2, composer2, "");
                    if (remembered6 == empty) {
                        // derivedStateOf recomputes the threshold only when the states
                        // ThresholdLambda reads change, and it notifies readers of threshold.value
                        // only when the result differs.
                        remembered6 = SnapshotStateKt.derivedStateOf(new ThresholdLambda(draggableState, this.size));
                        composer2.updateRememberedValue(remembered6);
                    }
                    final State threshold = (State) remembered6;
                    ComposerKt.sourceInformationMarkerEnd(composer2);
                    // The modifiers are chained in order: nested scroll on the empty modifier,
                    // then the offset from function1, then vertical dragging bound to
                    // draggableState.
                    Modifier nestedScroll = androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt.nestedScroll(emptyModifier, m1.d(composer2), null);
                    ComposerKt.sourceInformationMarkerStart(composer2, 151924930, "");
                    Object remembered7 = composer2.rememberedValue();
                    // Keyed on nothing because draggableState is itself remembered once, so the
                    // offset function is created on the first pass and reused.
                    if (remembered7 == empty) {
                        remembered7 = new gr.valdelor.sportsbook.betslip.ui.screen.DispatchingFunction1(draggableState,
                                3);
                        composer2.updateRememberedValue(remembered7);
                    }
                    final Function1 function1 = (Function1) remembered7;
                    ComposerKt.sourceInformationMarkerEnd(composer2);
                    Modifier modifierF = androidx.compose.foundation.gestures.f.f(OffsetKt.offset(nestedScroll, function1), draggableState, Orientation.Vertical, false, null, 60);
                    // The sheet title is read from a string resource on each pass.
                    final String strD = androidx.compose.ui.res.StringResources_androidKt.stringResource(com.betano.sportsbook.R.string.special_competition___select_a_team_title, composer2, 0)
;
                    ComposerKt.sourceInformationMarkerStart(composer2, 151943608, "");
                    // changedInstance compares the sheet by identity, so the action is rebuilt
                    // only when a different sheet object arrives.
                    boolean sheetChanged = composer2.changedInstance(sheet);
                    Object remembered8 = composer2.rememberedValue();
                    if (sheetChanged || remembered8 == empty) {
                        remembered8 = new DelegatingAction(sheet,
                                13);
                        composer2.updateRememberedValue(remembered8);
                    }
                    final Function0 function04 = (Function0) remembered8;
                    ComposerKt.sourceInformationMarkerEnd(composer2);
                    // BottomSheet gets the title, the cached action and the modifier chain; its
                    // content is a tracked composableLambda that closes over the sheet, the
                    // threshold, the view and the MutableState from stateFlow.
                    BottomSheetKt.BottomSheet(strD, function04, modifierF, 0L,
                            ComposableLambdaKt.composableLambda(composer2, -220117691, true,
                                    new BottomSheetContentLambda(sheet, threshold, view, initialValue)),
                            composer2,
                            24576);
                } else composer2.skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }
}
