package gr.valdelor.sportsbook.ui.composables.scoreboard.tennis;

import arch.compose.JavaComposeBridge;

import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.SerializerHelpers;
import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.models.LayoutHelpers;

import androidx.compose.foundation.gestures.v;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.text.b0;
import androidx.compose.foundation.text.contextmenu.internal.g0;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.TextStyle;

import com.betano.sportsbook.R;
import com.raltefen.kds.KdsTheme;
import com.raltefen.kds.semantics.ShadowSpec;
import com.raltefen.kds.utils.ComposeHelpersKt;
import com.selrinix.ui.utils.ComposeResources;

import gr.valdelor.sportsbook.ui.composables.scoreboard.TennisScoreboardUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

public final class TennisScoreboardKt {
    // Home name, serve icon and game points, the context pill, then the away side mirrored.
    public static final void PlayerRows(final TennisScoreboardUiState state, Modifier modifier, Composer composer, final int changed) {
        Composer composerStartRestartGroup = composer.startRestartGroup(1249718374);
        // Bit 0x30 is always set, so the modifier parameter counts as unchanged; the caller's
        // modifier is never read and the composable always uses the default companion modifier.
        int dirty = ((changed & 6) == 0 ? changed | (composerStartRestartGroup.u(state) ? 4 : 2) : changed) | 0x30;
        Modifier resolvedModifier;
        // Skipping is allowed only when the state is known unchanged (dirty bits 0x13 equal 18);
        // otherwise the whole row tree is re-emitted.
        if (composerStartRestartGroup.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            resolvedModifier = companion;
            // The row fills the full width, takes the theme row height and pads medium spacing
            // horizontally only; the trailing 2 leaves vertical padding at its default.
            Modifier rowModifier = JavaComposeBridge.padding(JavaComposeBridge.height(SizeKt.fillMaxWidth(resolvedModifier, 1.0F), KdsTheme.sizes(composerStartRestartGroup).rowHeight),
                    KdsTheme.spacing(composerStartRestartGroup).getMedium(), 0.0F);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 844473419, "");
            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter(), verticalAlignment, composerStartRestartGroup, 54);
            int rowKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composerStartRestartGroup, composerStartRestartGroup,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            androidx.compose.runtime.CompositionLocalMap rowLocals = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerStartRestartGroup, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -553112988, "");
            // A composable node can only be emitted when an applier is present; without one the
            // runtime aborts here instead of building a detached node.
            if (composerStartRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerStartRestartGroup.startReusableNode();
            // While inserting, the node is created from the constructor; on recomposition the
            // existing node is reused and only the setters below update it.
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The measure policy, composition locals, key hash, init and modifier setters run in
            // this order for every node; init must follow the key hash, and the modifier is
            // applied last.
            JavaComposeBridge.updaterSet(composerStartRestartGroup, rowPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            JavaComposeBridge.updaterSet(composerStartRestartGroup, rowLocals, setCompositionLocals);
            Integer keyHash = rowKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            JavaComposeBridge.updaterSet(composerStartRestartGroup, keyHash, setCompositeKeyHash);
            Function1<ComposeUiNode, Unit> nodeInit = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            JavaComposeBridge.updaterReconcile(composerStartRestartGroup, nodeInit);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            JavaComposeBridge.updaterSet(composerStartRestartGroup, rowMaterialized, setModifier);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -1133476013, "");
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Home and away blocks both take weight 1 with fill, so they split the space left
            // after the centre pill equally and the pill stays centred.
            Modifier homeModifier = rowScope.weight(resolvedModifier, 1.0F, true);
            androidx.compose.foundation.layout.Arrangement.Horizontal startArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getEnd();
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 844473419, "");
            androidx.compose.ui.layout.MeasurePolicy homePolicy = RowKt.rowMeasurePolicy(startArrangement, verticalAlignment, composerStartRestartGroup, 54);
            int homeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composerStartRestartGroup, composerStartRestartGroup,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            androidx.compose.runtime.CompositionLocalMap homeLocals = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier homeMaterialized = ComposedModifierKt.materializeModifier(composerStartRestartGroup, homeModifier);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -553112988, "");
            if (composerStartRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            JavaComposeBridge.updaterSet(composerStartRestartGroup, homePolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(composerStartRestartGroup, homeLocals, setCompositionLocals);
            SerializerHelpers.setComposeContent(homeKeyHash, composerStartRestartGroup, setCompositeKeyHash, composerStartRestartGroup, nodeInit);
            JavaComposeBridge.updaterSet(composerStartRestartGroup, homeMaterialized, setModifier);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -1755016816, "");
            String homePlayerName = state.homePlayerName;
            TextStyle homeNameStyle = KdsTheme.typography(composerStartRestartGroup).getHeading().small;
            long homeNameColor = KdsTheme.colors(composerStartRestartGroup).getText().getPrimary().value;
            // Text alignment 6 and 5 differ for home and away, so the two names align towards
            // opposite edges; both are limited to two lines with ellipsis overflow so long names
            // keep the row height.
            JavaComposeBridge.text(homePlayerName, TestTagKt.testTag(rowScope.weight(resolvedModifier, 1.0F, false), "tennis_sticky_scoreboard_player_name_home"), homeNameColor, null, 0L,
                    null, null, null, 0L, null, JavaComposeBridge.textAlign(6), 0L, 2, false, 2, 0, null, homeNameStyle,
                    composerStartRestartGroup, 0, 24960, 109560);
            // The spacer before the serve box uses medium spacing on the home side but small
            // spacing on the away side, so the two halves are not exact mirrors in width.
            Modifier homeServeBoxModifier = JavaComposeBridge.size(resolvedModifier,
                    LayoutHelpers.emitAndGetSizing(companion, KdsTheme.spacing(composerStartRestartGroup).getMedium(), composerStartRestartGroup, composerStartRestartGroup).getIconSize());
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1042775818, "");
            androidx.compose.ui.Alignment boxAlignment = androidx.compose.ui.Alignment.Companion.getCenter();
            MeasurePolicy homeServePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            int homeServeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composerStartRestartGroup, composerStartRestartGroup,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            androidx.compose.runtime.CompositionLocalMap homeServeLocals = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier homeServeMaterialized = ComposedModifierKt.materializeModifier(composerStartRestartGroup, homeServeBoxModifier);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -553112988, "");
            if (composerStartRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            JavaComposeBridge.updaterSet(composerStartRestartGroup, homeServePolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(composerStartRestartGroup, homeServeLocals, setCompositionLocals);
            SerializerHelpers.setComposeContent(homeServeKeyHash, composerStartRestartGroup, setCompositeKeyHash, composerStartRestartGroup, nodeInit);
            JavaComposeBridge.updaterSet(composerStartRestartGroup, homeServeMaterialized, setModifier);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 674787181, "");
            Modifier homeServeIconModifier = JavaComposeBridge.size(resolvedModifier, KdsTheme.sizes(composerStartRestartGroup).getIconSize());
            // The serve flag only switches the drawable; the box keeps icon size either way, so a
            // change of server never shifts the layout.
            Painter painterPainterResource = ComposeResources.getPainter(state.isHomeServing ? R.drawable.ic_tennis_server
                    : R.drawable.ic_tennis_not_server, composerStartRestartGroup, 0);
            // Painter stability flags plus 0x30 mark the painter and null content description as
            // unchanged, letting the image skip when only the other side changes.
            int imageChanged = Painter.$stable | 0x30;
            ImageKt.Image(painterPainterResource, null, homeServeIconModifier, null, null, 0.0F, null, composerStartRestartGroup, imageChanged, 120);
            // Each endNodeGroups call closes the markers and node opened for one layout level; the
            // counts must match the opens above or the slot table becomes unbalanced.
            InsetsPaddingListener.endNodeGroups(composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup);
            SpacerKt.Spacer(JavaComposeBridge.width(resolvedModifier, KdsTheme.spacing(composerStartRestartGroup).getSmall()), composerStartRestartGroup, 0);
            String homeGamePoints = state.homeGamePoints;
            TextStyle homePointsStyle = KdsTheme.typography(composerStartRestartGroup).body.medium;
            JavaComposeBridge.text(homeGamePoints, null, KdsTheme.colors(composerStartRestartGroup).getText().getPrimary().value, null, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, homePointsStyle, composerStartRestartGroup, 0, 0, 131066);
            InsetsPaddingListener.endNodeGroups(composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup);
            SpacerKt.Spacer(JavaComposeBridge.width(resolvedModifier, KdsTheme.spacing(composerStartRestartGroup).getMedium()), composerStartRestartGroup, 0);
            // The context pill sits between the two weighted halves with medium spacing on both
            // sides, and its label, detail and extra come straight from state without filtering.
            TennisScoreboard.ContextPill(0, 8, composerStartRestartGroup, null, state.contextPillLabel, state.contextPillDetail, state.contextPillExtra);
            SpacerKt.Spacer(JavaComposeBridge.width(resolvedModifier, KdsTheme.spacing(composerStartRestartGroup).getMedium()), composerStartRestartGroup, 0);
            Modifier awayModifier = rowScope.weight(resolvedModifier, 1.0F, true);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 844473419, "");
            // The away half uses a different horizontal arrangement from the home half and items
            // are emitted in reverse order, points first and name last, so the away side reads
            // from the centre outwards.
            androidx.compose.ui.layout.MeasurePolicy awayPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, composerStartRestartGroup, 48);
            int awayKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composerStartRestartGroup, composerStartRestartGroup,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            androidx.compose.runtime.CompositionLocalMap awayLocals = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier awayMaterialized = ComposedModifierKt.materializeModifier(composerStartRestartGroup, awayModifier);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -553112988, "");
            if (composerStartRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            JavaComposeBridge.updaterSet(composerStartRestartGroup, awayPolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(composerStartRestartGroup, awayLocals, setCompositionLocals);
            SerializerHelpers.setComposeContent(awayKeyHash, composerStartRestartGroup, setCompositeKeyHash, composerStartRestartGroup, nodeInit);
            JavaComposeBridge.updaterSet(composerStartRestartGroup, awayMaterialized, setModifier);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -2107643100, "");
            String awayGamePoints = state.awayGamePoints;
            TextStyle awayPointsStyle = KdsTheme.typography(composerStartRestartGroup).body.medium;
            JavaComposeBridge.text(awayGamePoints, null, KdsTheme.colors(composerStartRestartGroup).getText().getPrimary().value, null, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, awayPointsStyle, composerStartRestartGroup, 0, 0, 131066);
            Modifier awayServeBoxModifier = JavaComposeBridge.size(resolvedModifier,
                    LayoutHelpers.emitAndGetSizing(companion, KdsTheme.spacing(composerStartRestartGroup).getSmall(), composerStartRestartGroup, composerStartRestartGroup).getIconSize());
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1042775818, "");
            MeasurePolicy awayServePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            int awayServeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composerStartRestartGroup, composerStartRestartGroup,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            androidx.compose.runtime.CompositionLocalMap awayServeLocals = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier awayServeMaterialized = ComposedModifierKt.materializeModifier(composerStartRestartGroup, awayServeBoxModifier);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -553112988, "");
            if (composerStartRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            JavaComposeBridge.updaterSet(composerStartRestartGroup, awayServePolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(composerStartRestartGroup, awayServeLocals, setCompositionLocals);
            SerializerHelpers.setComposeContent(awayServeKeyHash, composerStartRestartGroup, setCompositeKeyHash, composerStartRestartGroup, nodeInit);
            JavaComposeBridge.updaterSet(composerStartRestartGroup, awayServeMaterialized, setModifier);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 791248676, "");
            Modifier awayServeIconModifier = JavaComposeBridge.size(resolvedModifier, KdsTheme.sizes(composerStartRestartGroup).getIconSize());
            ImageKt.Image(ComposeResources.getPainter(state.isAwayServing ? R.drawable.ic_tennis_server : R.drawable.ic_tennis_not_server,
                    composerStartRestartGroup, 0), null, awayServeIconModifier, null, null, 0.0F, null, composerStartRestartGroup, imageChanged, 120);
            InsetsPaddingListener.endNodeGroups(composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup);
            SpacerKt.Spacer(JavaComposeBridge.width(resolvedModifier, KdsTheme.spacing(composerStartRestartGroup).getMedium()), composerStartRestartGroup, 0);
            String awayPlayerName = state.awayPlayerName;
            TextStyle awayNameStyle = KdsTheme.typography(composerStartRestartGroup).getHeading().small;
            long awayNameColor = KdsTheme.colors(composerStartRestartGroup).getText().getPrimary().value;
            JavaComposeBridge.text(awayPlayerName, TestTagKt.testTag(rowScope.weight(resolvedModifier, 1.0F, false), "tennis_sticky_scoreboard_player_name_away"), awayNameColor, null, 0L,
                    null, null, null, 0L, null, JavaComposeBridge.textAlign(5), 0L, 2, false, 2, 0, null, awayNameStyle,
                    composerStartRestartGroup, 0, 24960, 109560);
            // Two closes here end the away row and then the outer row, matching the two layouts
            // still open at this point.
            InsetsPaddingListener.endNodeGroups(composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup);
            InsetsPaddingListener.endNodeGroups(composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup);
        } else {
            // Skipped recomposition keeps the caller's modifier, so the restart lambda receives
            // the same arguments it was given.
            composerStartRestartGroup.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerStartRestartGroup.endRestartGroup();
        if (scope != null) {
            // The restart lambda reuses the original changed flags rather than the computed dirty
            // bits, so a later recomposition recomputes stability from the same state object.
            scope.updateScope(new b0(state, resolvedModifier, changed, 7));
        }
    }

    // Shadowed card with the player row above the stats list; a null state renders nothing.
    public static final void StickyScoreboard(@Nullable final TennisScoreboardUiState tennisScoreboardUiState,
            @Nullable Modifier modifier, @Nullable Composer composer, final int changed) {
        Composer composerStartRestartGroup = composer.startRestartGroup(-1959359150);
        // Unlike PlayerRows, the state bit is always computed from the value here, regardless of
        // whether the caller already marked it as known.
        int dirty = (composerStartRestartGroup.u(tennisScoreboardUiState) ? 4 : 2) | changed | 0x30;
        Modifier resolvedModifier;
        if (composerStartRestartGroup.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // A null state renders nothing; the restart lambda is still registered so a later
            // non-null state triggers recomposition.
            if (tennisScoreboardUiState == null) {
                androidx.compose.runtime.ScopeUpdateScope scope = composerStartRestartGroup.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new v(changed, 16, tennisScoreboardUiState));
                    return;
                }
                return;
            }
            float cornerRadius = KdsTheme.spacing(composerStartRestartGroup).getMedium();
            // Only the bottom corners are rounded, both with medium spacing, so the card blends
            // into content above it.
            androidx.compose.foundation.shape.RoundedCornerShape cardShape = androidx.compose.foundation.shape.h.d(0.0F, 0.0F,
                    KdsTheme.spacing(composerStartRestartGroup).getMedium(), cornerRadius, 3);
            float bottomPadding = KdsTheme.spacing(composerStartRestartGroup).getLarge();
            Modifier.Companion companion = Modifier.Companion;
            // Bottom padding of large spacing reserves room outside the card so its shadow is not
            // clipped by whatever follows.
            Modifier boxModifier = JavaComposeBridge.padding(companion, 0.0F, 0.0F, 0.0F, bottomPadding);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1042775818, "");
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int boxKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composerStartRestartGroup, composerStartRestartGroup,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            androidx.compose.runtime.CompositionLocalMap boxLocals = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composerStartRestartGroup, boxModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -553112988, "");
            if (composerStartRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            JavaComposeBridge.updaterSet(composerStartRestartGroup, boxPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            JavaComposeBridge.updaterSet(composerStartRestartGroup, boxLocals, setCompositionLocals);
            Integer keyHash = boxKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            JavaComposeBridge.updaterSet(composerStartRestartGroup, keyHash, setCompositeKeyHash);
            Function1<ComposeUiNode, Unit> nodeInit = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            JavaComposeBridge.updaterReconcile(composerStartRestartGroup, nodeInit);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            JavaComposeBridge.updaterSet(composerStartRestartGroup, boxMaterialized, setModifier);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -1816435981, "");
            // The shadow is applied before clipping and background, so it draws outside the shape
            // while the background stays inside the rounded corners; width fills the parent and
            // height wraps content.
            Modifier cardModifier = JavaComposeBridge.padding(JavaComposeBridge.background(androidx.compose.ui.draw.ClipKt.clip(ComposeHelpersKt.shadow(JavaComposeBridge.heightIn(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(companion,
                    1.0F), androidx.compose.ui.Alignment.Companion.getCenterVertically(), false), 52, Float.NaN), cardShape, ShadowSpec.PositiveExtraSmall.INSTANCE, composerStartRestartGroup, 390), cardShape),
                    KdsTheme.colors(composerStartRestartGroup).getSurface().raised.background.value, RectangleShapeKt.getRectangleShape()), 0.0F,
                    KdsTheme.spacing(composerStartRestartGroup).getMedium(), 0.0F, 0.0F);
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            // Small spacing separates the player row from the stats list inside the column.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalArrangement = JavaComposeBridge.arrangementSpacedBy(KdsTheme.spacing(composerStartRestartGroup).getSmall());
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1341605231, "");
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, androidx.compose.ui.Alignment.Companion.getStart(), composerStartRestartGroup, 0);
            int columnKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composerStartRestartGroup, composerStartRestartGroup,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            androidx.compose.runtime.CompositionLocalMap columnLocals = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerStartRestartGroup, cardModifier);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -553112988, "");
            if (composerStartRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            JavaComposeBridge.updaterSet(composerStartRestartGroup, columnPolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(composerStartRestartGroup, columnLocals, setCompositionLocals);
            SerializerHelpers.setComposeContent(columnKeyHash, composerStartRestartGroup, setCompositeKeyHash, composerStartRestartGroup, nodeInit);
            JavaComposeBridge.updaterSet(composerStartRestartGroup, columnMaterialized, setModifier);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 777777900, "");
            // Only the state bits of dirty are passed on, so PlayerRows can skip when the state is
            // unchanged.
            PlayerRows(tennisScoreboardUiState, null, composerStartRestartGroup, dirty & 0xe);
            // The stats list receives extra-small bottom padding so its last item does not touch
            // the rounded bottom edge.
            TennisScoreboard.StatsList(tennisScoreboardUiState.stats, JavaComposeBridge.padding(companion, 0.0F, 0.0F, 0.0F, KdsTheme.spacing(composerStartRestartGroup).getExtraSmall()),
                    tennisScoreboardUiState.statsConfig, composerStartRestartGroup, 0, 0);
            InsetsPaddingListener.endNodeGroups(composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup);
            InsetsPaddingListener.endNodeGroups(composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup);
            // In the composed branch the caller's modifier is always replaced by the default
            // companion.
            resolvedModifier = companion;
        } else {
            composerStartRestartGroup.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerStartRestartGroup.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new g0(tennisScoreboardUiState, resolvedModifier, changed, 13));
        }
    }
}
