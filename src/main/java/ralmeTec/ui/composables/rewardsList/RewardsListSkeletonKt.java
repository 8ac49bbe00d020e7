/*
 * Draws a loading placeholder for a rewards list with Jetpack Compose. RewardsListSkeleton builds
 * a padded, full-width column that holds a title box of SkeletonWidth by
 * RewardsListKt.TitleHeight. Below it sits a nested column of two full-width boxes, each
 * RewardsListKt.ItemHeight tall and spaced by Large. One remembered animated color feeds a
 * remembered provider for the title and one provider for each of the two rows, each rebuilt only
 * when that color changes. The body runs inside a restart group, and the scope gets a lambda built
 * from changed when the group ends.
 */
package ralmeTec.ui.composables.rewardsList;

import BranoLio.ui.SerializerHelpers;
import BranoLio.ui.models.MultiTypeCallback;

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

import com.raltefen.kds.KdsTheme;
import com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation.components.StorefrontColorProvider;
import com.bellera.sdk.internal.s1;

import ralmeTec.ui.composables.common.SkeletonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

public final class RewardsListSkeletonKt {

    /**
     * Width in dp of the title placeholder.
     */
    public static final float SkeletonWidth = 120;

    /**
     * Modifier.Companion is compared with the composer only when changed & 6 is zero. For example,
     * changed = 0 with no change reported gives dirty = 2, so (dirty & 3) != 2 is false and the
     * composer may skip the body.
     */
    public static final void RewardsListSkeleton(@Nullable Composer composer, int changed) {
        Composer restartedComposer = composer.startRestartGroup(1008952643);
        Modifier.Companion companion = Modifier.Companion;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (restartedComposer.changed(companion) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (restartedComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // One animated color shared by every box in this placeholder.
            InfiniteTransition.a_2 skeletonColor = SkeletonKt.rememberSkeletonColor(restartedComposer, 0);
            // The outer column fills the width and takes Large as its first padding value and zero
            // as its second. Its children are spaced by Medium.
            Modifier columnModifier = arch.compose.JavaComposeBridge.padding(SizeKt.fillMaxWidth(companion, 1.0F), KdsTheme.getSemanticsLocal(restartedComposer).getLarge(), 0.0F);
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical columnArrangement =
                    JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSemanticsLocal(restartedComposer).getMedium());
            ComposerKt.sourceInformationMarkerStart(restartedComposer, 1341605231, "");
            // Start alignment is reused for the nested items column.
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getStart();
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(columnArrangement, horizontalAlignment, restartedComposer, 0);
            int compoundHash = BranoLio.ui.LayoutGroups.startLayout(-1159599143, restartedComposer, restartedComposer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = restartedComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartedComposer, columnModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(restartedComposer, -553112988, "");
            if (restartedComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restartedComposer.startReusableNode();
            if (restartedComposer.getInserting()) {
                restartedComposer.createNode(constructor);
            } else {
                restartedComposer.useNode();
            }
            // Setter references are kept in locals so the nested items node gets the same setters
            // as the outer one.
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            JavaComposeBridge.updaterSet(restartedComposer, columnMeasurePolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            JavaComposeBridge.updaterSet(restartedComposer, localMap, setLocalMap);
            Function2<ComposeUiNode, Integer, Unit> setCompoundHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            JavaComposeBridge.updaterSet(restartedComposer, compoundHash, setCompoundHash);
            Function1<ComposeUiNode, Unit> nodeCallback = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            JavaComposeBridge.updaterReconcile(restartedComposer, nodeCallback);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            JavaComposeBridge.updaterSet(restartedComposer, materializedModifier, setModifier);
            ComposerKt.sourceInformationMarkerStart(restartedComposer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(restartedComposer, 10690428, "");
            // The title box is SkeletonWidth by TitleHeight with medium rounded corners. Its
            // modifier argument is null.
            androidx.compose.ui.unit.Dp titleWidth = JavaComposeBridge.dp(SkeletonWidth);
            float titleHeightValue = RewardsListKt.TitleHeight;
            androidx.compose.ui.unit.Dp titleHeight = JavaComposeBridge.dp(titleHeightValue);
            androidx.compose.foundation.shape.RoundedCornerShape titleShape = JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(restartedComposer).getMedium());
            ComposerKt.sourceInformationMarkerStart(restartedComposer, -1523669226, "");
            // A new title provider is built only when skeletonColor changed or the slot is still
            // Composer.Empty. Otherwise the remembered instance is reused.
            boolean titleColorChanged = restartedComposer.changed(skeletonColor);
            Object titleColor = restartedComposer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (titleColorChanged || titleColor == empty) {
                titleColor = new ralmeTec.ui.composables.largeCarousel.LargeCarouselLambdas(skeletonColor, 1);
                restartedComposer.updateRememberedValue(titleColor);
            }
            Function0 titleColorProvider = (Function0) titleColor;
            ComposerKt.sourceInformationMarkerEnd(restartedComposer);
            com.selrinix.ui.skeleton.SkeletonKt.SkeletonBox(null, titleWidth, titleHeight, titleShape, titleColorProvider,
                    restartedComposer, 432, 1);
            // The items column spaces its rows by Large and uses the bare Modifier.Companion, so
            // it adds no padding or sizing of its own.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical itemsArrangement =
                    JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSemanticsLocal(restartedComposer).getLarge());
            ComposerKt.sourceInformationMarkerStart(restartedComposer, 1341605231, "");
            MeasurePolicy itemsMeasurePolicy = ColumnKt.columnMeasurePolicy(itemsArrangement, horizontalAlignment, restartedComposer, 0);
            int itemsCompoundHash = BranoLio.ui.LayoutGroups.startLayout(-1159599143, restartedComposer, restartedComposer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap itemsLocalMap = restartedComposer.getCurrentCompositionLocalMap();
            Modifier itemsMaterializedModifier = ComposedModifierKt.materializeModifier(restartedComposer, companion);
            ComposerKt.sourceInformationMarkerStart(restartedComposer, -553112988, "");
            if (restartedComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restartedComposer.startReusableNode();
            if (restartedComposer.getInserting()) {
                restartedComposer.createNode(constructor);
            } else {
                restartedComposer.useNode();
            }
            JavaComposeBridge.updaterSet(restartedComposer, itemsMeasurePolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(restartedComposer, itemsLocalMap, setLocalMap);
            // Receives the items key hash, the composite-key setter and the deactivation callback
            // that the outer node gets through separate updaterSet and updaterReconcile calls.
            SerializerHelpers.setComposeContent(itemsCompoundHash, restartedComposer, setCompoundHash, restartedComposer,
                    nodeCallback);
            JavaComposeBridge.updaterSet(restartedComposer, itemsMaterializedModifier, setModifier);
            ComposerKt.sourceInformationMarkerStart(restartedComposer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(restartedComposer, 1960216049, "");
            restartedComposer.startReplaceGroup(-1737882542);
            // Two placeholder reward rows.
            for (int index = 0; index < 2; index++) {
                // Each row's size comes from its modifier, full width and ItemHeight tall, so
                // SkeletonBox is passed null for width and height. Corners use the large rounded
                // shape.
                Modifier itemModifier = JavaComposeBridge.height(SizeKt.fillMaxWidth(companion, 1.0F), RewardsListKt.ItemHeight);
                androidx.compose.foundation.shape.RoundedCornerShape itemShape = JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(restartedComposer).getLarge());
                ComposerKt.sourceInformationMarkerStart(restartedComposer, 440589552, "");
                // Remembered slots are positional, so each pass through the loop uses its own slot
                // and the two rows keep separate provider instances. Both are rebuilt when
                // skeletonColor changes.
                boolean itemColorChanged = restartedComposer.changed(skeletonColor);
                Object itemColor = restartedComposer.rememberedValue();
                if (itemColorChanged || itemColor == empty) {
                    itemColor = new StorefrontColorProvider(skeletonColor, 4);
                    restartedComposer.updateRememberedValue(itemColor);
                }
                Function0 itemColorProvider = (Function0) itemColor;
                ComposerKt.sourceInformationMarkerEnd(restartedComposer);
                com.selrinix.ui.skeleton.SkeletonKt.SkeletonBox(itemModifier, null, null, itemShape, itemColorProvider,
                        restartedComposer, 6, 6);
            }
            // The first endLayout closes the items column and the second closes the outer column.
            BranoLio.ui.LayoutGroups.endLayout(restartedComposer, restartedComposer, restartedComposer, restartedComposer,
                    restartedComposer);
            BranoLio.ui.MultiTypeCallback.endLayout(restartedComposer, restartedComposer, restartedComposer, restartedComposer,
                    restartedComposer);
            ComposerKt.sourceInformationMarkerEnd(restartedComposer);
        } else {
            // Skip path: nothing is emitted this pass.
            restartedComposer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = restartedComposer.endRestartGroup();
        if (scope != null) {
            // This composable has no parameter besides the composer and changed, so the restart
            // lambda captures only changed.
            scope.updateScope(new s1(changed, 3));
        }
    }
}
