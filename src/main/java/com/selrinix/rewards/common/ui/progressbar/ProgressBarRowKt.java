/*
 * Draws a top-aligned Row spaced by the theme's spacing value, holding segmentCount rounded
 * Spacers of equal width. The first filledCount segments are painted with the brush and the rest
 * with the track colour. It follows the Compose restart pattern: it compares segmentCount,
 * filledCount, modifier and brush into a dirty mask, skips the body when none changed, and
 * registers a SegmentedProgressBarLambda2 to replay the call. Height, corner radius and colour are
 * never compared.
 */
package com.selrinix.rewards.common.ui.progressbar;

import BranoLio.ui.MultiTypeCallback;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import arch.compose.JavaComposeBridge;
import androidx.compose.ui.node.ComposeUiNode;

import com.raltefen.kds.KdsTheme;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public final class ProgressBarRowKt {
    public static final void SegmentedProgressBar(float height, float cornerRadius, int segmentCount, int filledCount, int changed, long color,
            @Nullable Composer composer, @Nullable Modifier modifier, @Nullable Brush brush) {
        Composer composerStartRestartGroup = composer.startRestartGroup(704722847);
        int dirty;
        // Compared slots are segmentCount 6, filledCount 48, modifier 384 and brush 1572864. Each
        // gets 4 when the value differs from last time and 2 when it is the same.
        if ((changed & 6) == 0) {
            dirty = (composerStartRestartGroup.changed(segmentCount) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerStartRestartGroup.changed(filledCount) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerStartRestartGroup.changed(modifier) ? 256 : 128;
        }
        // 27648 sets both bits of the slots at 3072 and 24576. When the caller left the slot at
        // 196608 empty, 93184 also adds its 'same' bit 65536; these three slots are never
        // compared.
        int dirtyAll = dirty | 27648;
        if ((196608 & changed) == 0) {
            dirtyAll = 93184 | dirty;
        }
        if ((1572864 & changed) == 0) {
            dirtyAll |= composerStartRestartGroup.changed(brush) ? 1048576 : 524288;
        }
        // 599186 is 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288, the 'same' bit of all seven slots
        // with the low bit clear, so the body runs if any compared value changed or the low bit is
        // set.
        if (composerStartRestartGroup.shouldExecute((599187 & dirtyAll) != 599186, dirtyAll & 1)) {
            composerStartRestartGroup.startDefaults();
            // There is no defaults mask here. Unless this is a restart with valid defaults,
            // height, corner radius and colour are overwritten whatever the caller passed. A
            // restart keeps them because the lambda captured the overwritten values.
            if ((changed & 1) != 0 && !composerStartRestartGroup.getDefaultsInvalid()) {
                composerStartRestartGroup.skipToGroupEnd();
            } else {
                height = ProgressBarSpacing.Height;
                cornerRadius = ProgressBarSpacing.CornerRadius;
                color = KdsTheme.getColorScheme(composerStartRestartGroup).getComponents().progressBar.track;
            }
            composerStartRestartGroup.endDefaults();
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            // Gaps between segments come from the theme's spacing, so the segments split what
            // remains of the row width.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacedArrangement = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSemanticsLocal(composerStartRestartGroup).spacing);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 844473419, "");
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(spacedArrangement, androidx.compose.ui.Alignment.Companion.getTop(), composerStartRestartGroup, 0);
            int compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composerStartRestartGroup, composerStartRestartGroup,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -553112988, "");
            if (composerStartRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(factory);
            } else {
                composerStartRestartGroup.useNode();
            }
            JavaComposeBridge.updaterSet(composerStartRestartGroup, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(composerStartRestartGroup, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(composerStartRestartGroup, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(composerStartRestartGroup, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(composerStartRestartGroup, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -2110900298, "");
            // The loop's varying number of Spacers sits inside this replace group.
            composerStartRestartGroup.startReplaceGroup(-1037924883);
            // Segments numbered from 1; those up to filledCount get the brush, the rest the track colour.
            int segment = 0;
            // Example: segmentCount 5 and filledCount 2 paint segments 1 and 2 with the brush and
            // 3 to 5 with the colour. A segmentCount of 0 or less draws nothing, and a filledCount
            // at or above segmentCount fills every segment.
            while (segment < segmentCount) {
                segment++;
                if (!(1.0f > 0.0)) {
                    androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                }
                // Weight 1 with fill on gives every segment an equal share of the width. Clipping
                // to the rounded shape is what rounds the rectangular background drawn afterwards.
                Modifier segmentModifier = androidx.compose.ui.draw.ClipKt.clip(JavaComposeBridge.height(new LayoutWeightElement(1.0f, true), height),
                        JavaComposeBridge.roundedCornerShape(cornerRadius));
                Modifier.Companion companion = Modifier.Companion;
                SpacerKt.Spacer(segmentModifier.then(segment <= filledCount ? androidx.compose.foundation.BackgroundKt.background(companion, brush, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(), 1.0f)
                        : JavaComposeBridge.background(companion, color, RectangleShapeKt.getRectangleShape())), composerStartRestartGroup, 0);
            }
            MultiTypeCallback.endGroups(composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup);
            ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup);
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composerStartRestartGroup.endRestartGroup();
        // The lambda captures the overwritten height, corner radius and colour with the caller's
        // changed flags.
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope( new SegmentedProgressBarLambda2(height, cornerRadius, segmentCount, filledCount, changed, color, modifier, brush));
        }
    }
}
