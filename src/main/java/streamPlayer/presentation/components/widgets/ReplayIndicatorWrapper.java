/*
 * Draws a clickable replay indicator: a 16-unit vector icon followed by a label that animates in
 * and out with the visible flag. The body emits a Row layout node by hand, creating it during
 * insertion and reusing it otherwise. It then sets the node's measure policy, composition locals,
 * key hash and modifier before composing the icon and the AnimatedVisibility child. When the
 * composer reports nothing changed, the whole group is skipped.
 */
package streamPlayer.presentation.components.widgets;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.y;
import arch.compose.JavaComposeBridge;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.x0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.BlendModeColorFilter;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import com.raltefen.kds.KdsTheme;

public final class ReplayIndicatorWrapper implements Function2<Composer, Integer, Unit> {
    public final Function0 onClick;
    public final int resId;
    /**
     * Only the label depends on this flag; the icon is composed on every run of the body.
     */
    public final boolean visible;
    /**
     * Passed only to the ReplayLabel built for the animated child.
     */
    public final int label;

    public ReplayIndicatorWrapper(int resId, int label, Function0 onClick, boolean visible) {
        this.onClick = onClick;
        this.resId = resId;
        this.visible = visible;
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changedFlags) {
        // If the low two bits equal 2, as with changedFlags 2, the first argument is false and bit
        // 0 is clear, so the composer may skip the group. Values such as 0 or 3 make it run the
        // body.
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            // The click handler sits on the row node itself, so a tap on either the icon or the
            // label reaches onClick.
            Modifier clickableModifier = JavaComposeBridge.padding(JavaComposeBridge.clickable(companion, false, null, null, this.onClick, 15), 8);
            ComposerKt.sourceInformationMarkerStart(composer, 844473419, "");
            // Row layout holding the icon and the animated label
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer, 48);
            int cachedHashCode = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            // The locals and the materialized modifier are read here, before the node exists, and
            // are written to it in the updater steps below.
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, clickableModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
            // A node can only be emitted when an applier is present; without one, invalidApplier
            // is called and the body does not continue.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // During insertion a new node is built from the constructor; on recomposition the
            // existing node is reused instead.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            JavaComposeBridge.updaterSet(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(composer, cachedHashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(composer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(composer, 983287761, "");
            Modifier iconModifier = JavaComposeBridge.size(companion, 16);
            androidx.compose.ui.graphics.vector.ImageVector icon = androidx.compose.ui.res.VectorResources_androidKt.vectorResource(androidx.compose.ui.graphics.vector.ImageVector.Companion, this.resId, composer, 6);
            // The tint comes from the current theme's active icon color and is applied as a
            // blend-mode color filter.
            long iconTint = KdsTheme.current(composer).icons().active.tint;
            x0.b(icon, null, iconModifier, null, null, arch.compose.JavaComposeBridge.blendModeColorFilter(iconTint, 5), composer, 432, 56);
            EnterTransition enterTransition = EnterExitTransitionKt.b(null, null, 15);
            y exitTransition = EnterExitTransitionKt.j(null, null, 15);
            androidx.compose.runtime.internal.ComposableLambda labelContent = ComposableLambdaKt.composableLambda(composer, 1816713910, true, new ReplayLabel(this.label));
            // Composed in RowScopeInstance, so the label is the row child after the icon. A change
            // of visible runs the enter or exit transition for the label only.
            AnimatedVisibilityKt.g(RowScopeInstance.INSTANCE, this.visible, null, enterTransition, exitTransition, null, (Function3) labelContent, composer, 1600518, 18);
            InsetsPaddingListener.endLayoutGroups(composer, composer, composer, composer, composer);
        } else {
            // Reached when nothing changed and no force bit is set; the previously emitted row is
            // kept as it is.
            composer.skipToGroupEnd();
        }
    }
}
