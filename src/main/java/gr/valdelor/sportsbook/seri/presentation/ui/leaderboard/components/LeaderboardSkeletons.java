/*
 * Draws the loading placeholders for the leaderboard. SkeletonList emits a column layout node
 * holding two ShimmerPlaceholder rows. ShimmerPlaceholder draws one rounded surface whose content
 * gets a colour animating between the theme's skeleton start and end colours. Both are restartable
 * groups: each compares its boolean with the composer to decide whether to skip, and on exit
 * registers a lambda that calls it again.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components;

import arch.compose.JavaComposeBridge;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.animation.core.q0;
import androidx.compose.animation.d1;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import com.raltefen.kds.KdsTheme;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

public final class LeaderboardSkeletons {

    public static final void SkeletonList(int $changed, @Nullable Composer composer, @Nullable Modifier modifier, boolean showOtherBoards) {
        Composer composer2 = composer.startRestartGroup(-1306636354);
        // Slot 0 is set to 6 whatever the caller passed. The boolean slot is filled by comparing
        // with the composer: 32 for changed, 16 for unchanged.
        int dirty = $changed | 6 | (composer2.changed(showOtherBoards) ? 32 : 16);
        // 0x13 keeps bits 1, 2 and 16, so the body is skipped only when the boolean is unchanged
        // and the force bit is clear. Dirty 22 skips; 23 or 38 runs.
        if (composer2.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ComposerKt.sourceInformationMarkerStart(composer2, 1341605231, "");
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                    androidx.compose.ui.Alignment.Companion.getStart(), composer2, 0);
            int compositeKeyHash = BranoLio.ui.ComposeLayoutStart.currentKeyHash(-1159599143, composer2, composer2,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            androidx.compose.runtime.CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier.Companion defaultModifier = Modifier.Companion;
            Modifier modifier2 = ComposedModifierKt.materializeModifier(composer2, defaultModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composer2, -553112988, "");
            // A missing applier ends in invalidApplier, which throws, so the throw after it is
            // never reached.
            if (composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // A new node is created only while the composer is inserting; on recomposition the
            // existing node is reused.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            // Measure policy, composition locals, key hash and modifier are written to the node
            // before its children compose.
            JavaComposeBridge.updaterSet(composer2, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(composer2, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(composer2, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(composer2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(composer2, modifier2, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(composer2, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(composer2, -1244253640, "");
            // Moves the boolean's slot (bits 4 to 6) down to the first slot for
            // ShimmerPlaceholder, so 16 becomes 2 and 32 becomes 4.
            int shimmerChanged = dirty >> 3 & 0xe;
            ShimmerPlaceholder(showOtherBoards, composer2, shimmerChanged);
            ShimmerPlaceholder(showOtherBoards, composer2, shimmerChanged);
            ComposerKt.sourceInformationMarkerEnd(composer2);
            ComposerKt.sourceInformationMarkerEnd(composer2);
            composer2.endNode();
            BranoLio.ui.ComposeLayoutEnd.endNode(composer2, composer2, composer2);
            modifier = defaultModifier;
        } else {
            composer2.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        // Only a non-null scope gets a restart lambda, which replays this call with the original
        // mask.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SkeletonOrHeaderContent(modifier, showOtherBoards, $changed));
        }
    }

    public static final void ShimmerPlaceholder(boolean showOtherBoards, Composer composer, int $changed) {
        Composer composer3 = composer.startRestartGroup(2034779747);
        int n;
        // As in SkeletonList, an unknown slot is filled from the composer: 4 for changed, 2 for
        // unchanged.
        if (($changed & 6) == 0) {
            n = (composer3.changed(showOtherBoards) ? 4 : 2) | $changed;
        } else {
            n = $changed;
        }
        // Skips when n & 3 equals 2, meaning unchanged and not forced. n = 2 skips; n = 3 or 4
        // runs.
        if (composer3.shouldExecute((n & 3) != 2, n & 1)) {
            // The colour runs between the skeleton start and end colours on a 700 ms linear tween
            // in reverse repeat mode, so it swings back and forth.
            InfiniteTransition.TransitionAnimationState animatedColor = d1.a(q0.c(composer3, 1, null), KdsTheme.getColorScheme(composer3).getPalette().skeleton.getStart(),
                    KdsTheme.getColorScheme(composer3).getPalette().skeleton.getEnd(),
                    androidx.compose.animation.core.h.a(androidx.compose.animation.core.AnimationSpecKt.tween(700, 0, androidx.compose.animation.core.EasingKt.getLinearEasing()), RepeatMode.Reverse, 4), composer3, 4104, 8);
            float verticalPadding = 4;
            Modifier padded = JavaComposeBridge.padding(Modifier.Companion, 0.0F, verticalPadding, 0.0F, verticalPadding);
            float cornerRadius = 16;
            // Start padding is 18 and end padding reuses the 16 corner radius. Height is at least
            // 50 with no width minimum, and width fills the parent.
            Modifier sized = SizeKt.fillMaxWidth(JavaComposeBridge.defaultMinSize(JavaComposeBridge.padding(padded, 18, 0.0F, cornerRadius, 0.0F), Float.NaN, 50), 1.0F);
            long placeholderColor = KdsTheme.getColorScheme(composer3).getPalette().surface.container.color;
            // The surface uses a 16 rounded shape and the theme's surface container colour. Its
            // content lambda receives the boolean and the animated colour.
            JavaComposeBridge.surface(sized, JavaComposeBridge.roundedCornerShape(cornerRadius), placeholderColor, 0L, 0.0F, 2, null,
                    (Function2) ComposableLambdaKt.composableLambda(composer3, -176456258, true, new renlaFen.presentation.components.common.InsightMarketCardLambda(showOtherBoards, animatedColor))
, composer3, 12779526, 88);
        } else {
            composer3.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer3.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ShimmerPlaceholderLambda(showOtherBoards, $changed));
        }
    }
}
