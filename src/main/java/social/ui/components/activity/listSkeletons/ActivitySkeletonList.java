/*
 * Draws the loading placeholder for a general activity list. It is a column spaced by the theme's
 * spacing, holding a placeholder, a surface, another placeholder and three more surfaces, each
 * tinted by a color Function0 driven by one shared infinite color transition. Like the bet list,
 * it hand-writes the restartable composable steps: a restart group, a skip check on its single
 * modifier parameter, creation or reuse of the column's layout node, remembered color lambdas read
 * in slot order, and a PlayerPreviewWrapper registered as the scope's update lambda.
 */
package social.ui.components.activity.listSkeletons;

import BranoLio.ui.MultiTypeCallback;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.d;
import androidx.compose.ui.node.ComposeUiNode;

import arena.presentation.components.player.PlayerPreviewWrapper;

import casino.composables.missions.MissionAnimatedColorSupplier;

import com.raltefen.kds.KdsTheme;
import com.selrinix.casino.ui.composables.gameInfo.GameInfoColorSupplier;
import com.selrinix.sportsbook.betofday.presentation.components.ColorStateProvider;

import common.composables.composite.howtoplay.HowToPlayColorLambda;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

import social.ui.components.activity.SkeletonPlaceholder;
import social.ui.components.activity.bet.BetCardSkeleton;
import social.ui.helpers.colors.AnimatedColors;
import arch.compose.JavaComposeBridge;

public final class ActivitySkeletonList {
    /**
     * composer is annotated nullable yet dereferenced immediately, so a composer is required.
     * modifier ends up materialized on the column node.
     */
    public static final void SkeletonList(int changed, @Nullable Composer composer, @Nullable Modifier modifier) {
        Composer restartComposer = composer.startRestartGroup(1479382513);
        // The modifier's bits are 4 when Compose reports a change and 2 when it is equal, ORed
        // onto the caller's changed value; for example, changed 1 with an equal modifier gives 3.
        int dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        // The loop counter is declared before the branch and starts at 0, so the loop below still
        // runs exactly three times.
        int index = 0;
        // With dirty 3 from that example the modifier test fails but the force bit is set, so the
        // body still runs. Only when the modifier bits are 2 and the force bit is clear may the
        // else branch skip.
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // One transition feeds every child's color lambda, keeping all six rows animating
            // together.
            InfiniteTransition.TransitionAnimationState transition = AnimatedColors.rememberInfiniteColorTransition(0L, 0L, restartComposer, 3);
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            // Spacing is read from the theme's semantics local through this composer, so the
            // column follows the active theme.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalSpacing = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSemanticsLocal(restartComposer).spacing);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1341605231, "");
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalSpacing, androidx.compose.ui.Alignment.Companion.getStart(), restartComposer, 0);
            int keyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restartComposer, restartComposer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
            // A layout node needs an applier
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // createNode runs only while inserting, on first composition. Later passes call
            // useNode to keep the existing node, and the updater calls still push the current
            // policy, locals, key hash and modifier.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            JavaComposeBridge.updaterSet(restartComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(restartComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(restartComposer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(restartComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(restartComposer, materialized, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(restartComposer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(restartComposer, -1263342706, "");
            Modifier.Companion companion = Modifier.Companion;
            d.b_2 alignment = androidx.compose.ui.Alignment.Companion.getTop();
            Modifier firstModifier = SizeKt.wrapContentHeight(companion, alignment, true);
            ComposerKt.sourceInformationMarkerStart(restartComposer, -456390256, "");
            // Each remember block rebuilds its lambda only when the transition instance changed or
            // the slot is empty. Because remembered values are matched by position, reordering the
            // children would pair them with the wrong cached lambdas.
            boolean firstChanged = restartComposer.changed(transition);
            Object firstCached = restartComposer.rememberedValue();
            // Composer.Companion.getEmpty() is the sentinel for an unfilled slot, which is what
            // every block sees on first composition.
            Object empty = Composer.Companion.getEmpty();
            if (firstChanged || firstCached == empty) {
                firstCached = new HowToPlayColorLambda(transition, 7);
                restartComposer.updateRememberedValue(firstCached);
            }
            Function0 firstColor = (Function0) firstCached;
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            SkeletonPlaceholder.SkeletonPlaceholder(6, restartComposer, firstModifier, firstColor);
            Modifier secondModifier = SizeKt.wrapContentHeight(companion, alignment, true);
            ComposerKt.sourceInformationMarkerStart(restartComposer, -456384080, "");
            boolean secondChanged = restartComposer.changed(transition);
            Object secondCached = restartComposer.rememberedValue();
            if (secondChanged || secondCached == empty) {
                secondCached = new GameInfoColorSupplier(transition, 7);
                restartComposer.updateRememberedValue(secondCached);
            }
            Function0 secondColor = (Function0) secondCached;
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            // Rows here use BetCardSkeleton.SkeletonSurface, which takes its changed value first
            // and has no extra flag word, unlike the SkeletonCard rows of the bet list.
            BetCardSkeleton.SkeletonSurface(6, restartComposer, secondModifier, secondColor);
            Modifier thirdModifier = SizeKt.wrapContentHeight(companion, alignment, true);
            ComposerKt.sourceInformationMarkerStart(restartComposer, -456377936, "");
            boolean thirdChanged = restartComposer.changed(transition);
            Object thirdCached = restartComposer.rememberedValue();
            if (thirdChanged || thirdCached == empty) {
                thirdCached = new MissionAnimatedColorSupplier(transition, 4);
                restartComposer.updateRememberedValue(thirdCached);
            }
            Function0 thirdColor = (Function0) thirdCached;
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            SkeletonPlaceholder.SkeletonPlaceholder(6, restartComposer, thirdModifier, thirdColor);
            // The three repeated surfaces sit inside one replace group. Each iteration runs the
            // same remember block against the next slot, so every surface keeps its own cached
            // color lambda.
            restartComposer.startReplaceGroup(-456377100);
            for (; index < 3; index++) {
                Modifier itemModifier = SizeKt.wrapContentHeight(companion, alignment, true);
                ComposerKt.sourceInformationMarkerStart(restartComposer, -2056881568, "");
                boolean itemChanged = restartComposer.changed(transition);
                Object itemCached = restartComposer.rememberedValue();
                if (itemChanged || itemCached == empty) {
                    itemCached = new ColorStateProvider(transition, 4);
                    restartComposer.updateRememberedValue(itemCached);
                }
                Function0 itemColor = (Function0) itemCached;
                ComposerKt.sourceInformationMarkerEnd(restartComposer);
                BetCardSkeleton.SkeletonSurface(6, restartComposer, itemModifier, itemColor);
            }
            MultiTypeCallback.endLayout(restartComposer, restartComposer, restartComposer, restartComposer, restartComposer);
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
        } else {
            // Reached when the modifier is unchanged and nothing forces a rerun; the previous
            // slots and node stay in place.
            restartComposer.skipToGroupEnd();
        }
        // The scope is null when nothing needs recomposing. Otherwise it receives a
        // PlayerPreviewWrapper built from the same modifier and changed value, so a rerun starts
        // from the original inputs.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope( new PlayerPreviewWrapper(modifier, changed, 9));
        }
    }
}
