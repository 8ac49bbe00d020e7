/*
 * Draws the loading placeholder for a multi-tab section. A single Box holds two stacked
 * placeholder blocks: it is full width, padded by the theme's horizontal padding, and
 * SectionHeight tall. The first block fills the box as the tab track. The second, painted on top,
 * is aligned to the centre start, inset by the content padding and a third of the width. Both read
 * one animated skeleton colour state through separately remembered providers. The restart object
 * attached at the end is built from the same modifier and flags.
 */
package ralmeTec.ui.composables.multiTabs;

import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.models.InsightCardsUtils;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.p;
import androidx.compose.foundation.layout.SizeKt;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import renbeTo.presentation.components.AnimatedColorProvider;
import renbeTo.presentation.components.SecondaryAnimatedColorProvider;

import com.raltefen.kds.KdsTheme;
import com.selrinix.sportsbook.smartpicks.presentation.ui.ComposableRestarter;

import ralmeTec.ui.composables.common.SkeletonKt;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public final class MultiTabsSkeleton {
    /**
     * i carries the caller's change flags. Unlike the large carousel skeleton, this body always
     * asks the composer whether the modifier changed, then ors 4 (changed) or 2 (unchanged) into i
     * before the skip check.
     */
    public static final void Skeleton(int i, @Nullable Composer composer, @Nullable Modifier modifier) {
        Composer composerStartRestartGroup = composer.startRestartGroup(-1549664106);
        int changed = (composerStartRestartGroup.changed(modifier) ? 4 : 2) | i;
        // When the flags report no change and skipping is allowed, the body is bypassed and the
        // existing Box and blocks are kept.
        if (composerStartRestartGroup.shouldExecute((changed & 3) != 2, changed & 1)) {
            InfiniteTransition.TransitionAnimationState rememberSkeletonColor = SkeletonKt.rememberSkeletonColor(composerStartRestartGroup, 0);
            // The caller's modifier gets full width first, then the theme's horizontal padding
            // with zero vertical padding, then the fixed section height. So the Box is
            // SectionHeight tall and its content is narrower by the padding.
            Modifier paddedModifier = arch.compose.JavaComposeBridge.padding(SizeKt.fillMaxWidth(modifier, 1.0F), KdsTheme.getSemanticsLocal(composerStartRestartGroup).getHorizontalPadding(), 0.0F);
            float sectionHeight = MultiTabsDimens.SectionHeight;
            Modifier boxModifier = JavaComposeBridge.height(paddedModifier, sectionHeight);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1042775818, "");
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int keyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composerStartRestartGroup, composerStartRestartGroup,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerStartRestartGroup, boxModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -553112988, "");
            // Without an applier no UI node can be created. invalidApplier throws, and the
            // following throw only satisfies Java's flow analysis.
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerStartRestartGroup.startReusableNode();
            // The first composition builds the Box node; later passes reuse the node in this slot,
            // so the emission order must not vary between passes.
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            // Node properties are applied in the fixed order measure policy, locals, key hash,
            // init check, modifier, and each uses the setter from ComposeUiNode.Companion.
            JavaComposeBridge.updaterSet(composerStartRestartGroup, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(composerStartRestartGroup, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(composerStartRestartGroup, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(composerStartRestartGroup, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(composerStartRestartGroup, materialized, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 416071840, "");
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier tabsModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            androidx.compose.foundation.shape.RoundedCornerShape tabsShape = JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(composerStartRestartGroup).tabCornerRadius);
            // Returns the section height as a Dp and opens the remember marker, which the marker
            // end after the provider block closes.
            androidx.compose.ui.unit.Dp tabsHeight = InsightCardsUtils.dpWithSourceInfo(sectionHeight, -1233498439, composerStartRestartGroup,
                    "CC(remember):MyDashboardMultiTabsSectionSkeleton.kt#9igjgp");
            boolean tabsColorChanged = composerStartRestartGroup.changed(rememberSkeletonColor);
            Object tabsColor = composerStartRestartGroup.rememberedValue();
            Object emptyKey = Composer.Companion.getEmpty();
            // The provider is rebuilt only while the slot is empty or when the colour state object
            // changes, so recompositions pass SkeletonBox the same instance.
            if (tabsColorChanged || tabsColor == emptyKey) {
                tabsColor = new AnimatedColorProvider(rememberSkeletonColor, 3);
                composerStartRestartGroup.updateRememberedValue(tabsColor);
            }
            Function0 tabsColorProvider = (Function0) tabsColor;
            ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup);
            // The track block fills the Box's width and is SectionHeight tall, with the theme's
            // tab corner radius.
            com.selrinix.ui.skeleton.SkeletonKt.SkeletonBox(tabsModifier, null, tabsHeight, tabsShape, tabsColorProvider, composerStartRestartGroup, 390, 2);
            androidx.compose.ui.d centerStart = androidx.compose.ui.Alignment.Companion.getCenterStart();
            // The selected-tab block is aligned to the centre start of the Box and padded by the
            // content padding. It then takes 0.33333334 of the width left after that padding; if
            // the padding leaves 270 dp, the block is 90 dp wide.
            Modifier selectedModifier = SizeKt.fillMaxWidth(JavaComposeBridge.padding(p.a.a(centerStart, modifierCompanion), KdsTheme.getSemanticsLocal(composerStartRestartGroup).getContentPadding()), 0.33333334F);
            androidx.compose.foundation.shape.RoundedCornerShape selectedShape = JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(composerStartRestartGroup).tabCornerRadius);
            androidx.compose.ui.unit.Dp selectedHeight = InsightCardsUtils.dpWithSourceInfo(sectionHeight, -1233487463, composerStartRestartGroup,
                    "CC(remember):MyDashboardMultiTabsSectionSkeleton.kt#9igjgp");
            boolean selectedColorChanged = composerStartRestartGroup.changed(rememberSkeletonColor);
            Object selectedColor = composerStartRestartGroup.rememberedValue();
            // This uses its own remember slot and provider class, but the same colour state, so
            // both blocks change colour together.
            if (selectedColorChanged || selectedColor == emptyKey) {
                selectedColor = new SecondaryAnimatedColorProvider(rememberSkeletonColor, 3);
                composerStartRestartGroup.updateRememberedValue(selectedColor);
            }
            Function0 selectedColorProvider = (Function0) selectedColor;
            ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup);
            // Emitted after the track, so inside the Box it is painted over the track.
            com.selrinix.ui.skeleton.SkeletonKt.SkeletonBox(selectedModifier, null, selectedHeight, selectedShape, selectedColorProvider, composerStartRestartGroup, 384, 2);
            // A single call here for the one Box still open, since the two blocks above emit their
            // own groups.
            InsetsPaddingListener.endLayoutGroups(composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup);
        } else {
            // Nothing changed: the composer jumps past this group and keeps the earlier output.
            composerStartRestartGroup.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composerStartRestartGroup.endRestartGroup();
        // A non-null scope means the body can be invalidated. It receives a restart object built
        // from modifier, i and the constant 3.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposableRestarter(modifier, i, 3));
        }
    }
}
