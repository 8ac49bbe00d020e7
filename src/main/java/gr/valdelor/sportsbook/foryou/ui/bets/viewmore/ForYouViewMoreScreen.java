/*
 * Renders a themed content lambda from a bets model, a selected-id set and a click callback. The
 * restartable function remembers a saveable state, an action callback and an e7 built from both,
 * then hands the e7, onClick, the model and the ids to ComposableActionLambda inside
 * KdsThemeProvider. On a skip the previous output stays. In both cases ErrorStateLambda with
 * selector 4 is registered so the function is called again on invalidation.
 */
package gr.valdelor.sportsbook.foryou.ui.bets.viewmore;

import renlaFen.presentation.ConstantProvider;

import androidx.compose.material3.e7;
import androidx.compose.material3.ud;
import androidx.compose.material3.y;
import androidx.compose.material3.yd;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.c0;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import arena.presentation.components.errors.ErrorStateLambda;
import arena.presentation.components.statistics.ComposableActionLambda;

import com.raltefen.kds.ColorPalette;
import com.raltefen.kds.KdsTheme;

import gr.valdelor.sportsbook.foryou.model.bets.ui.ForYouBetsListUiModel;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ForYouViewMoreScreen {

        public static final void viewMoreContent(final ForYouBetsListUiModel betsModel, final Set<String> selectedIds, final Function0<Unit> onClick, Composer composer, final int changed) {

            Composer restartComposer = composer.startRestartGroup(789373643);
            // Each argument gets two bits, the larger one when it changed: 4 or 2 for betsModel,
            // 32 or 16 for selectedIds, 256 or 128 for onClick. Mask 0x93 keeps bit 0 and the
            // three unchanged bits. All unchanged with changed 0 gives 146 and allows a skip. A
            // new betsModel gives 4 | 16 | 128, which masks to 144, so the body runs.
            int dirty = (restartComposer.changed(betsModel) ? 4 : 2) | changed | (restartComposer.changedInstance(selectedIds) ? 32 : 16) | (restartComposer.changedInstance(onClick) ? 256 : 128);
            if (restartComposer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                float heightModifier = ud.a;
                c0 design = y.a;
                // Marker starts and ends must stay paired and nested: the two starts here close at
                // the two ends further down, and each later block pairs the same way; a lone start
                // or end would misalign the composer's source information groups.
                ComposerKt.sourceInformationMarkerStart(restartComposer, 1801969826, "");
                ComposerKt.sourceInformationMarkerStart(restartComposer, 821190565, "");
                // The three keys are constants, so after the first composition none of them
                // reports a change, and the provider is built only while the slot holds the Empty
                // sentinel.
                boolean invalid = restartComposer.changed(-3.4028235E38F) | restartComposer.changed(0.0F) | restartComposer.changed(0.0F);
                Object PaddingValues = restartComposer.rememberedValue();
                final Object SnapshotStateKt = Composer.Companion.getEmpty();
                if (invalid || PaddingValues == SnapshotStateKt) {
                    PaddingValues = new ConstantProvider(3);
                    restartComposer.updateRememberedValue(PaddingValues);
                }
                ComposerKt.sourceInformationMarkerEnd(restartComposer);
                // With an empty input array, no key change forces the state to be recreated; the
                // remembered provider serves only as the initializer when no saved value exists.
                final yd listState = (yd) androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable(new Object[0], yd.d, (Function0) PaddingValues, restartComposer, 0);
                ComposerKt.sourceInformationMarkerEnd(restartComposer);
                ComposerKt.sourceInformationMarkerStart(restartComposer, 286497075, "");
                ComposerKt.sourceInformationMarkerStart(restartComposer, 445787419, "");
                Object backCallback = restartComposer.rememberedValue();
                // This slot has no keys, so the ValueFactory instance is created once and kept for
                // the life of the composition.
                if (backCallback == SnapshotStateKt) {
                    backCallback = new app.compose.holders.ValueFactory(5);
                    restartComposer.updateRememberedValue(backCallback);
                }
                final Function0 actions = (Function0) backCallback;
                ComposerKt.sourceInformationMarkerEnd(restartComposer);
                ComposerKt.sourceInformationMarkerStart(restartComposer, 445789132, "");
                // The e7 is rebuilt whenever either the list state or the callback changes
                // identity, so it holds the current pair.
                boolean invalidBehavior = restartComposer.changed(listState) | restartComposer.changed(actions);
                Object rememberedBehavior = restartComposer.rememberedValue();
                if (invalidBehavior || rememberedBehavior == SnapshotStateKt) {
                    rememberedBehavior = new e7(listState, actions);
                    restartComposer.updateRememberedValue(rememberedBehavior);
                }
                final e7 betsListTransition = (e7) rememberedBehavior;
                ComposerKt.sourceInformationMarkerEnd(restartComposer);
                ComposerKt.sourceInformationMarkerEnd(restartComposer);
                // The theme wraps the whole content, and the content lambda receives the
                // remembered e7 rather than listState and actions separately.
                KdsTheme.KdsThemeProvider(new ColorPalette.DesignPalette(0), false, false, null, (Function2) ComposableLambdaKt.composableLambda(restartComposer, 1834949468, true, new ComposableActionLambda(betsListTransition, onClick, betsModel, selectedIds)), restartComposer, 24576, 14);
            } else {
                restartComposer.skipToGroupEnd();
            }
            androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
            if (scope != null) {
                scope.updateScope(new ErrorStateLambda(betsModel, selectedIds, onClick, changed, 4));
            }
        }
}
