/*
 * Shows the trivia loading state: a centred Box, padded by the theme's content padding, holding a
 * Column. The Column stacks an animation from a raw resource, a title and a subtitle, centred
 * horizontally and separated by the theme's item spacing. Both layout nodes are emitted inline:
 * each is created on first composition or reused later, then updated through one shared set of
 * setter functions. The body skips based only on the caller's change mask, and a restart callback
 * is registered whenever a scope is returned.
 */
package trivia.presentation.components;

import androidx.compose.foundation.layout.PaddingKt;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.betano.sportsbook.R;
import com.raltefen.kds.KdsTheme;
import copilot.views.components.AndroidViewHost;
import arena.presentation.components.player.PlayerPreviewWrapper;
import BranoLio.ui.LayoutNodeUpdates;
import BranoLio.ui.SerializerHelpers;
import BranoLio.ui.InsetsPaddingListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

public final class TriviaLoadingKt {
    public static final void TriviaLoading(int i, @Nullable Composer composer, @Nullable Modifier modifier) {
        Composer startRestartGroup = composer.startRestartGroup(876882370);
        // No composer.changed check is made here; the decision rests on the caller's mask alone.
        // For example, i = 2 (modifier known unchanged, no force) skips, while i = 0 runs the
        // body.
        if (startRestartGroup.shouldExecute((i & 3) != 2, i & 1)) {
            // The first padding value is read from the theme on each run; the second is 0.
            Modifier padded = arch.compose.JavaComposeBridge.padding(modifier, KdsTheme.getSemanticsLocal(startRestartGroup).getContentPadding(), 0.0F);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 1042775818, "");
            // The outer Box centres its single child, the column.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int hashComposerState = BranoLio.ui.MultiTypeCallback.startMarkerAndKeyHash(-1159599143, startRestartGroup, startRestartGroup,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(startRestartGroup, padded);
            ComposeUiNode.Companion.getClass();
            // The constructor and the setter functions fetched below serve both the outer Box node
            // and the inner Column node.
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -553112988, "");
            if (startRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(function0);
            } else {
                startRestartGroup.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> function2 = ComposeUiNode.Companion.getSetMeasurePolicy();
            JavaComposeBridge.updaterSet(startRestartGroup, boxPolicy, function2);
            Function2<ComposeUiNode, androidx.compose.runtime.CompositionLocalMap, Unit> function22 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            JavaComposeBridge.updaterSet(startRestartGroup, localMap, function22);
            Function2<ComposeUiNode, Integer, Unit> function23 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            JavaComposeBridge.updaterSet(startRestartGroup, Integer.valueOf(hashComposerState), function23);
            Function1<ComposeUiNode, Unit> function1 = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            JavaComposeBridge.updaterReconcile(startRestartGroup, function1);
            Function2<ComposeUiNode, Modifier, Unit> function24 = ComposeUiNode.Companion.getSetModifier();
            JavaComposeBridge.updaterSet(startRestartGroup, materialized, function24);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -66566241, "");
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = JavaComposeBridge.arrangementSpacedBy(
                    KdsTheme.getSemanticsLocal(startRestartGroup).getItemSpacing());
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 1341605231, "");
            // In the column policy, children are separated by the theme's item spacing and centred
            // horizontally.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(spacing,
                    androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), startRestartGroup, 48);
            int hashComposerState2 = BranoLio.ui.MultiTypeCallback.startMarkerAndKeyHash(-1159599143, startRestartGroup, startRestartGroup,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap2 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The column carries an empty modifier, so its size comes from its content inside the
            // padded Box.
            Modifier materialized2 = ComposedModifierKt.materializeModifier(startRestartGroup, modifierCompanion);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -553112988, "");
            if (startRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(function0);
            } else {
                startRestartGroup.useNode();
            }
            JavaComposeBridge.updaterSet(startRestartGroup, columnPolicy, function2);
            JavaComposeBridge.updaterSet(startRestartGroup, localMap2, function22);
            // This call receives the same key-hash setter and deactivation assertion that the
            // outer node uses in two separate calls.
            LayoutNodeUpdates.setHashAndInit(hashComposerState2, startRestartGroup, function23, startRestartGroup, function1);
            JavaComposeBridge.updaterSet(startRestartGroup, materialized2, function24);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 1574846281, "");
            // The animation is given the raw resource and a modifier sized 48 by the bridge.
            AndroidViewHost.render(R.raw.anim_trivia_loading_dots, JavaComposeBridge.size(modifierCompanion, 48), null, false, 0.0F, false, 0,
                    false, null, startRestartGroup, 48, 1020);
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.trivia___just_a_sec, startRestartGroup, 0);
            androidx.compose.ui.text.TextStyle titleStyle = KdsTheme.getSemanticsLocalB(startRestartGroup).headings.primary;
            // The title uses the primary neutral text colour and the primary heading style; both
            // texts pass the same alignment value, so they line up.
            JavaComposeBridge.text(title, null, KdsTheme.getColorScheme(startRestartGroup).getText().neutral.getPrimary(), null, 0L, null, null,
                    null, 0L, null, JavaComposeBridge.textAlign(3), 0L, 0, false, 0, 0, null, titleStyle,
                    startRestartGroup, 0, 0, 130042);
            String subtitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.trivia___fetching_scores, startRestartGroup, 0);
            androidx.compose.ui.text.TextStyle subtitleStyle = KdsTheme.getSemanticsLocalB(startRestartGroup).body.secondary;
            // The subtitle uses the tertiary neutral text colour and the secondary body style.
            JavaComposeBridge.text(subtitle, null, KdsTheme.getColorScheme(startRestartGroup).getText().neutral.getTertiary(), null, 0L, null,
                    null, null, 0L, null, JavaComposeBridge.textAlign(3), 0L, 0, false, 0, 0, null,
                    subtitleStyle, startRestartGroup, 0, 0, 130042);
            // These two closing calls match the two nested layout nodes opened above, and both
            // must run before endRestartGroup.
            InsetsPaddingListener.endSourceMarkers(startRestartGroup, startRestartGroup, startRestartGroup,
                    startRestartGroup, startRestartGroup);
            InsetsPaddingListener.endSourceMarkers(startRestartGroup, startRestartGroup, startRestartGroup,
                    startRestartGroup, startRestartGroup);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scope = startRestartGroup.endRestartGroup();
        if (scope != null) {
            // The restart callback is built from the modifier, the change mask and 10.
            scope.updateScope( new PlayerPreviewWrapper(modifier, i, 10));
        }
    }
}
