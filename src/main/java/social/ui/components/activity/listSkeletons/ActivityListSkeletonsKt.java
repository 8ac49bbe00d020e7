/*
 * Draws a loading skeleton for an activity list. It is a Column of six placeholder rows: activity,
 * casino and activity, then three casino rows from a loop. Every row takes its colors from one
 * shared infinite color transition. ListSkeleton opens a restart group and uses the modifier's
 * change state to decide whether to run its body. It then emits the Column node inline, and on
 * exit hands the restart scope an object built from the modifier and the original flags. Each
 * row's color supplier is remembered in its own slot and is rebuilt only when the transition
 * object changes.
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

import arena.presentation.screens.battle.AnimatedColorGetter;

import renbeTo.presentation.components.AnimatedColorProvider;
import renbeTo.presentation.components.SecondaryAnimatedColorProvider;

import com.raltefen.kds.KdsTheme;
import com.selrinix.casino.ui.composables.gameInfo.ColorStateSupplier;
import com.selrinix.sportsbook.smartpicks.presentation.ui.ComposableRestarter;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

import social.ui.components.activity.SkeletonPlaceholdersKt;
import social.ui.components.activity.casino.CasinoActivityPlaceholderKt;
import social.ui.helpers.colors.AnimatedColors;
import arch.compose.JavaComposeBridge;

public final class ActivityListSkeletonsKt {
    /**
     * changed carries the caller's change bits, and bit 0 is the force flag read by shouldExecute.
     * Everything between startRestartGroup and endRestartGroup must be emitted in the same order
     * on each composition, because the composer matches stored slots by position within the group.
     */
    public static final void ListSkeleton(int changed, @Nullable Composer composer, @Nullable Modifier modifier) {
        Composer restarted = composer.startRestartGroup(2022140055);
        // dirty gets 4 when the modifier differs from the stored one and 2 when it is equal, then
        // merges the caller's bits. Example: an unchanged modifier with changed = 0 gives dirty =
        // 2, (2 & 3) == 2, so shouldExecute gets false and may skip. A new modifier with changed =
        // 0 gives dirty = 4, (4 & 3) = 0, and the body runs.
        int dirty = (restarted.changed(modifier) ? 4 : 2) | changed;
        if (restarted.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // One transition object is obtained here and captured by every row's color supplier
            // below, so all six rows read the same animation state.
            final InfiniteTransition.TransitionAnimationState rememberInfiniteColorTransition = AnimatedColors.rememberInfiniteColorTransition(0L, 0L, restarted, 3);
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            // Rows are spaced by the theme's item spacing. This arrangement and start alignment
            // form the Column measure policy that is set on the node below.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalArrangement = JavaComposeBridge.arrangementSpacedBy(KdsTheme.spacing(restarted).getItemSpacing());
            // Column holding the placeholder rows
            ComposerKt.sourceInformationMarkerStart(restarted, 1341605231, "");
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, androidx.compose.ui.Alignment.Companion.getStart(), restarted, 0);
            int compoundKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restarted, restarted,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = restarted.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restarted, modifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(restarted, -553112988, "");
            // invalidApplier throws, so a composer without an applier never reaches node creation;
            // throw null only marks the branch as ending there.
            if (restarted.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restarted.startReusableNode();
            // On first insertion a new ComposeUiNode is built from the factory. On later
            // compositions the node already at this slot is reused and only its properties are
            // pushed again below.
            if (restarted.getInserting()) {
                restarted.createNode(factory);
            } else {
                restarted.useNode();
            }
            // These setters run for both new and reused nodes. A changed modifier, composition
            // local or theme spacing therefore reaches a node that already exists.
            JavaComposeBridge.updaterSet(restarted, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(restarted, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(restarted, compoundKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(restarted, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(restarted, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(restarted, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(restarted, -1598222874, "");
            Modifier.Companion modifierCompanion = Modifier.Companion;
            d.b_2 horizontalAlignment = androidx.compose.ui.Alignment.Companion.getTop();
            // Each row wraps its content height aligned to the top. Because unbounded is true, the
            // row is measured without the Column's incoming maximum height constraint.
            Modifier firstModifier = SizeKt.wrapContentHeight(modifierCompanion, horizontalAlignment, true);
            ComposerKt.sourceInformationMarkerStart(restarted, 1749564470, "");
            // The supplier is cached in the composer's slot. It is rebuilt only when the
            // transition differs from the one recorded last time, or when the slot still holds the
            // empty marker on first composition; otherwise the cached instance is reused and the
            // placeholder receives the same object again.
            boolean firstChanged = restarted.changed(rememberInfiniteColorTransition);
            Object firstRemembered = restarted.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (firstChanged || firstRemembered == emptyMarker) {
                firstRemembered = new AnimatedColorProvider(rememberInfiniteColorTransition, 8);
                restarted.updateRememberedValue(firstRemembered);
            }
            Function0 firstColors = (Function0) firstRemembered;
            ComposerKt.sourceInformationMarkerEnd(restarted);
            SkeletonPlaceholdersKt.ActivityPlaceholder(6, restarted, firstModifier, firstColors);
            Modifier secondModifier = SizeKt.wrapContentHeight(modifierCompanion, horizontalAlignment, true);
            ComposerKt.sourceInformationMarkerStart(restarted, 1749570678, "");
            boolean secondChanged = restarted.changed(rememberInfiniteColorTransition);
            Object secondRemembered = restarted.rememberedValue();
            if (secondChanged || secondRemembered == emptyMarker) {
                secondRemembered = new SecondaryAnimatedColorProvider(rememberInfiniteColorTransition, 6);
                restarted.updateRememberedValue(secondRemembered);
            }
            Function0 secondColors = (Function0) secondRemembered;
            ComposerKt.sourceInformationMarkerEnd(restarted);
            // The middle fixed row uses the casino placeholder with its own supplier type, which
            // gives the activity, casino, activity order before the loop.
            CasinoActivityPlaceholderKt.CasinoActivityPlaceholder(6, restarted, secondModifier, secondColors);
            Modifier thirdModifier = SizeKt.wrapContentHeight(modifierCompanion, horizontalAlignment, true);
            ComposerKt.sourceInformationMarkerStart(restarted, 1749576822, "");
            boolean thirdChanged = restarted.changed(rememberInfiniteColorTransition);
            Object thirdRemembered = restarted.rememberedValue();
            if (thirdChanged || thirdRemembered == emptyMarker) {
                thirdRemembered = new ColorStateSupplier(rememberInfiniteColorTransition, 3);
                restarted.updateRememberedValue(thirdRemembered);
            }
            Function0 thirdColors = (Function0) thirdRemembered;
            ComposerKt.sourceInformationMarkerEnd(restarted);
            SkeletonPlaceholdersKt.ActivityPlaceholder(6, restarted, thirdModifier, thirdColors);
            // The three looped casino rows are placed in a replace group, so their slots form one
            // block after the three fixed rows.
            restarted.startReplaceGroup(1749577659);
            // Each pass reaches the same remember sequence in order, so the three rows keep three
            // separate cached suppliers in consecutive slots.
            for (int row = 0; row < 3; row++) {
                Modifier rowModifier = SizeKt.wrapContentHeight(modifierCompanion, horizontalAlignment, true);
                ComposerKt.sourceInformationMarkerStart(restarted, 1984674086, "");
                boolean rowChanged = restarted.changed(rememberInfiniteColorTransition);
                Object rowRemembered = restarted.rememberedValue();
                if (rowChanged || rowRemembered == emptyMarker) {
                    rowRemembered = new AnimatedColorGetter(rememberInfiniteColorTransition, 7);
                    restarted.updateRememberedValue(rowRemembered);
                }
                Function0 rowColors = (Function0) rowRemembered;
                ComposerKt.sourceInformationMarkerEnd(restarted);
                CasinoActivityPlaceholderKt.CasinoActivityPlaceholder(6, restarted, rowModifier, rowColors);
            }
            MultiTypeCallback.endLayoutMarkers(restarted, restarted, restarted, restarted, restarted);
            ComposerKt.sourceInformationMarkerEnd(restarted);
        } else {
            // When shouldExecute returns false, the body is not run and the composer jumps past
            // the group's stored slots. The existing node and cached suppliers stay as they were.
            restarted.skipToGroupEnd();
        }
        // A scope comes back only when this group can be recomposed on its own. It then receives
        // an object built from the modifier and the original changed flags, and Compose invokes
        // that object to run this function again.
        ScopeUpdateScope scope = restarted.endRestartGroup();
        if (scope != null) {
            scope.updateScope( new ComposableRestarter(modifier, changed, 6));
        }
    }
}
