/*
 * Draws a horizontal row of pill-shaped page dots by driving the Compose runtime directly.
 * indicatorRow works out per-parameter dirty bits, emits one row layout node spaced by the theme's
 * page indicator spacing, and calls dot once per page, marking only the page whose index equals
 * selectedIndex as active. dot takes the active or inactive pill width from the theme, animates
 * toward it and draws a clipped, coloured box. Each function ends its restart group by registering
 * a lambda class that re-enters it with bit 0 forced.
 */
package com.selrinix.ui.pager;

import BranoLio.ui.MultiTypeCallback;
import arch.compose.JavaComposeBridge;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import com.raltefen.kds.KdsTheme;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PagerIndicatorKt2 {
    /**
     * A RoundedCornerShape of 50 rounds each corner by half the shorter side, which gives fully
     * rounded pill ends.
     */
    @NotNull
    public static final androidx.compose.foundation.shape.RoundedCornerShape pillShape = RoundedCornerShapeKt.RoundedCornerShape(50);

    // The modifier argument is ignored; the dot is always laid out on the empty modifier.
    public static final void dot(int changed, Composer composer, Modifier modifier, boolean isSelected) {
        Composer startedComposer = composer.startRestartGroup(772619023);
        // Slot bits for isSelected are 4 if it changed and 2 if not; 0x30 is always set, so the 16
        // bit tested next is always on.
        int dirty = (startedComposer.changed(isSelected) ? 4 : 2) | changed | 0x30;
        // 0x13 keeps the bits worth 1, 2 and 16, and the result is 18 only when the 2 bit is set
        // and the 1 bit clear. For example, from indicatorRow changed is 0, so an unchanged
        // selection gives 18 and the body may skip; from the restart lambda changed is 1, giving
        // 19, so the body runs.
        if (startedComposer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            float targetWidth;
            if (isSelected) {
                startedComposer.startReplaceGroup(-542456201);
                targetWidth = KdsTheme.getTextSemantics(startedComposer).pillActiveWidth;
            } else {
                startedComposer.startReplaceGroup(-542455530);
                targetWidth = KdsTheme.getTextSemantics(startedComposer).pillInactiveWidth;
            }
            startedComposer.endReplaceGroup();
            State animatedWidth = JavaComposeBridge.animateDpAsState(targetWidth, null, "", null, startedComposer, 384, 10);
            // The height is always the inactive width, so an unselected dot is as tall as it is
            // wide, while the selected one is a longer pill of the same height.
            float dotHeight = KdsTheme.getTextSemantics(startedComposer).pillInactiveWidth;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            BoxKt.Box(JavaComposeBridge.background(androidx.compose.ui.draw.ClipKt.clip(JavaComposeBridge.width(JavaComposeBridge.height(modifierCompanion, dotHeight),
                    ((androidx.compose.ui.unit.Dp) animatedWidth.getValue()).getValue()), pillShape), KdsTheme.getColorScheme(startedComposer).getPalette().themed_5F5F5F_1A1A1A.defaultOnColor, RectangleShapeKt.getRectangleShape()), startedComposer, 0);
            // The restart lambda captures this value, so after an executed run it replays with
            // Modifier.Companion; after a skip it keeps the modifier as passed, which indicatorRow
            // passes as null.
            modifier = modifierCompanion;
        } else {
            startedComposer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = startedComposer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope( new PagerToggleLambda(isSelected, modifier, changed));
        }
    }

    public static final void indicatorRow(int count, int selectedIndex, int changed, int defaults, @Nullable Composer composer, @Nullable Modifier modifier) {
        int dirty;
        Composer startedComposer = composer.startRestartGroup(1572258330);
        // Each parameter owns a bit group in changed: 6 for count, 48 for selectedIndex and 384
        // for modifier. If the caller left a group empty, the value is compared with the last
        // composition and marked 4, 32 or 256 if it differs, or 2, 16 or 128 if it is the same.
        if ((changed & 6) == 0) {
            dirty = changed | (startedComposer.changed(count) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startedComposer.changed(selectedIndex) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            // A defaulted modifier sets both bits, and since the skip test reads only the 128 bit,
            // it never prevents skipping.
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= startedComposer.changed(modifier) ? 256 : 128;
        }
        // 147 keeps the bits worth 1, 2, 16 and 128. For example, changed 0 with all three values
        // equal to last time gives 2, 16 and 128, which sum to 146, so the body may skip; a
        // restart sets bit 0 and the body runs.
        if (startedComposer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSemanticsLocal(startedComposer).pageIndicatorSpacing);
            ComposerKt.sourceInformationMarkerStart(startedComposer, 844473419, "");
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(spacing, androidx.compose.ui.Alignment.Companion.getCenterVertically(), startedComposer, 48);
            int compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, startedComposer, startedComposer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = startedComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(startedComposer, modifier);
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(startedComposer, -553112988, "");
            // Emitting a node needs an applier; invalidApplier throws, so the following throw only
            // marks that this branch does not continue.
            if (startedComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(nodeFactory);
            } else {
                startedComposer.useNode();
            }
            JavaComposeBridge.updaterSet(startedComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(startedComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(startedComposer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(startedComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(startedComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(startedComposer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(startedComposer, -2103723157, "");
            startedComposer.startReplaceGroup(1456158616);
            // Each dot gets changed 0, so it compares isSelected itself. A count of 0 or less
            // emits no dots, and a selectedIndex outside 0 to count-1 leaves every dot inactive;
            // for example, count 3 with selectedIndex 1 gives inactive, active, inactive.
            for (int index = 0; index < count; index++) {
                dot(0, startedComposer, null, index == selectedIndex);
            }
            MultiTypeCallback.endGroupsAndMarkers(startedComposer, startedComposer, startedComposer, startedComposer, startedComposer);
            ComposerKt.sourceInformationMarkerEnd(startedComposer);
        } else {
            startedComposer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = startedComposer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope( new PagerCountLambda(count, selectedIndex, changed, defaults, modifier));
        }
    }
}
