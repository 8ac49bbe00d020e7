/*
 * Draws a loading placeholder for a list of image cards with progress. An outer full-width column
 * holds a header skeleton, followed by an inner column holding two full-width row skeletons.
 * ListLoadingContent skips like a restartable composable, builds both layout nodes by hand and
 * fills them with SkeletonBox calls. The outer column is spaced by the theme gap and the inner one
 * by the theme padding. Every box reads one shared animated skeleton color.
 */
package ralmeTec.ui.composables.imageCardWithProgressList;

import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.SerializerHelpers;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import casino.composables.common.evdeNex.StateColorBinder;
import casino.composables.common.evdeNex.StateColorSelector;

import com.raltefen.kds.KdsTheme;
import com.selrinix.casino.ui.composables.jackpots.card.JackpotCardSwitchLambda;
import com.selrinix.ui.skeleton.SkeletonKt;

import ralmeTec.ui.composables.common.DashboardSkeleton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

public final class ImageCardWithProgressListLoading {
    /**
     * Set to 205 once in the static initializer and turned into dp for the header skeleton.
     */
    public static final float CardHeight;

    static {
        CardHeight = 205;
    }

    public static final void ListLoadingContent(@Nullable Composer composer, int changedFlags) {
        Composer composerImpl = composer.startRestartGroup(-1425702231);
        Modifier.Companion modifierCompanion = Modifier.Companion;
        int dirty;
        // When bits 1 and 2 are both clear, the function checks Modifier.Companion itself: 4 means
        // changed and 2 means unchanged. For example, changedFlags 0 with no change gives dirty 2.
        if ((changedFlags & 6) == 0) {
            dirty = changedFlags | (composerImpl.changed(modifierCompanion) ? 4 : 2);
        } else {
            dirty = changedFlags;
        }
        // The body is skipped only when the low two bits are exactly 2. For example, changedFlags
        // 1 gives dirty 3 and forces a run.
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // This one color state feeds the header and both rows, so all three boxes pulse
            // together.
            InfiniteTransition.TransitionAnimationState rememberSkeletonColor = DashboardSkeleton.rememberSkeletonColor(composerImpl);
            Modifier columnModifier = arch.compose.JavaComposeBridge.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), KdsTheme.getSemanticsLocal(composerImpl).padding, 0.0F);
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            // The outer gap separates the header from the inner column.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical vertical = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSemanticsLocal(composerImpl).gap);
            ComposerKt.sourceInformationMarkerStart(composerImpl, 1341605231, "");
            // Start alignment is computed once and shared by both columns.
            androidx.compose.ui.Alignment.Horizontal horizontal = androidx.compose.ui.Alignment.Companion.getStart();
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(vertical, horizontal, composerImpl, 0);
            int keyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composerImpl, composerImpl,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            ComposeUiNode.Companion.getClass();
            // This factory is reused when the inner column's node is created.
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composerImpl, -553112988, "");
            // Without an applier there is nowhere to attach the node, so this path ends in an
            // exception.
            if (composerImpl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // The setters are held in locals so the inner node below can apply the same ones.
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            JavaComposeBridge.updaterSet(composerImpl, columnMeasurePolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            JavaComposeBridge.updaterSet(composerImpl, currentCompositionLocalMap, setCompositionLocalMap);
            Integer keyHashValue = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            JavaComposeBridge.updaterSet(composerImpl, keyHashValue, setKeyHash);
            // The deactivated-node reconcile runs between the key hash and the modifier updates.
            Function1<ComposeUiNode, Unit> reuseNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            JavaComposeBridge.updaterReconcile(composerImpl, reuseNode);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            JavaComposeBridge.updaterSet(composerImpl, materializedModifier, setModifier);
            ComposerKt.sourceInformationMarkerStart(composerImpl, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(composerImpl, -269792042, "");
            // Header placeholder
            androidx.compose.ui.unit.Dp spacing2 = JavaComposeBridge.dp(CardHeight);
            float headerHeight = ParticipatingOffers.headerHeight;
            androidx.compose.ui.unit.Dp defaultSpacing2 = JavaComposeBridge.dp(headerHeight);
            androidx.compose.foundation.shape.RoundedCornerShape headerShape = JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(composerImpl).getCornerRadius());
            ComposerKt.sourceInformationMarkerStart(composerImpl, -1948359044, "");
            // The header color lambda is rebuilt only when the skeleton state changes or on first
            // composition, when the slot holds Composer's empty marker.
            boolean changed = composerImpl.changed(rememberSkeletonColor);
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changed || rememberedValue == empty) {
                rememberedValue = new StateColorSelector(rememberSkeletonColor, 4);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Function0 headerColor = (Function0) rememberedValue;
            ComposerKt.sourceInformationMarkerEnd(composerImpl);
            // The header box has no modifier, a fixed size and the component corner radius.
            SkeletonKt.SkeletonBox(null, spacing2, defaultSpacing2, headerShape, headerColor, composerImpl, 432, 1);
            // The inner column separates its rows by the theme padding, not the gap used outside.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical vertical2 = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSemanticsLocal(composerImpl).padding);
            ComposerKt.sourceInformationMarkerStart(composerImpl, 1341605231, "");
            MeasurePolicy columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(vertical2, horizontal, composerImpl, 0);
            int keyHash2 = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composerImpl, composerImpl,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap currentCompositionLocalMap2 = composerImpl.getCurrentCompositionLocalMap();
            // The inner column gets a bare Modifier.Companion, so it adds no padding or size of
            // its own; the rows' fillMaxWidth sizes them.
            Modifier materializedModifier2 = ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
            ComposerKt.sourceInformationMarkerStart(composerImpl, -553112988, "");
            if (composerImpl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // The inner node follows the same create-or-reuse rule as the outer one.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            JavaComposeBridge.updaterSet(composerImpl, columnMeasurePolicy2, setMeasurePolicy);
            JavaComposeBridge.updaterSet(composerImpl, currentCompositionLocalMap2, setCompositionLocalMap);
            // This call receives the same key-hash setter and reconcile function that the outer
            // node used.
            SerializerHelpers.setComposeContent(keyHash2, composerImpl, setKeyHash, composerImpl, reuseNode);
            JavaComposeBridge.updaterSet(composerImpl, materializedModifier2, setModifier);
            ComposerKt.sourceInformationMarkerStart(composerImpl, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(composerImpl, 425099211, "");
            // The row loop runs inside its own replace group.
            composerImpl.startReplaceGroup(-1787402440);
            // Two item row placeholders
            int row = 0;
            // The row count is fixed at two, so the remembered slots below line up the same way on
            // every composition.
            while (row < 2) {
                Modifier rowModifier = JavaComposeBridge.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), ParticipatingOffers.itemHeight);
                androidx.compose.foundation.shape.RoundedCornerShape rowShape = JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(composerImpl).cornerRadiusSmall);
                ComposerKt.sourceInformationMarkerStart(composerImpl, -178529322, "");
                // Each iteration reads the next remembered slot, so the two rows cache separate
                // color lambdas, each rebuilt only when the color state changes.
                boolean changed2 = composerImpl.changed(rememberSkeletonColor);
                Object rememberedValue2 = composerImpl.rememberedValue();
                if (changed2 || rememberedValue2 == empty) {
                    rememberedValue2 = new StateColorBinder(rememberSkeletonColor, 4);
                    composerImpl.updateRememberedValue(rememberedValue2);
                }
                Function0 rowColor = (Function0) rememberedValue2;
                ComposerKt.sourceInformationMarkerEnd(composerImpl);
                // Each row spans the inner column's width at itemHeight, with the small corner
                // radius.
                SkeletonKt.SkeletonBox(rowModifier, null, null, rowShape, rowColor, composerImpl, 6, 6);
                row++;
            }
            // These calls come after the loop so both rows stay inside the inner column.
            MultiTypeCallback.closeLayoutGroups(composerImpl, composerImpl, composerImpl, composerImpl, composerImpl);
            BranoLio.ui.MultiTypeCallback.endLayoutMarkers(composerImpl, composerImpl, composerImpl, composerImpl, composerImpl);
            ComposerKt.sourceInformationMarkerEnd(composerImpl);
        } else {
            // Skipping leaves the whole list placeholder as it was.
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        // When no restart scope is returned, no rerun lambda is registered; otherwise the lambda
        // keeps the original changedFlags.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new JackpotCardSwitchLambda(changedFlags, 3));
        }
    }
}
