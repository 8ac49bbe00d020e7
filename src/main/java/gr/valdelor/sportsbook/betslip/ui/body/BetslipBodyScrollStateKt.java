/*
 * Creates the scroll state for the betslip body and keeps it across recompositions: a remembered
 * LazyListState wrapped in a BetslipBodyScrollState. When scrollBodyWithPanelHeight is true, it
 * also derives two Boolean states from that list and remembers one block per state. Each block is
 * passed to e0.e together with its current Boolean. Every remembered object is rebuilt when
 * listState changes, so all of them refer to the same list.
 */
package gr.valdelor.sportsbook.betslip.ui.body;

import ag.obraria.virtualstadium.datasdk.services.SwitchLambdaDispatcher;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.e0;

import common.views.eventactions.views.EventActionFunction;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BetslipBodyScrollStateKt {

    @NotNull
    public static final BetslipBodyScrollState rememberBetslipBodyScrollState(boolean scrollBodyWithPanelHeight, @Nullable Composer composer, int flags) {
        ComposerKt.sourceInformationMarkerStart(composer, 343506333, "");
        // Bit 0 of flags marks the boolean as not supplied. With flags = 1 the result is true
        // whatever value the caller sent, and with flags = 0 the argument is used as given.
        if ((flags & 1) != 0) {
            scrollBodyWithPanelHeight = true;
        }
        // Mask 3 leaves both the initial item index and the scroll offset at their defaults, so a
        // fresh list starts at the top.
        LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
        ComposerKt.sourceInformationMarkerStart(composer, -602889634, "");
        boolean listStateChanged = composer.changed(listState);
        Object rememberedScrollState = composer.rememberedValue();
        // The wrapper is rebuilt on first composition, when the slot is empty, or when the
        // composer reports a new listState. It therefore never wraps a list from an earlier
        // composition.
        if (listStateChanged || rememberedScrollState == Composer.Companion.getEmpty()) {
            rememberedScrollState = new BetslipBodyScrollState(listState);
            composer.updateRememberedValue(rememberedScrollState);
        }
        BetslipBodyScrollState betslipBodyScrollState = (BetslipBodyScrollState) rememberedScrollState;
        ComposerKt.sourceInformationMarkerEnd(composer);
        // Each branch opens a replace group with its own key. Toggling scrollBodyWithPanelHeight
        // therefore discards the other branch's slots instead of reading its derived states and
        // blocks out of place. Both branches close at the shared endReplaceGroup below.
        if (!scrollBodyWithPanelHeight) {
            composer.startReplaceGroup(-1512399803);
        } else {
            composer.startReplaceGroup(-1509576013);
            // Two derived flags of the list state; each one re-launches its own effect when it changes
            ComposerKt.sourceInformationMarkerStart(composer, -602884655, "");
            boolean firstKeyChanged = composer.changed(listState);
            Object rememberedFirst = composer.rememberedValue();
            if (firstKeyChanged || rememberedFirst == Composer.Companion.getEmpty()) {
                // Both derived states are built from the same listState. derivedStateOf recomputes
                // only when the snapshot values it reads change, and it notifies readers only when
                // the Boolean result differs.
                rememberedFirst = SnapshotStateKt.derivedStateOf(new EventActionFunction(listState, 2));
                composer.updateRememberedValue(rememberedFirst);
            }
            State firstCondition = (State) rememberedFirst;
            ComposerKt.sourceInformationMarkerEnd(composer);
            ComposerKt.sourceInformationMarkerStart(composer, -602867785, "");
            boolean secondKeyChanged = composer.changed(listState);
            Object rememberedSecond = composer.rememberedValue();
            if (secondKeyChanged || rememberedSecond == Composer.Companion.getEmpty()) {
                rememberedSecond = SnapshotStateKt.derivedStateOf(new SwitchLambdaDispatcher(listState, 26));
                composer.updateRememberedValue(rememberedSecond);
            }
            State secondCondition = (State) rememberedSecond;
            ComposerKt.sourceInformationMarkerEnd(composer);
            Boolean firstValue = (Boolean) firstCondition.getValue();
            firstValue.booleanValue();
            ComposerKt.sourceInformationMarkerStart(composer, -602860471, "");
            // Using | rather than || makes both changed calls run on every pass. Each call reads a
            // slot, so skipping one would shift every later read. The block is rebuilt when either
            // the wrapper or the derived State object is replaced.
            boolean firstEffectChanged = composer.changed(betslipBodyScrollState) | composer.changed(firstCondition);
            Object firstEffect = composer.rememberedValue();
            if (firstEffectChanged || firstEffect == Composer.Companion.getEmpty()) {
                firstEffect = new BetslipBodyScrollStateKt$rememberBetslipBodyScrollState$1$1(betslipBodyScrollState, firstCondition, null);
                composer.updateRememberedValue(firstEffect);
            }
            ComposerKt.sourceInformationMarkerEnd(composer);
            // Reading the value during composition subscribes this scope to it. A flip of the
            // derived Boolean therefore recomposes here and passes the new value as the key.
            e0.e(composer, firstValue, (Function2) firstEffect);
            Boolean secondValue = (Boolean) secondCondition.getValue();
            secondValue.booleanValue();
            ComposerKt.sourceInformationMarkerStart(composer, -602856567, "");
            boolean secondEffectChanged = composer.changed(secondCondition) | composer.changed(betslipBodyScrollState);
            Object secondEffect = composer.rememberedValue();
            if (secondEffectChanged || secondEffect == Composer.Companion.getEmpty()) {
                secondEffect = new BetslipBodyScrollStateKt$rememberBetslipBodyScrollState$2$1(betslipBodyScrollState, secondCondition, null);
                composer.updateRememberedValue(secondEffect);
            }
            ComposerKt.sourceInformationMarkerEnd(composer);
            e0.e(composer, secondValue, (Function2) secondEffect);
        }
        composer.endReplaceGroup();
        ComposerKt.sourceInformationMarkerEnd(composer);
        return betslipBodyScrollState;
    }
}
