/*
 * Composes a statistics block as one column layout node: a full-width heading, a FlowRow whose
 * content lambda receives a shared infinite color transition, a second heading, and a gradient
 * surface. The caller's modifier goes only to the FlowRow; the column node itself is built from
 * Modifier.Companion. Skipping follows the Compose restart-group protocol, with flags made from
 * the caller's changed value plus a comparison of the modifier, and a restart lambda is registered
 * at the end so the runtime can rerun just this function.
 */
package social.ui.components.profile.highlights.activityHighlights;

import BranoLio.ui.DualRoleCallback;
import BranoLio.ui.MultiTypeCallback;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import com.betano.sportsbook.R;
import com.raltefen.kds.KdsTheme;
import com.selrinix.casino.ui.composables.lobby.LobbyComposableLambda;
import com.selrinix.sportsbook.popularleagues.presentation.composable.PopularLeaguesSlotLambda;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

import social.ui.components.profile.highlights.HighlightTitleKt;
import social.ui.components.profile.highlights.spiderGraph.SpiderGraphLoadingKt;
import social.ui.helpers.colors.AnimatedColors;
import arch.compose.JavaComposeBridge;

public final class ActivityHighlightsKt {
    public static final void content(int changed, @Nullable Composer composer, @Nullable Modifier modifier) {
        Composer restarted = composer.startRestartGroup(1494074504);
        // Bit 4 marks the modifier as different from the last composition and bit 2 as equal, ORed
        // onto the caller's bits. Example: changed 0 with an equal modifier gives flags 2, 2 & 3 =
        // 2, so shouldExecute gets false and the body may be skipped.
        int flags = changed | (restarted.changed(modifier) ? 4 : 2);
        // Skip when nothing relevant changed
        if (restarted.shouldExecute((flags & 3) != 2, flags & 1)) {
            // The transition is created once here and handed to the FlowRow's content lambda
            // below, so the row content shares this one animation.
            InfiniteTransition.TransitionAnimationState transition = AnimatedColors.rememberInfiniteColorTransition(0L, 0L, restarted, 3);
            ComposerKt.sourceInformationMarkerStart(restarted, 1341605231, "");
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), restarted, 0);
            int keyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restarted, restarted,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = restarted.getCurrentCompositionLocalMap();
            Modifier.Companion companion = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(restarted, companion);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(restarted, -553112988, "");
            // Emitting a layout node needs an applier; invalidApplier throws when none is present,
            // so the following throw is not reached.
            if (restarted.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restarted.startReusableNode();
            // On the first composition the column node is created from the ComposeUiNode
            // constructor; on recomposition the existing node is reused and only the updaters
            // below push values into it.
            if (restarted.getInserting()) {
                restarted.createNode(constructor);
            } else {
                restarted.useNode();
            }
            // The measure policy, composition locals and key hash are set first, then the
            // deactivated-node check runs, and the materialized modifier is set last.
            JavaComposeBridge.updaterSet(restarted, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(restarted, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(restarted, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(restarted, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(restarted, materialized, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(restarted, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(restarted, -1896956241, "");
            // The first heading fills the width and is padded on all sides by the theme's
            // themeStyleLocal value, while the second heading below gets only bottom padding of
            // spacingLarge.
            Modifier titleModifier = JavaComposeBridge.padding(SizeKt.fillMaxWidth(companion, 1.0F), KdsTheme.getSemanticsLocal(restarted).themeStyleLocal);
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.social___statistics, restarted, 0);
            TextStyle titleStyle = KdsTheme.getSemanticsLocalB(restarted).getHeading().medium;
            JavaComposeBridge.text(title, titleModifier, KdsTheme.getColorScheme(restarted).getText().subtle.getColor(), null, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, restarted, 0, 0, 131064);
            // Both arrangements are spacedBy the same theme value, so gaps between items in a row
            // match gaps between rows; flags & 0xe forwards the modifier's comparison bits to
            // FlowRow.
            FlowLayoutKt.FlowRow(modifier, JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSemanticsLocal(restarted).themeStyleLocal),
                    JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSemanticsLocal(restarted).themeStyleLocal), null,
                    2, 0, ComposableLambdaKt.composableLambda(restarted, 542251405, true, new LobbyComposableLambda(transition, 7)),
                    restarted, flags & 0xe | 0x186000, 40);
            Modifier subtitleModifier = arch.compose.JavaComposeBridge.padding(companion, 0.0F, 0.0F, 0.0F,
                    KdsTheme.getSemanticsLocal(restarted).getSpacingLarge());
            String subtitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.social___efficiency_profile, restarted, 0);
            long subtitleColor = KdsTheme.getColorScheme(restarted).getText().subtle.getColor();
            HighlightTitleKt.HighlightTitle(subtitle, subtitleModifier, null, null,
                    KdsTheme.getSemanticsLocalB(restarted).getHeading().medium, subtitleColor, null, restarted, 0, 204);
            SpiderGraphLoadingKt.GradientSurface(6, restarted,
                    androidx.compose.foundation.layout.e.a(1.0F, companion, false));
            ComposerKt.sourceInformationMarkerEnd(restarted);
            ComposerKt.sourceInformationMarkerEnd(restarted);
            // endNode closes the node opened by startReusableNode, and endLayoutGroups closes the
            // layout groups and markers opened above, so these calls must stay paired with those
            // starts.
            restarted.endNode();
            DualRoleCallback.endLayoutGroups(restarted, restarted, restarted);
        } else {
            restarted.skipToGroupEnd();
        }
        // A null scope means the body read nothing that can invalidate it; otherwise the lambda,
        // capturing the modifier and the caller's original changed value, lets the runtime restart
        // only this function.
        ScopeUpdateScope scope = restarted.endRestartGroup();
        if (scope != null) {
            scope.updateScope( new PopularLeaguesSlotLambda(modifier, changed, 3));
        }
    }
}
