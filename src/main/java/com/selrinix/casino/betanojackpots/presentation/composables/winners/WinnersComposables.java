/*
 * Shows either an empty state or a list of winners, and winnersContent picks between them from the
 * list it is given. An empty list leads to emptyState, which is a full-width bordered column with
 * a fixed-size cup image in its centre; any other list leads to winnersList, which is a lazy
 * column spaced by the theme's item spacing. Each function follows the Compose restart-group
 * pattern: it builds dirty flags, skips its body when every parameter is known unchanged and
 * nothing forces a run, and registers a restart object built from its arguments.
 */
package com.selrinix.casino.betanojackpots.presentation.composables.winners;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.text.b0;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;

import com.betano.sportsbook.R;
import com.raltefen.kds.KdsTheme;
import com.selrinix.casino.ui.composables.common.BorderModifiersKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

import BranoLio.ui.LayoutEndHelper;
import BranoLio.ui.LayoutKeyHelper;
import arch.compose.JavaComposeBridge;

public final class WinnersComposables {

    /**
     * changed carries the caller's state for each parameter: bit 0 forces a run, bits 1–3 describe
     * winners and bits 4–6 describe modifier.
     */
    public static final void winnersContent(int changed, @Nullable Composer composer, @Nullable Modifier modifier, @Nullable List winners) {
        Composer restartComposer = composer.startRestartGroup(-1682541920);
        int dirty;
        // Zero bits mean the state of winners is unknown, so the composer compares it; 4 marks it
        // different and 2 marks it the same.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(winners) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The same check is made for modifier in its own slot: 32 marks it different and 16 marks
        // it the same.
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        }
        // Mask 0x13 keeps the force bit and the low bit of each parameter, and 18 means both are
        // the same with no force. Example: dirty 2|16 = 18 skips, while 4|16 = 20 runs.
        if (restartComposer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // A null list falls through to the list branch; only an empty one shows the empty state
            if (winners != null && winners.isEmpty()) {
                restartComposer.startReplaceGroup(1957127092);
                // Shifting right by 3 and masking with 0xe moves modifier's bits 4–6 into bits
                // 1–3, which is its slot as emptyState's only parameter; for example, 32 becomes
                // 4.
                emptyState(dirty >> 3 & 0xe, restartComposer, modifier);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(1957179327);
                // Masking with 0x7e passes both parameter slots through unchanged and drops the
                // force bit, because winnersList takes the same parameters in the same order.
                winnersList(dirty & 0x7e, restartComposer, modifier, winners);
                restartComposer.endReplaceGroup();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart scope is kept; otherwise the scope receives
        // an object built from the original arguments and the original changed value.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope( new ListModifierRestartLambda(winners, modifier, changed, 0));
        }
    }

    /**
     * modifier is the only parameter, so its bits sit in 1–3, and the skip test compares dirty & 3
     * with 2 (same, with no force).
     */
    public static final void emptyState(int changed, Composer composer, Modifier modifier) {
        Composer restartComposer = composer.startRestartGroup(-1195197383);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // The width is filled first, then the theme border is added, then the test tag that
            // identifies this state.
            Modifier taggedModifier = TestTagKt.testTag(BorderModifiersKt.applyThemeBorder(restartComposer, SizeKt.fillMaxWidth(modifier, 1.0F)), "betano_jackpots_winners_empty");
            var verticalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter();
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1341605231, "");
            // Both axes are centred, so the cup sits in the middle of the full-width column.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), restartComposer, 54);
            int compositeKeyHash = LayoutKeyHelper.currentKeyHash(-1159599143, restartComposer, restartComposer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, taggedModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
            // A node can be emitted only when the composer has an applier; otherwise
            // invalidApplier is called and the throw ends the method.
            if (restartComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // Emit the column node, then set its measure policy, locals, key hash and modifier
            restartComposer.startReusableNode();
            // A node is created on first insertion; on recomposition the existing node is reused
            // and only its properties are updated.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            // These updates follow the order of Compose's Layout: measure policy, composition
            // locals, composite key hash, the deactivated-node check, and then the materialized
            // modifier.
            JavaComposeBridge.updaterSet(restartComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(restartComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(restartComposer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(restartComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(restartComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(restartComposer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(restartComposer, -1108021959, "");
            // The content description is null, so accessibility services treat the cup as
            // decorative; its size is fixed at 81 by 98 through the bridge helper.
            ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_betano_tournament_cup, restartComposer, 0), null,
                    JavaComposeBridge.size(Modifier.Companion, 81, 98), null, null, 0.0F, null, restartComposer, Painter.$stable | 0x1b0, 120);
            LayoutEndHelper.endLayout(restartComposer, restartComposer, restartComposer, restartComposer, restartComposer);
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope( new ModifierRestartLambda(changed, 0, modifier));
        }
    }

    public static final void winnersList(int changed, Composer composer, Modifier modifier, List winners) {
        Composer restartComposer = composer.startRestartGroup(2019047442);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(winners) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        }
        int changedFlag = 1;
        if (restartComposer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier taggedModifier = TestTagKt.testTag(SizeKt.fillMaxWidth(modifier, 1.0F), "betano_jackpots_winners_list");
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalArrangement = JavaComposeBridge.arrangementSpacedBy(KdsTheme.spacing(restartComposer).getItemSpacing());
            ComposerKt.sourceInformationMarkerStart(restartComposer, -1020615238, "");
            // listChanged is 1 only when winners is known to be different (bits 1–3 equal 4); for
            // example, dirty 4|16 gives 1 and dirty 2|16 gives 0.
            int listChanged = (dirty & 0xe) != 4 ? 0 : changedFlag;
            // The content lambda is remembered across recompositions; getEmpty() marks the first
            // composition, when nothing has been stored yet.
            Object cached = restartComposer.rememberedValue();
            // Recreate the list content only when the winners list changed
            if (listChanged != 0 || cached == Composer.Companion.getEmpty()) {
                cached = new ListScopeLambda(winners, 0);
                restartComposer.updateRememberedValue(cached);
            }
            Function1 content = (Function1) cached;
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            // LazyColumn receives the tagged full-width modifier, the theme-spaced arrangement and
            // the remembered content; its other arguments are null or false.
            androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(taggedModifier, null, null, false, verticalArrangement, null, null, false, null, content,
                    restartComposer, 0, 494);
        } else {
            restartComposer.skipToGroupEnd();
        }
        // As in winnersContent, the restart scope is given the list, the modifier and the original
        // flags.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope( new b0(winners, modifier, changed, 2));
        }
    }
}
