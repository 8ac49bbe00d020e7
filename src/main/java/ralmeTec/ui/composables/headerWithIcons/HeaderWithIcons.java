/*
 * Draws a loading placeholder. It is a full-width Box, padded by the theme's horizontal and
 * vertical padding, holding one 165 by 28 dp SkeletonBox with the theme's header corner radius.
 * The box's color follows an animated skeleton color. HeaderWithIcons builds the layout node step
 * by step through the Composer. After the restart group closes, it gives the scope a
 * HeaderWithIconsRecompose so the same call can be run again.
 */
package ralmeTec.ui.composables.headerWithIcons;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.BoxKt;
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

import calendar.v3.presentation.ui.components.AnimatedColorSupplierTwo;

import com.raltefen.kds.KdsTheme;

import ralmeTec.ui.composables.common.SkeletonKt;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

/* Skeleton placeholder shown while the header with icons is loading. */
public final class HeaderWithIcons {
    /**
     * Sizes in dp, converted by JavaComposeBridge.dp. cardWidth is the SkeletonBox width and
     * cardHeight is its height.
     */
    public static final float cardHeight = 28;
    public static final float cardWidth = 165;

    /**
     * The int is a Compose changed-flags word: bit 0 asks for a forced run and bits 1 and 2
     * describe the implicit modifier slot. The composer is dereferenced at once, so it must not be
     * null.
     */
    public static final void HeaderWithIcons(@Nullable Composer composer, int i) {
        int i2;
        Composer startRestartGroup = composer.startRestartGroup(-433664770);
        Modifier.Companion modifier = Modifier.Companion;

        // When bits 1 and 2 are zero the caller said nothing about the modifier, so it is compared
        // here: 4 means changed and 2 means same. For example, i = 0 with an unchanged modifier
        // gives i2 = 2.
        if ((i & 6) == 0) {
            i2 = (startRestartGroup.changed(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // (i2 & 3) != 2 is false only when the modifier is known to be the same and bit 0 is
        // clear. With i2 = 2 the composer may skip the body; with i2 = 3 (forced) it runs it.
        if (startRestartGroup.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            InfiniteTransition.TransitionAnimationState rememberSkeletonColor = SkeletonKt.rememberSkeletonColor(startRestartGroup, 0);
            Modifier paddedModifier = JavaComposeBridge.padding(SizeKt.fillMaxWidth(modifier, 1.0f), KdsTheme.getSemanticsLocal(startRestartGroup).getHorizontalPadding(), KdsTheme.getSemanticsLocal(startRestartGroup).getVerticalPadding());
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 1042775818, "");
            // The child is aligned top-start and propagateMinConstraints is false, so the child
            // keeps its own 165 by 28 dp size inside the full-width box.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int compoundKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, startRestartGroup, startRestartGroup,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(startRestartGroup, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -553112988, "");

            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            startRestartGroup.startReusableNode();
            // On first composition the node is built from the ComposeUiNode constructor. On later
            // passes the existing node is reused, and only the updater calls below change it.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(function0);
            } else {
                startRestartGroup.useNode();
            }
            JavaComposeBridge.updaterSet(startRestartGroup, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(startRestartGroup, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(startRestartGroup, compoundKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(startRestartGroup, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(startRestartGroup, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 1199906758, "");
            androidx.compose.ui.unit.Dp width = JavaComposeBridge.dp(cardWidth);
            androidx.compose.ui.unit.Dp height = JavaComposeBridge.dp(cardHeight);
            androidx.compose.foundation.shape.RoundedCornerShape shape = JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(startRestartGroup).headerRadius);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -515476159, "");
            boolean changed = startRestartGroup.changed(rememberSkeletonColor);
            Object rememberedValue = startRestartGroup.rememberedValue();
            // A new color supplier is built only when the animated state object changes or the
            // slot is still empty. Otherwise recompositions hand SkeletonBox the same instance.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new AnimatedColorSupplierTwo(rememberSkeletonColor, 2);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            Function0 color = (Function0) rememberedValue;
            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            // The trailing 1 marks the first parameter as defaulted, which matches the null
            // modifier passed first.
            com.selrinix.ui.skeleton.SkeletonKt.SkeletonBox(null, width, height, shape, color, startRestartGroup, 432, 1);
            MultiTypeCallback.endLayoutMarkers(startRestartGroup, startRestartGroup, startRestartGroup, startRestartGroup, startRestartGroup);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart is needed. Otherwise the scope gets the
        // caller's original flags i, not the computed i2.
        androidx.compose.runtime.ScopeUpdateScope scope = startRestartGroup.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HeaderWithIconsRecompose(i));
        }
    }
}
