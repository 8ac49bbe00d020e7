/*
 * Composable body for one prediction block: a column holding a SelectionsCategory built from the
 * captured fields, an optional void-status label, and a horizontal divider. The
 * MasterPredictionStatus decides whether the loss message, the expand/collapse control and the
 * answers are shown, and whether the void label appears. The Position picks the divider's padding
 * and color. Node setup runs before any child, and the replace groups for the label and the
 * divider must open and close in the order written, so that a recomposition lines up with the
 * slots of earlier compositions.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components;

import arch.compose.JavaComposeBridge;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import arch.compose_theme.TextStyles;

import com.betano.sportsbook.R;
import com.raltefen.kds.KdsTheme;

import gr.valdelor.sportsbook.seri.domain.master_v2.MasterSelection;
import gr.valdelor.sportsbook.seri.domain.master_v2.enums.MasterPredictionStatus;
import gr.valdelor.sportsbook.seri.utils.Position;

import BranoLio.ui.GroupEnds;
import BranoLio.ui.LayoutGroups;
import BranoLio.ui.models.ReplaceGroupColors;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Captures every argument SelectionsCategory needs, plus the status and the position; invoke only
 * reads these fields.
 */
public final class PredictionStatusContent implements Function2 {
    public final Function0<Unit> $onClick;
    public final Function1<MasterSelection.SelectionUi, Unit> $onSelect;
    public final String $subtitle;
    public final float $spacing;
    public final MasterPredictionStatus $status;
    public final List<MasterSelection> $this_with;
    public final String $title;
    public final long $trackingMarketId;
    public final androidx.compose.foundation.lazy.grid.GridCells $gridState;
    public final boolean $showDetails;
    public final String $message;

    public final String $label;
    public final Position $position;

    public PredictionStatusContent(MasterPredictionStatus status, String message, String title, long trackingMarketId, List<? extends MasterSelection> selections, androidx.compose.foundation.lazy.grid.GridCells gridState, float spacing, boolean showDetails, String label, String subtitle, Function1<? super MasterSelection.SelectionUi, Unit> onSelect, Function0<Unit> onClick, Position position) {
        this.$status = status;
        this.$message = message;
        this.$title = title;
        this.$trackingMarketId = trackingMarketId;
        // Unchecked casts narrow the wildcard-typed list and callback to the field types; a cast
        // refers to the same object.
        this.$this_with = (List<MasterSelection>) selections;
        this.$gridState = gridState;
        this.$spacing = spacing;
        this.$showDetails = showDetails;
        this.$label = label;
        this.$subtitle = subtitle;
        this.$onSelect = (Function1<MasterSelection.SelectionUi, Unit>) onSelect;
        this.$onClick = onClick;
        this.$position = position;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // As in the other content lambdas, a changed-flags value of 2 in the low bits lets the
        // composer skip the whole block.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            ComposerKt.sourceInformationMarkerStart(composer, 1341605231, "");
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                    androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int keyHash = LayoutGroups.startLayout(-1159599143, composer, composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The column gets only the bare Modifier companion, so it adds no size or padding of
            // its own; each child sets its own.
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // Create the column node on first composition, reuse it afterwards
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            JavaComposeBridge.updaterSet(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(composer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(composer, 1467893273, "");
            Modifier categoryModifier = JavaComposeBridge.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 16, 0.0F);
            MasterPredictionStatus status = this.$status;
            String message = this.$message;
            // The loss message shows only for LOSE with a non-empty message: LOSE with "" gives
            // false, and VOID with any text gives false. message must not be null, since its
            // length is read.
            boolean showMessage = status == MasterPredictionStatus.LOSE && message.length() > 0;
            // Both flags come from getters on the status, so what a status shows in the category
            // is decided there, not in this code.
            boolean hasExpandCollapseMechanism = status.getHasExpandCollapseMechanism();
            boolean showAnswers = status.getShowAnswers();
            SelectionsCategoryKt.SelectionsCategory(categoryModifier, this.$title, this.$trackingMarketId, this.$this_with, this.$gridState, this.$spacing, this.$showDetails, this.$label, this.$subtitle, message, showMessage, hasExpandCollapseMechanism, showAnswers, this.$onSelect, this.$onClick, composer, 6);
            // Each branch opens a replace group with its own key, and both close at the shared
            // endReplaceGroup below, so VOID and non-VOID compositions keep separate slot
            // contents.
            if (status == MasterPredictionStatus.VOID) {
                composer.startReplaceGroup(1468895936);
                Modifier voidModifier = JavaComposeBridge.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 16, 4, 16, 0.0F);
                // The void label comes from string resources, so it follows the app's locale.
                String voidLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.bets___bet_status_void, composer, 0);
                androidx.compose.ui.text.TextStyle voidStyle = TextStyles.statusText;
                JavaComposeBridge.text(voidLabel, voidModifier, KdsTheme.getColorScheme(composer).getText().subdued.tertiary, null, 0L, null, null, null, 0L, null, JavaComposeBridge.textAlign(5), 0L, 0, false, 0, 0, null, voidStyle, composer, 0, 12582912, 130040);
            } else {
                // Non-VOID statuses still open an empty group, so the endReplaceGroup below stays
                // balanced.
                composer.startReplaceGroup(1462537216);
            }
            composer.endReplaceGroup();
            // The last item passes 8 instead of 16 as the second and fourth padding values; every
            // other item has 16 on all four.
            Modifier dividerModifier = this.$position == Position.LAST ? JavaComposeBridge.padding(modifierCompanion, 16, 8, 16, 8) : JavaComposeBridge.padding(modifierCompanion, 16, 16, 16, 16);
            long dividerColor;
            // Items other than the last take line.primary from the colors helper and close its
            // replace group here; the last item opens and closes an empty group with its own key
            // and uses the fixed e0.j color, so each branch ends its own group.
            if (this.$position != Position.LAST) {
                dividerColor = ReplaceGroupColors.colorsInReplaceGroup(composer, -1892230106, composer).line.primary;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1892229587);
                composer.endReplaceGroup();
                dividerColor = androidx.compose.ui.graphics.e0.j;
            }
            JavaComposeBridge.horizontalDivider(dividerModifier, 1, dividerColor, composer, 48, 0);
            // Closes the column's node and layout groups opened at the top of the body.
            GroupEnds.endNodeGroups(composer, composer, composer, composer, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
