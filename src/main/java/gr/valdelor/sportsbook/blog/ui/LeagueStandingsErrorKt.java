/*
 * Shows the league standings error state. An outer box fills the available size, scrolls
 * vertically and centers its content. Inside it, a full-width colored column stacks an error icon
 * above a centered caption. The box and column are each emitted as a layout node through the same
 * create-or-reuse sequence, and the two endNodeGroups calls at the end close them. When the body
 * is skipped the previous output stays on screen. A returned restart scope is given a lambda that
 * calls this function again with the lowest change bit set.
 */
package gr.valdelor.sportsbook.blog.ui;

import arch.compose.JavaComposeBridge;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.SerializerHelpers;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import com.betano.sportsbook.R;
import com.raltefen.kds.utils.ThemeTokens;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public final class LeagueStandingsErrorKt {

    /**
     * The body runs only when shouldExecute agrees, given whether changed is nonzero and its
     * lowest bit. Otherwise skipToGroupEnd keeps what was composed before.
     */
    public static final void LeagueStandingsError(@Nullable Composer composer, int changed) {
        Composer composerStartRestartGroup = composer.startRestartGroup(1891213117);
        if (composerStartRestartGroup.shouldExecute(changed != 0, changed & 1)) {
            // Modifier order: padding (8, 0), then fillMaxSize, then verticalScroll over a
            // remembered scroll state starting at 0. Scrolling is enabled, no fling behavior is
            // passed, and reverse scrolling is off.
            Modifier scrollModifier = ScrollKt.verticalScroll(arch.compose.JavaComposeBridge.padding(Modifier.Companion, 8.0f, 0.0F).then(SizeKt.fillMaxSize(Modifier.Companion, 1.0f)), ScrollKt.rememberScrollState(0, composerStartRestartGroup, 0, 1), true, null, false);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1042775818, "");
            // The box policy centers its child. The false argument means minimum constraints are
            // not passed down to the child.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int groupHashComposerState = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composerStartRestartGroup, composerStartRestartGroup, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap currentLocals = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, scrollModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -553112988, "");
            // Same guard as in other layouts: without an applier no node can be created, and
            // invalidApplier throws before throw null is reached.
            if (composerStartRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerStartRestartGroup.startReusableNode();
            // The outer box node is created on first composition and reused on later passes.
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(nodeFactory);
            } else {
                composerStartRestartGroup.useNode();
            }
            JavaComposeBridge.updaterSet(composerStartRestartGroup, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(composerStartRestartGroup, currentLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(composerStartRestartGroup, groupHashComposerState, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(composerStartRestartGroup, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(composerStartRestartGroup, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -1106968406, "");
            // The inner column fills the width and is painted with the theme's primary foreground
            // color in a rectangle shape, so the band runs edge to edge of the padded box.
            Modifier backgroundModifier = JavaComposeBridge.background(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), com.raltefen.kds.KdsTheme.getColorScheme(composerStartRestartGroup).getForeground().getPrimary(), RectangleShapeKt.getRectangleShape());
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1341605231, "");
            // Children are stacked from the top and centered horizontally, so the icon and text
            // share one center line.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), composerStartRestartGroup, 48);
            int groupHashComposerState2 = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composerStartRestartGroup, composerStartRestartGroup, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap columnLocals = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedColumnModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, backgroundModifier);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -553112988, "");
            // The second node reuses nodeFactory from the outer box, since both are ComposeUiNode
            // instances. The applier check is repeated before this node starts.
            if (composerStartRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(nodeFactory);
            } else {
                composerStartRestartGroup.useNode();
            }
            JavaComposeBridge.updaterSet(composerStartRestartGroup, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(composerStartRestartGroup, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            // One call receives both the key-hash setter and the deactivated-node assertion. The
            // outer box wrote these with two separate calls.
            SerializerHelpers.setComposeContent(groupHashComposerState2, composerStartRestartGroup, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerStartRestartGroup, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(composerStartRestartGroup, materializedColumnModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -870492302, "");
            // The error icon is loaded from R.drawable.league_error_icon and has a null content
            // description.
            ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.league_error_icon, composerStartRestartGroup, 0), null, null, null, null, 0.0f, null, composerStartRestartGroup, Painter.$stable | 48, 124);
            // The caption string comes from R.string.league_standings_error_message, loaded
            // together with a Modifier built with 8. It is aligned with textAlign(3) and styled as
            // Caption2, copied with the theme's secondary text color.
            JavaComposeBridge.text(SerializerHelpers.loadStringResource(Modifier.Companion, 8.0f, composerStartRestartGroup, R.string.league_standings_error_message, composerStartRestartGroup), null, 0L, null, 0L, null, null, null, 0L, null, JavaComposeBridge.textAlign(3), 0L, 0, false, 0, 0, null, JavaComposeBridge.textStyleCopy(arch.compose_theme.TextStyles.Caption2, ((ThemeTokens) unnamed.UtilityHelpers.rememberProvided(composerStartRestartGroup, 2023513938, "CC(<get-current>):CompositionLocal.kt#9igjgp", com.raltefen.kds.KdsThemeKt.getColorSchemeLocal(), composerStartRestartGroup)).getText().secondary.getValue(), 0L, null, null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777214), composerStartRestartGroup, 0, 0, 130046);
            // Nested nodes close in reverse order of opening: the first call closes the column,
            // the second closes the outer box.
            InsetsPaddingListener.endNodeGroups(composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup);
            InsetsPaddingListener.endNodeGroups(composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup);
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerStartRestartGroup.endRestartGroup();
        if (scope != null) {
            // The restart lambda ignores its second argument and always uses the changed value
            // captured from this call.
            scope.updateScope((restartComposer, ignored) -> {
                // changed | 1 sets the lowest bit before updateChangedFlags is applied. For
                // example, 0 becomes 1 and 6 becomes 7.
                LeagueStandingsError(restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
