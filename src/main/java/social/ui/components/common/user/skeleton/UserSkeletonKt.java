package social.ui.components.common.user.skeleton;

import BranoLio.ui.MultiTypeCallback;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.d3;
import androidx.compose.runtime.e2;
import androidx.compose.runtime.ComposablesKt;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.w1;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.e0;
import androidx.compose.ui.node.ComposeUiNode;

import com.raltefen.kds.KdsTheme;

import common.models.rewards.presentation.offers.OffersSkeletonLambda;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

/**
 * Column of skeleton placeholders whose colour pulses between two theme colours.
 */
public final class UserSkeletonKt {

    /**
     * Draws count skeleton blocks in a vertical column; bit 2 of defaults means count was not
     * supplied and falls back to 15.
     */
    public static final void UserSkeleton(@Nullable Modifier modifier,
                                           int count,
                                           int changed,
                                           @Nullable Composer composer,
                                           int defaults) {
        Composer composer2 = composer.startRestartGroup(326055540);
        // Builds the changed mask for count: 48 marks it as static when defaulted, otherwise 32 or
        // 16 records whether it differs from the last composition.
        int loaderLevel2 = (defaults & 2) != 0 ? changed | 48 : (composer2.y(count) ? 32 : 16) | changed;
        // Skips the whole body when nothing changed and the composer allows skipping; the else
        // branch then only calls skipToGroupEnd.
        if (composer2.G(loaderLevel2 & 1, (loaderLevel2 & 19) != 18)) {
            if ((defaults & 2) != 0) {
                // A default of 15 rows; a count of zero or less draws no blocks but still emits
                // the empty column.
                count = 15;
            }
            // Pulse animation between two theme colours
            InfiniteTransition.a_2 colorState = com.selrinix.ui.utils.PulseLoaderKt.animatePulse(
                    KdsTheme.getColorScheme(composer2).getPalette().skeleton.primary,
                    KdsTheme.getColorScheme(composer2).getPalette().skeleton.secondary,
                    1000, composer2, 0x180, 0);

            ComposerKt.sourceInformationMarkerStart(composer2, 1341605231, "");
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), composer2, 48);
            int hash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer2, composer2,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            w1 compositionContext = composer2.g();
            Modifier composed = ComposedModifierKt.c(composer2, modifier);
            ComposeUiNode.c0.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            ComposerKt.sourceInformationMarkerStart(composer2, -553112988, "");
            // Layout nodes need an applier; with none this throws instead of emitting a node.
            if (composer2.C() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.l();
            // While inserting, the node is created through the factory; on recomposition the
            // existing node is reused.
            if (composer2.B()) {
                composer2.S(factory);
            } else {
                composer2.h();
            }
            // Measure policy, composition context, hash and modifier are written into the node
            // before its children are emitted.
            JavaComposeBridge.updaterSet(composer2, measurePolicy, ComposeUiNode.Companion.f);
            JavaComposeBridge.updaterSet(composer2, compositionContext, ComposeUiNode.Companion.e);
            JavaComposeBridge.updaterSet(composer2, hash, ComposeUiNode.Companion.g);
            JavaComposeBridge.updaterReconcile(composer2, ComposeUiNode.Companion.h);
            JavaComposeBridge.updaterSet(composer2, composed, ComposeUiNode.Companion.d);
            ComposerKt.sourceInformationMarkerStart(composer2, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(composer2, -678281591, "");
            composer2.startReplaceGroup(1502140602);

            for (int index = 0; index < count; index++) {
                Modifier sizeModifier = SizeKt.wrapContentHeight(Modifier.a_2.a, androidx.compose.ui.Alignment.Companion.getTop(), true);
                ComposerKt.sourceInformationMarkerStart(composer2, -1111089437, "");
                // The colour lambda is remembered per block and rebuilt only when the animated
                // state object changes, so each pulse frame reads the state without reallocating.
                boolean rememberKey = composer2.u(colorState);
                Object currentVal = composer2.N();
                if (rememberKey || currentVal == Composer.a_2.a) {
                    currentVal = new Function0() {
                        @Override
                        public final Object invoke() {
                            // Reads the pulse state inside the lambda so only the block drawing
                            // recomposes when the colour changes, not the whole column.
                            long color = ((e0) ((d3) colorState).getValue()).a;
                            return new e0(color);
                        }
                    };
                    composer2.H(currentVal);
                }
                Function0 function0 = (Function0) currentVal;
                ComposerKt.sourceInformationMarkerEnd(composer2);
                UserProfileIconSkeletons.SkeletonBlock(0x30, composer2, sizeModifier, function0);
            }
            MultiTypeCallback.endComposerMarkers(composer2, composer2, composer2, composer2, composer2);
            ComposerKt.sourceInformationMarkerEnd(composer2);
        } else {
            composer2.n();
        }

        // Registers a restart lambda so this skeleton can recompose alone with the same count,
        // changed and defaults.
        e2 scope = composer2.D();
        if (scope != null) {
            scope.d = new OffersSkeletonLambda(count, changed, defaults, modifier);
        }
    }
}
