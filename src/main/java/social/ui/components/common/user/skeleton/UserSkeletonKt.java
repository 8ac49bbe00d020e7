/*
 * Emits a Compose column layout holding count placeholder blocks, each coloured by a pulse
 * animation that runs between the theme palette's primary and secondary skeleton colours. The
 * animated state comes from animatePulse and is read lazily through a remembered lambda handed to
 * every SkeletonBlock. The column node is created on the first composition and reused afterwards,
 * with its measure policy, composition locals, key hash and modifier pushed in through
 * JavaComposeBridge. When the restart group ends, an OffersSkeletonLambda holding the arguments is
 * registered so the runtime can call this function again.
 */
package social.ui.components.common.user.skeleton;

import BranoLio.ui.MultiTypeCallback;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import com.raltefen.kds.KdsTheme;

import common.models.rewards.presentation.offers.OffersSkeletonLambda;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;
import androidx.compose.ui.graphics.Color;

/**
 * Column of skeleton placeholders whose colour pulses between two theme colours.
 */
public final class UserSkeletonKt {

    /**
     * Follows the composable calling convention: changed carries the caller's per-parameter change
     * bits, and the value 2 in defaults means count was omitted and takes 15.
     */
    public static final void UserSkeleton(@Nullable Modifier modifier,
                                           int count,
                                           int changed,
                                           @Nullable Composer composer,
                                           int defaults) {
        Composer composer2 = composer.startRestartGroup(326055540);
        // Builds the flags for count: a defaulted count is marked 48, otherwise 32 when the
        // composer reports count changed and 16 when it did not, each ORed with the caller's bits;
        // e.g. defaults 0, changed 0 and an unchanged count give 16.
        int loaderLevel2 = (defaults & 2) != 0 ? changed | 48 : (composer2.changed(count) ? 32 : 16) | changed;
        // (flags & 19) equals 18 only when bit 0 is clear and bits 1 and 4 are set, and only then
        // is the body skipped; e.g. changed 2 with an unchanged count gives 18 and skips, while
        // changed 3 gives 19 and runs.
        if (composer2.shouldExecute((loaderLevel2 & 19) != 18, loaderLevel2 & 1)) {
            if ((defaults & 2) != 0) {
                // The default is applied after the flags are computed, so it affects the loop and
                // the restart lambda but not the skip decision.
                count = 15;
            }
            // Pulse animation between two theme colours
            InfiniteTransition.TransitionAnimationState colorState = com.selrinix.ui.utils.PulseLoaderKt.animatePulse(
                    KdsTheme.getColorScheme(composer2).getPalette().skeleton.primary,
                    KdsTheme.getColorScheme(composer2).getPalette().skeleton.secondary,
                    1000, composer2, 0x180, 0);

            ComposerKt.sourceInformationMarkerStart(composer2, 1341605231, "");
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), composer2, 48);
            int hash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer2, composer2,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap compositionContext = composer2.getCurrentCompositionLocalMap();
            Modifier composed = ComposedModifierKt.materializeModifier(composer2, modifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composer2, -553112988, "");
            if (composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            // On first insertion the node is built from the ComposeUiNode constructor; on
            // recomposition the existing node is reused, so the updater calls below apply to
            // whichever node is current.
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            JavaComposeBridge.updaterSet(composer2, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(composer2, compositionContext, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(composer2, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(composer2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(composer2, composed, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(composer2, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(composer2, -678281591, "");
            composer2.startReplaceGroup(1502140602);

            // One block per count; a count of 0 or less leaves the column empty.
            for (int index = 0; index < count; index++) {
                Modifier sizeModifier = SizeKt.wrapContentHeight(Modifier.Companion, androidx.compose.ui.Alignment.Companion.getTop(), true);
                ComposerKt.sourceInformationMarkerStart(composer2, -1111089437, "");
                // Each iteration has its own remembered slot, and its lambda is rebuilt only on
                // first composition or when colorState is a different object.
                boolean rememberKey = composer2.changed(colorState);
                Object currentVal = composer2.rememberedValue();
                if (rememberKey || currentVal == Composer.Companion.getEmpty()) {
                    currentVal = new Function0() {
                        @Override
                        public final Object invoke() {
                            // The state is read when SkeletonBlock invokes the lambda, not during
                            // this loop, so colour changes are picked up by that caller.
                            long color = arch.compose.JavaComposeBridge.colorValue(((State) colorState).getValue());
                            return JavaComposeBridge.color(color);
                        }
                    };
                    composer2.updateRememberedValue(currentVal);
                }
                Function0 function0 = (Function0) currentVal;
                ComposerKt.sourceInformationMarkerEnd(composer2);
                UserProfileIconSkeletons.SkeletonBlock(0x30, composer2, sizeModifier, function0);
            }
            MultiTypeCallback.endComposerMarkers(composer2, composer2, composer2, composer2, composer2);
            ComposerKt.sourceInformationMarkerEnd(composer2);
        } else {
            composer2.skipToGroupEnd();
        }

        // endRestartGroup returns null when there is nothing to restart; otherwise the lambda
        // re-runs this function with the stored count, changed, defaults and modifier.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope( new OffersSkeletonLambda(count, changed, defaults, modifier));
        }
    }
}
