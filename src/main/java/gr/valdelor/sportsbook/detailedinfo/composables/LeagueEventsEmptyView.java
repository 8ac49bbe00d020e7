/*
 * Renders an empty state for league events in Compose: a full-width, fixed-height box on the
 * theme's primary background. The box centres a tinted no-events icon and a label in the secondary
 * text color. EmptyView runs the restart-group protocol by hand. It opens a restart group and
 * skips all output when the changed flags allow. Otherwise it emits a Box layout node and its
 * children, then closes the groups and registers itself to run again on recomposition. Group opens
 * and closes must stay balanced, or the composer's slot table is corrupted.
 */
package gr.valdelor.sportsbook.detailedinfo.composables;

import arch.compose.JavaComposeBridge;

import BranoLio.ui.ComposeGroupCloser;
import BranoLio.ui.ComposeMarkers;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.BlendModeColorFilter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import arch.compose_theme.TextStyles;

import com.betano.sportsbook.R;
import com.raltefen.kds.KdsTheme;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public final class LeagueEventsEmptyView {
    /**
     * Fixed height of the outer container, applied through JavaComposeBridge.height; the icon's
     * own size does not use it.
     */
    public static final float emptyViewSize = 270;

    public static final void EmptyView(@Nullable Composer $composer, final int $changed) {
        Composer $composer2 = $composer.startRestartGroup(1718887007);
        // shouldExecute returns false only when the parameters did not change and the composer is
        // skipping; with $changed of 0 the first argument is false, so earlier output can be
        // reused.
        if ($composer2.shouldExecute($changed != 0, $changed & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            // Full-width container of fixed height on the theme background
            Modifier boxModifier = JavaComposeBridge.background(JavaComposeBridge.height(SizeKt.fillMaxWidth(companion, 1.0F), emptyViewSize),
                    KdsTheme.getColorScheme($composer2).getBackground().getPrimary(), RectangleShapeKt.getRectangleShape());
            ComposerKt.sourceInformationMarkerStart($composer2, 1042775818, "");
            // Centre alignment with propagateMinConstraints set to false lets the children keep
            // their own sizes and sit in the middle of the box.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int compositeKeyHash = ComposeMarkers.startLayout(-1159599143, $composer2, $composer2,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            androidx.compose.runtime.CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer2, boxModifier);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart($composer2, -553112988, "");
            if ($composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            $composer2.startReusableNode();
            // On the first composition a new node is created from the factory; on later passes the
            // existing node is reused and only updated.
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            // Each set call writes its value to the node only when inserting or when the value
            // differs from the one already stored.
            JavaComposeBridge.updaterSet($composer2, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet($composer2, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet($composer2, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile($composer2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet($composer2, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart($composer2, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart($composer2, -1639973126, "");
            // The icon's width and height come from dimension resources, independent of
            // emptyViewSize.
            Modifier iconModifier = JavaComposeBridge.height(JavaComposeBridge.width(companion,
                    androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.league_events_empty_view_width, $composer2, 0)),
                    androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.league_events_empty_view_height, $composer2, 0));
            Painter painterResource = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_no_events_light, $composer2, 0);
            long iconTint = KdsTheme.getColorScheme($composer2).getIcon().getSecondary().regular.color;
            // A null content description marks the image as decorative for accessibility services.
            ImageKt.Image(painterResource, null, iconModifier, null, null, 0.0F, arch.compose.JavaComposeBridge.blendModeColorFilter(iconTint, 5), $composer2, Painter.$stable | 48, 56);
            String n0 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.live_overview__no_market_available, $composer2, 0);
            TextStyle contentStyle = TextStyles.label1;
            // The label uses the label1 style and the theme's secondary text color; the remaining
            // text options are passed as null or zero.
            JavaComposeBridge.text(n0, null, KdsTheme.getColorScheme($composer2).getText().secondary.getColor(), null, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, contentStyle, $composer2, 0, 12582912, 131066);
            // Closes the layout, node and marker groups opened above
            ComposeGroupCloser.endGroups($composer2, $composer2, $composer2, $composer2, $composer2);
        } else {
            // When skipped, the composer moves past this group's stored contents and keeps what
            // was emitted last time.
            $composer2.skipToGroupEnd();
        }
        // endRestartGroup returns null when the body read nothing that can invalidate it;
        // otherwise the lambda lets the runtime rerun EmptyView on its own.
        androidx.compose.runtime.ScopeUpdateScope scopeUpdateScope = $composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope((composer, ignored) -> {
                // Or-ing in 1 sets the force bit, so the restarted call runs its body instead of
                // skipping.
                EmptyView(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
