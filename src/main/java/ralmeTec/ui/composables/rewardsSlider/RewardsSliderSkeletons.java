/*
 * Draws, inside a Compose restart group, a column padded by the theme's horizontal padding whose
 * two children are skeleton boxes tinted by one remembered skeleton color state. render emits the
 * column layout node directly through the Composer, setting its measure policy, locals, key hash
 * and modifier, then adds a fixed-width heading box and a full-width card box. Each box gets a
 * color lambda cached in the slot table that reads the shared state on every call. When the change
 * flags allow skipping, the body is skipped and only the restart group is closed.
 */
package ralmeTec.ui.composables.rewardsSlider;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.c;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.z6;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import com.raltefen.kds.KdsTheme;

import ralmeTec.ui.composables.common.SkeletonKt;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;
import arch.compose.JavaComposeBridge;
import androidx.compose.ui.graphics.Color;

/** Loading placeholder for the rewards slider: a heading bar above a full-width card. */
public final class RewardsSliderSkeletons {
    public static final void render(@Nullable Composer $composer, int $changed) {
        Composer composerI = $composer.startRestartGroup(1547604055);
        // shouldExecute decides from $changed whether the body runs; otherwise skipToGroupEnd
        // keeps the previous output.
        if (composerI.shouldExecute($changed != 0, $changed & 1)) {
            // One color state serves both boxes, so the heading and the card change color
            // together.
            InfiniteTransition.TransitionAnimationState skeletonColor = SkeletonKt.rememberSkeletonColor(composerI, 0);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Takes the full width, with the theme horizontal padding and 0 passed as the second
            // padding value.
            Modifier modifier = arch.compose.JavaComposeBridge.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), KdsTheme.getSemanticsLocal(composerI).getHorizontalPadding(), 0.0F);
            Arrangement arrangement = Arrangement.INSTANCE;
            // Children are spaced vertically by the theme columnSpacing and, through the measure
            // policy below, aligned to the start.
            c.i verticalArrangement = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSemanticsLocal(composerI).columnSpacing);
            ComposerKt.sourceInformationMarkerStart(composerI, 1341605231, "");
            MeasurePolicy measurePolicyA = ColumnKt.columnMeasurePolicy(verticalArrangement, androidx.compose.ui.Alignment.Companion.getStart(), composerI, 0);
            int i = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composerI, composerI,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap compositionLocalsI = composerI.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerI, modifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composerI, -553112988, "");
            // Nodes can only be emitted with an applier; without one the call fails here before
            // any node is started.
            if (composerI.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerI.startReusableNode();
            // On first composition a new layout node is created; on recomposition the existing
            // node is reused and only its properties are updated.
            if (composerI.getInserting()) {
                composerI.createNode(nodeFactory);
            } else {
                composerI.useNode();
            }
            // These setters run after the node is created or reused, since each one writes into
            // the current node.
            JavaComposeBridge.updaterSet(composerI, measurePolicyA, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(composerI, compositionLocalsI, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(composerI, i, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(composerI, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(composerI, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(composerI, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(composerI, -1816481455, "");
            // Heading placeholder
            androidx.compose.ui.unit.Dp headingWidth = JavaComposeBridge.dp(120);
            // Width is a fixed 120 dp, and height comes from
            // MyDashboardRewardsSliderKt.headingPadding, converted to dp next.
            float headingHeight = MyDashboardRewardsSliderKt.headingPadding;
            androidx.compose.ui.unit.Dp headingHeightDp = JavaComposeBridge.dp(headingHeight);
            androidx.compose.foundation.shape.RoundedCornerShape semSkeletonShape = JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(composerI).headingCornerRadius);
            ComposerKt.sourceInformationMarkerStart(composerI, -2136800566, "");
            // changed both compares skeletonColor with its stored value and records it, so these
            // calls must run in the same order on every composition.
            boolean colorChanged = composerI.changed(skeletonColor);
            Object valueN = composerI.rememberedValue();
            Object emptyValue = Composer.Companion.getEmpty();
            // The lambda is rebuilt only when the color state object changes or nothing has been
            // remembered yet (the Empty marker); otherwise the cached one is reused.
            if (colorChanged || valueN == emptyValue) {
                valueN = new Function0() {
                    @Override // kotlin.jvm.functions.Function0
                    public final Object invoke() {
                        // Reads the state at call time, so the box sees each new animated color
                        // without this lambda being recreated.
                        long color = arch.compose.JavaComposeBridge.colorValue(((State) skeletonColor).getValue());
                        return JavaComposeBridge.color(color);
                    }
                };
                composerI.updateRememberedValue(valueN);
            }
            Function0 function03 = (Function0) valueN;
            ComposerKt.sourceInformationMarkerEnd(composerI);
            // The heading box passes no modifier and sets its size through width and height
            // instead.
            com.selrinix.ui.skeleton.SkeletonKt.SkeletonBox(null, headingWidth, headingHeightDp, semSkeletonShape, function03, composerI, 432, 1);
            // Card placeholder
            Modifier cardModifier = JavaComposeBridge.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), MyDashboardRewardsSliderKt.cardHeight);
            // The card box, sized by cardModifier to full width and cardHeight, uses the theme
            // card corner radius instead of the heading radius.
            androidx.compose.foundation.shape.RoundedCornerShape semSkeletonShape2 = JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(composerI).getCardCornerRadius());
            ComposerKt.sourceInformationMarkerStart(composerI, -2136792342, "");
            boolean colorChanged2 = composerI.changed(skeletonColor);
            Object valueN2 = composerI.rememberedValue();
            // Same caching rule as the heading lambda, in its own slot, so both remembered values
            // keep stable positions.
            if (colorChanged2 || valueN2 == emptyValue) {
                valueN2 = new Function0() {
                    @Override // kotlin.jvm.functions.Function0
                    public final Object invoke() {
                        long color = arch.compose.JavaComposeBridge.colorValue(((State) skeletonColor).getValue());
                        return JavaComposeBridge.color(color);
                    }
                };
                composerI.updateRememberedValue(valueN2);
            }
            Function0 function05 = (Function0) valueN2;
            ComposerKt.sourceInformationMarkerEnd(composerI);
            // Here the size comes from cardModifier, so width and height are passed as null.
            com.selrinix.ui.skeleton.SkeletonKt.SkeletonBox(cardModifier, null, null, semSkeletonShape2, function05, composerI, 6, 6);
            InsetsPaddingListener.endLayoutGroups(composerI, composerI, composerI, composerI, composerI);
        } else {
            composerI.skipToGroupEnd();
        }
        // Runs on both paths; only a non-null scope receives the block built from $changed for
        // later restarts.
        androidx.compose.runtime.ScopeUpdateScope scope = composerI.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new z6($changed, 12));
        }
    }
}
