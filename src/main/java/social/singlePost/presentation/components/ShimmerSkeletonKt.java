/*
 * Shows a loading placeholder: a single post skeleton painted with a brush driven by a color
 * animation between the theme's shimmer start and end colors. The skeleton sits in a column that
 * centers its children horizontally and spaces them by the theme's horizontal padding. The
 * caller's modifier is applied to that column. The brush supplier is remembered against the
 * animation state, so it is recreated only when that state object changes. After the group ends, a
 * restart lambda is registered with the same modifier and flags.
 */
package social.singlePost.presentation.components;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import arena.presentation.components.player.PlayerPreviewWrapper;

import com.raltefen.kds.KdsTheme;

import common.composables.composite.howtoplay.HowToPlayBrushSupplier;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

import social.ui.components.posts.PostSkeletons;
import social.ui.helpers.colors.AnimatedColors;
import arch.compose.JavaComposeBridge;

public final class ShimmerSkeletonKt {
    public static final void ShimmerSkeleton(int i, @Nullable Composer composer, @Nullable Modifier modifier) {
        Composer composerStartRestartGroup = composer.startRestartGroup(-124281828);
        // Here the modifier is compared: 4 if it changed, 2 if not, OR-ed with the incoming flags.
        // With i = 0 and an unchanged modifier, dirty is 2 and 2 & 3 = 2, so the body may be
        // skipped. A changed modifier gives 4, and 4 & 3 = 0, which forces composition.
        int dirty = (composerStartRestartGroup.changed(modifier) ? 4 : 2) | i;
        if (composerStartRestartGroup.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // The animation state is created inside this composition, so it lives as long as the
            // skeleton stays on screen.
            InfiniteTransition.TransitionAnimationState transition = AnimatedColors.rememberInfiniteColorTransition(
                    KdsTheme.getColorScheme(composerStartRestartGroup).getSurface().shimmer.start,
                    KdsTheme.getColorScheme(composerStartRestartGroup).getSurface().shimmer.end, composerStartRestartGroup, 0);
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            // The gap between children reuses the theme's horizontal padding value, not a separate
            // spacing token.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacedArrangement = JavaComposeBridge.arrangementSpacedBy(
                    KdsTheme.getSemanticsLocal(composerStartRestartGroup).paddingHorizontal);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1341605231, "");
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(spacedArrangement, androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), composerStartRestartGroup, 48);
            int compositeHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composerStartRestartGroup, composerStartRestartGroup,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            // The caller's modifier is materialized for the column, so the caller decides the size
            // and placement of the whole placeholder.
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -553112988, "");
            // Without an applier no node can be emitted, and invalidApplier reports the error
            // before the throw.
            if (composerStartRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // A new node is created when inserting; otherwise the existing node is reused and only
            // its properties are refreshed.
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(factory);
            } else {
                composerStartRestartGroup.useNode();
            }
            // These four properties and the deactivated-node check must be applied before
            // PostSkeleton emits its children into this node.
            JavaComposeBridge.updaterSet(composerStartRestartGroup, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(composerStartRestartGroup, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(composerStartRestartGroup, compositeHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(composerStartRestartGroup, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(composerStartRestartGroup, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -1495358446, "");
            // The skeleton wraps its content height, aligned to the top. The true argument lets it
            // measure taller than the incoming maximum height.
            Modifier skeletonModifier = SizeKt.wrapContentHeight(Modifier.Companion, androidx.compose.ui.Alignment.Companion.getTop(), true);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -1849347365, "");
            boolean transitionChanged = composerStartRestartGroup.changed(transition);
            Object remembered = composerStartRestartGroup.rememberedValue();
            // A new HowToPlayBrushSupplier is built on first composition or when the transition
            // object changes; otherwise the stored one is reused, so PostSkeleton gets a stable
            // supplier.
            if (transitionChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new HowToPlayBrushSupplier(transition, 6);
                composerStartRestartGroup.updateRememberedValue(remembered);
            }
            Function0 brushSupplier = (Function0) remembered;
            ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup);
            // Exactly one skeleton is drawn inside the column.
            PostSkeletons.PostSkeleton(48, composerStartRestartGroup, skeletonModifier, brushSupplier);
            InsetsPaddingListener.endLayout(composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup,
                    composerStartRestartGroup, composerStartRestartGroup);
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        // When the scope is not null, the restart lambda receives the same modifier and flags i,
        // so a restart draws the identical placeholder.
        ScopeUpdateScope scope = composerStartRestartGroup.endRestartGroup();
        if (scope != null) {
            scope.updateScope( new PlayerPreviewWrapper(modifier, i, 8));
        }
    }
}
