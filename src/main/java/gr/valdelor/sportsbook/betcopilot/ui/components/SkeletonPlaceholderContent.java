/*
 * Composable content that draws a loading placeholder. It emits three layout nodes: an outer
 * column, a row with a round icon-sized box beside a 120dp title pill, and a nested column of
 * three 240dp body-line pills. Spacing and heights come from the KdsTheme semantics and text
 * semantics read through the composer. Every box gets its color from a supplier built from the
 * captured color and remembered in its own slot, so a new supplier is made only when the color
 * changes. Each node follows the same emission sequence, and the supplier slots are read
 * positionally, so the order of calls must stay as it is.
 */
package gr.valdelor.sportsbook.betcopilot.ui.components;

import arch.compose.JavaComposeBridge;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import arena.presentation.components.listingCard.PrimaryColorSupplier;
import arena.presentation.components.listingCard.SecondaryColorSupplier;
import arena.presentation.components.listingCard.TertiaryColorSupplier;

import com.raltefen.kds.KdsTheme;
import com.selrinix.ui.skeleton.SkeletonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SkeletonPlaceholderContent implements Function2 {
    /**
     * Packed color handed to each remembered color supplier; it is also the key that decides when
     * those suppliers are rebuilt.
     */
    public final long color;

    public SkeletonPlaceholderContent(long color) {
        this.color = color;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int changed = (Integer) p1;
        // When the composer reports no change and no forced run, the whole placeholder is skipped
        // and the composer jumps to the end of the group.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical align = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSemanticsLocal(composer).getSpacingMedium());
            float f = KdsTheme.getSemanticsLocal(composer).getSpacingLarge();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifier = JavaComposeBridge.padding(modifierCompanion, 0.0F, f);
            ComposerKt.sourceInformationMarkerStart(composer, 1341605231, "");
            // A column measure policy with start alignment lays out the outer node's children.
            androidx.compose.ui.layout.MeasurePolicy invoke = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(align,
                    androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            // Each layout node starts the same way: open the layout group and get its composite
            // key hash, read the current composition locals, and materialize the modifier before
            // the node is created.
            int compositeKeyHash = BranoLio.ui.ComposeLayoutHelper.startLayout(-1159599143, composer, composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            // The node constructor is fetched once and reused for all three nodes.
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
            // invalidApplier throws when there is no applier, so the code below never runs without
            // one.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // A node is created only while the composer is inserting new content; on recomposition
            // the existing node is reused instead.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The setters run after the node is created or reused, since they act on the current
            // node. The order is measure policy, resolved locals, composite key hash,
            // deactivated-node reconcile, then modifier.
            Function2<ComposeUiNode, MeasurePolicy, Unit> measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            JavaComposeBridge.updaterSet(composer, invoke, measurePolicySetter);
            Function2<ComposeUiNode, androidx.compose.runtime.CompositionLocalMap, Unit> localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            JavaComposeBridge.updaterSet(composer, currentCompositionLocalMap, localsSetter);
            Integer boxedKeyHash = compositeKeyHash;
            Function2<ComposeUiNode, Integer, Unit> keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            JavaComposeBridge.updaterSet(composer, boxedKeyHash, keyHashSetter);
            Function1<ComposeUiNode, Unit> nodeCallback = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            JavaComposeBridge.updaterReconcile(composer, nodeCallback);
            Function2<ComposeUiNode, Modifier, Unit> modifierSetter = ComposeUiNode.Companion.getSetModifier();
            JavaComposeBridge.updaterSet(composer, materialized, modifierSetter);
            ComposerKt.sourceInformationMarkerStart(composer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(composer, -1296285865, "");
            // The row spaces its children by the small spacing and is padded with the large
            // spacing on one axis and zero on the other, which is the reverse of the outer
            // column's padding call.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontal = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSemanticsLocal(composer).getSpacingSmall());
            Modifier modifier2 = JavaComposeBridge.padding(modifierCompanion, KdsTheme.getSemanticsLocal(composer).getSpacingLarge(), 0.0F);
            ComposerKt.sourceInformationMarkerStart(composer, 844473419, "");
            // The row centers its children vertically.
            androidx.compose.ui.layout.MeasurePolicy invoke2 = RowKt.rowMeasurePolicy(horizontal, androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer, 48);
            int compositeKeyHash2 = BranoLio.ui.ComposeLayoutHelper.startLayout(-1159599143, composer, composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, modifier2);
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            JavaComposeBridge.updaterSet(composer, invoke2, measurePolicySetter);
            JavaComposeBridge.updaterSet(composer, currentCompositionLocalMap2, localsSetter);
            // For the second and third nodes, one helper call stands in for the key-hash set and
            // the reconcile step.
            BranoLio.ui.CompositeKeyHelper.updateCompositeKeyHash(compositeKeyHash2, composer, keyHashSetter, composer, nodeCallback);
            JavaComposeBridge.updaterSet(composer, materialized2, modifierSetter);
            ComposerKt.sourceInformationMarkerStart(composer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(composer, -601091571, "");
            // Width and height both come from the title line height, so the circle shape gives a
            // round icon placeholder the height of a title line.
            float iconSize = KdsTheme.getTextSemantics(composer).titleLineHeight;
            float iconSize2 = KdsTheme.getTextSemantics(composer).titleLineHeight;
            androidx.compose.foundation.shape.RoundedCornerShape shape = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
            androidx.compose.ui.unit.Dp iconWidth = JavaComposeBridge.dp(iconSize);
            androidx.compose.ui.unit.Dp iconHeight = BranoLio.ui.models.DpGroupHelper.dpWithGroupStart(iconSize2, 811897655, composer, "");
            long color = this.color;
            // The color is checked again for each supplier because each remembered slot is keyed
            // on its own.
            boolean colorChanged = composer.changed(color);
            Object cachedColor = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Empty means the slot was never written, so a supplier is always created on first
            // composition; after that it is replaced only when the color changes.
            if (colorChanged || cachedColor == empty) {
                // The primary supplier is built from the captured color and the value 1 and serves
                // as the icon box's color provider.
                cachedColor = new PrimaryColorSupplier(color, 1);
                composer.updateRememberedValue(cachedColor);
            }
            Function0 colorProvider = (Function0) cachedColor;
            ComposerKt.sourceInformationMarkerEnd(composer);
            // The icon box takes no modifier, and its size and shape are passed explicitly.
            SkeletonKt.SkeletonBox(null, iconWidth, iconHeight, shape, colorProvider, composer, 0, 1);
            float titleHeightValue = KdsTheme.getTextSemantics(composer).titleLineHeight;
            // RoundedCornerShape with a percent of 100 rounds each end fully, which gives a pill.
            androidx.compose.foundation.shape.RoundedCornerShape pillShape = androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(100);
            // The title pill has a fixed 120dp width and the height of a title line.
            androidx.compose.ui.unit.Dp titleWidth = JavaComposeBridge.dp(120);
            androidx.compose.ui.unit.Dp titleHeight = BranoLio.ui.models.DpGroupHelper.dpWithGroupStart(titleHeightValue, 811904535, composer, "");
            boolean colorChanged2 = composer.changed(color);
            Object cachedColor2 = composer.rememberedValue();
            if (colorChanged2 || cachedColor2 == empty) {
                // The title pill's supplier is a separate object in its own slot, built from the
                // color and the value 2.
                cachedColor2 = new SecondaryColorSupplier(color, 2);
                composer.updateRememberedValue(cachedColor2);
            }
            Function0 colorProvider2 = (Function0) cachedColor2;
            ComposerKt.sourceInformationMarkerEnd(composer);
            // The title box gets 48 as its changed flags where the icon box got 0.
            SkeletonKt.SkeletonBox(null, titleWidth, titleHeight, pillShape, colorProvider2, composer, 48, 1);
            // The row's two placeholders end here; the code after this emits the body-lines
            // column.
            BranoLio.ui.ComposeGroupHelper.endGroups(composer, composer, composer, composer, composer);
            // The body-lines column fills the available width and is padded with the large and
            // small spacings.
            Modifier modifier3 = JavaComposeBridge.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), KdsTheme.getSemanticsLocal(composer).getSpacingLarge(), KdsTheme.getSemanticsLocal(composer).getSpacingSmall());
            // Body lines are spaced by the medium spacing and aligned to the start.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical align3 = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSemanticsLocal(composer).getSpacingMedium());
            ComposerKt.sourceInformationMarkerStart(composer, 844473419, "");
            androidx.compose.ui.layout.MeasurePolicy invoke3 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(align3, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash3 = BranoLio.ui.ComposeLayoutHelper.startLayout(-1159599143, composer, composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
            Modifier materialized3 = ComposedModifierKt.materializeModifier(composer, modifier3);
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            JavaComposeBridge.updaterSet(composer, invoke3, measurePolicySetter);
            JavaComposeBridge.updaterSet(composer, currentCompositionLocalMap3, localsSetter);
            BranoLio.ui.CompositeKeyHelper.updateCompositeKeyHash(compositeKeyHash3, composer, keyHashSetter, composer, nodeCallback);
            JavaComposeBridge.updaterSet(composer, materialized3, modifierSetter);
            ComposerKt.sourceInformationMarkerStart(composer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(composer, 881144016, "");
            // The loop runs inside its own replace group, so its three iterations of remembered
            // slots stay grouped together across recompositions.
            composer.startReplaceGroup(-1495596653);
            // The three body-line placeholders are identical: fixed 240dp width, the body line
            // height, pill shape.
            for (int i = 0; i < 3; i++) {
                float lineHeightValue = KdsTheme.getTextSemantics(composer).bodyLineHeight;
                androidx.compose.foundation.shape.RoundedCornerShape lineShape = androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(100);
                androidx.compose.ui.unit.Dp lineWidth = JavaComposeBridge.dp(240);
                androidx.compose.ui.unit.Dp lineHeight = BranoLio.ui.models.DpGroupHelper.dpWithGroupStart(lineHeightValue, -1184962754, composer, "");
                // Each iteration reads its own supplier slot in turn, so every line keeps a
                // separate remembered supplier keyed on the color.
                boolean colorChanged3 = composer.changed(color);
                Object cachedColor3 = composer.rememberedValue();
                if (colorChanged3 || cachedColor3 == empty) {
                    cachedColor3 = new TertiaryColorSupplier(color, 2);
                    composer.updateRememberedValue(cachedColor3);
                }
                Function0 colorProvider3 = (Function0) cachedColor3;
                ComposerKt.sourceInformationMarkerEnd(composer);
                SkeletonKt.SkeletonBox(null, lineWidth, lineHeight, lineShape, colorProvider3, composer, 48, 1);
            }
            // These closing calls come after the loop and finish the inner column and then the
            // outer column's open groups before the source marker ends.
            BranoLio.ui.ComposeLayoutHelper.endLayouts(composer, composer, composer, composer, composer);
            BranoLio.ui.models.ComposeGroupCloser.endGroups(composer, composer, composer, composer, composer);
            ComposerKt.sourceInformationMarkerEnd(composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
