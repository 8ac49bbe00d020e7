/*
 * Draws the leaderboard column header: a Column node that holds a padded Row with two labels,
 * followed by a full-width divider. The nickname label takes the spare width and the points label
 * is at least pointsWidth wide. Layout nodes are emitted by hand in a fixed order: open a reusable
 * node, create or reuse it, set its measure policy, composition locals, key hash and modifier,
 * emit the children, then close it. The whole body sits in a restart group whose scope is handed a
 * LeaderboardWeightRestarter, so a later recomposition calls Columns again with the stored
 * arguments.
 */
package social.ui.components.leaderboard.leadboardList;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.SerializerHelpers;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.betano.sportsbook.R;
import com.raltefen.kds.KdsTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;
import arch.compose.JavaComposeBridge;

public final class LeaderboardColumns {
    // Column with a header row (nickname filling the remaining width, points with a fixed width) followed by a divider.
    public static final void Columns(final float pointsWidth, @Nullable Modifier modifier, @Nullable Composer composer, int changed) {
        int flags;
        // Every path below reaches endRestartGroup, which must pair with this start to keep the
        // composer's group stack balanced.
        Composer startRestartGroup = composer.startRestartGroup(-239094411);
        // Bits 1 and 2 (mask 6) belong to pointsWidth. When the caller already set them they are
        // kept; otherwise the composer compares the float and records 4 for changed or 2 for same.
        if ((changed & 6) == 0) {
            flags = (startRestartGroup.changed(pointsWidth) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // Sets bits 4 and 5 in the modifier's slot. Because bit 4 is then always on, the skip test
        // below depends only on pointsWidth and the force bit.
        flags |= 0x30;
        // Worked case: changed 0 with the same width gives 0x32, and 0x32 & 0x13 is 18, so the
        // body may be skipped. A new width gives 0x34, which masks to 16, so the body runs.
        if (startRestartGroup.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 1341605231, "");
            // Column children stack from the top and align to the start edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), startRestartGroup, 0);
            // The returned value is the composite key hash that is later written to the column
            // node.
            int currentCompositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, startRestartGroup, startRestartGroup, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap compositionContext = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier.Companion companion = Modifier.Companion;
            // The column node's modifier is materialized from plain Modifier.Companion.
            Modifier materialized = ComposedModifierKt.materializeModifier(startRestartGroup, companion);
            ComposeUiNode.Companion.getClass();
            // The same node factory builds both the column node and the row node.
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -553112988, "");
            // invalidApplier throws, so the throw null that follows only ends the branch for the
            // compiler.
            if (startRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            startRestartGroup.startReusableNode();
            // On first composition the composer is inserting and creates a new node; on
            // recomposition it reuses the node already in the slot table.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(factory);
            } else {
                startRestartGroup.useNode();
            }
            // The setters and the reconcile function fetched here are reused for the row node
            // below.
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            JavaComposeBridge.updaterSet(startRestartGroup, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            JavaComposeBridge.updaterSet(startRestartGroup, compositionContext, setCompositionLocalMap);
            Integer valueOf = currentCompositeKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            JavaComposeBridge.updaterSet(startRestartGroup, valueOf, setCompositeKeyHash);
            Function1<ComposeUiNode, Unit> applyNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            JavaComposeBridge.updaterReconcile(startRestartGroup, applyNode);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            JavaComposeBridge.updaterSet(startRestartGroup, materialized, setModifier);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 527844387, "");
            // Header padding comes from the theme's semantics for this composition, horizontal and
            // vertical.
            float verticalPadding = KdsTheme.getSemanticsLocal(startRestartGroup).getVerticalPadding();
            Modifier padding = JavaComposeBridge.padding(companion, KdsTheme.getSemanticsLocal(startRestartGroup).getHorizontalPadding(), verticalPadding);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 844473419, "");
            // Row children are laid out from the start edge and aligned to the top.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), startRestartGroup, 0);
            int currentCompositeKeyHash2 = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, startRestartGroup, startRestartGroup, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap compositionContext2 = startRestartGroup.getCurrentCompositionLocalMap();
            // Unlike the column, the row node gets the themed padding as its materialized
            // modifier.
            Modifier padding2 = ComposedModifierKt.materializeModifier(startRestartGroup, padding);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -553112988, "");
            if (startRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(factory);
            } else {
                startRestartGroup.useNode();
            }
            JavaComposeBridge.updaterSet(startRestartGroup, rowPolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(startRestartGroup, compositionContext2, setCompositionLocalMap);
            // The row's key hash goes through this helper together with the same key-hash setter
            // and reconcile function the column used.
            SerializerHelpers.setComposeContent(currentCompositeKeyHash2, startRestartGroup, setCompositeKeyHash, startRestartGroup, applyNode);
            JavaComposeBridge.updaterSet(startRestartGroup, padding2, setModifier);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -364202193, "");
            // A weight of 1.0 always passes this check; a weight of zero or below would throw with
            // the given message.
            if (!(1.0f > 0.0)) {
                androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // The nickname label has weight 1.0 with fill on, so it takes all the width the points
            // label leaves over. Both labels use the theme's secondary text color and regular body
            // style.
            JavaComposeBridge.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.social___leaderboard_nickname, startRestartGroup, 0), new LayoutWeightElement(1.0f, true), KdsTheme.getColorScheme(startRestartGroup).getText().secondary.getColor(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, KdsTheme.getSemanticsLocalB(startRestartGroup).body.regular, startRestartGroup, 0, 0, 131064);
            // The points label is at least pointsWidth wide. For example, with 300 of inner row
            // width and pointsWidth 80 for a shorter text, the nickname label gets 220.
            JavaComposeBridge.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.social___leaderboard_points, startRestartGroup, 0), arch.compose.JavaComposeBridge.defaultMinSize(companion, pointsWidth, Float.NaN), KdsTheme.getColorScheme(startRestartGroup).getText().secondary.getColor(), null, 0L, null, null, null, 0L, null, JavaComposeBridge.textAlign(3), 0L, 0, false, 0, 0, null, KdsTheme.getSemanticsLocalB(startRestartGroup).body.regular, startRestartGroup, 0, 0, 130040);
            // Closes the row before the divider is emitted, because the single endNode below
            // belongs to the column.
            InsetsPaddingListener.endLayoutGroups(startRestartGroup, startRestartGroup, startRestartGroup, startRestartGroup, startRestartGroup);
            // The divider is a Spacer one theme border width tall and the full width of the
            // column, painted in the divider color with a rectangle shape; it sits in the column
            // under the row.
            SpacerKt.Spacer(JavaComposeBridge.background(SizeKt.fillMaxWidth(JavaComposeBridge.height(companion, KdsTheme.getComponentSemantics(startRestartGroup).getBorderWidth()), 1.0f), KdsTheme.getColorScheme(startRestartGroup).getBorder().getDivider().getValue(), RectangleShapeKt.getRectangleShape()), startRestartGroup, 0);
            // Source markers close in the reverse order of the starts above them.
            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            // Ends the column node opened by the first startReusableNode.
            startRestartGroup.endNode();
            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            // After a run, the restart block below stores Modifier.Companion; when the body is
            // skipped, it keeps the caller's modifier.
            modifier = companion;
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // endRestartGroup can return null, and in that case no restart block is registered.
        ScopeUpdateScope scope = startRestartGroup.endRestartGroup();
        if (scope != null) {
            // The block keeps the caller's original changed value; LeaderboardWeightRestarter adds
            // the force bit when it calls Columns again.
            scope.updateScope( new LeaderboardWeightRestarter(pointsWidth, modifier, changed));
        }
    }
}
