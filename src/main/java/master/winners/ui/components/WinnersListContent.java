/*
 * Lays out the top of the winners list: a column holding a full-width title text and, under it, a
 * header row with the player-name and correct-answers labels. WinnersContent emits the column node
 * by hand and calls HeaderRow, which emits its own row node the same way and places two
 * equal-weight texts in it. Both read colors, text styles and spacing from the theme on every
 * composition. Each registers its own restart block, so the runtime can re-run either one alone.
 */
package master.winners.ui.components;

import BranoLio.ui.DualRoleCallback;
import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.models.InsetsPaddingHandler;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import arena.presentation.components.ComposeDispatchLambda;

import com.betano.sportsbook.R;
import com.raltefen.kds.KdsTheme;
import com.selrinix.casino.betanojackpots.presentation.composables.common.ModifierContentLambda;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

import spacing.SpacerHelpers;
import arch.compose.JavaComposeBridge;

public final class WinnersListContent {

    /**
     * Only i's bits are taken from the caller; the modifier is handed to the restart block when
     * skipped but is never laid out.
     */
    public static final void WinnersContent(
            int i,
            @Nullable Composer composer,
            @Nullable Modifier modifier
    ) {
        Composer composerStartRestartGroup = composer.startRestartGroup(-1846385976);
        // The modifier argument is treated as defaulted: the content always lays out on Modifier itself.
        int i2 = i | 6;
        Modifier resultModifier;
        // With i = 0, i2 = 6 and i2 & 3 = 2, so no parameter forces the body and the runtime
        // decides. The 1 bit of i, passed as i2 & 1, forces execution.
        if (composerStartRestartGroup.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1341605231, "");
            // The column stacks children from the top at the start edge, with no gap from its
            // arrangement.
            MeasurePolicy columnMeasureResultA = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composerStartRestartGroup, 0);
            int iHashComposerState = MultiTypeCallback.startMarkerAndKeyHash(
                    -1159599143,
                    composerStartRestartGroup,
                    composerStartRestartGroup,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap compositionContext =
                    composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The column's modifier is the bare companion, which is why the caller's modifier has
            // no effect on layout.
            Modifier modifierC = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifierCompanion);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -553112988, "");
            // Without an applier there is no UI tree to attach the node to. invalidApplier throws,
            // and the throw after it only ends the branch.
            if (composerStartRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerStartRestartGroup.startReusableNode();
            // The node is created from the factory on first composition and reused from its stored
            // position afterwards.
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(factory);
            } else {
                composerStartRestartGroup.useNode();
            }

            // Node properties are written in a fixed order: measure policy, composition locals,
            // key hash, the reconcile step, then the modifier.
            JavaComposeBridge.updaterSet(composerStartRestartGroup, columnMeasureResultA, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(composerStartRestartGroup, compositionContext, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(composerStartRestartGroup, iHashComposerState, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(composerStartRestartGroup, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(composerStartRestartGroup, modifierC, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1044121778, "");
            // The title comes from a string resource, so it follows the current resource
            // configuration rather than a fixed literal.
            String str3 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.master_v2___winnersList_title, composerStartRestartGroup, 0);
            long j = KdsTheme.getColorScheme(composerStartRestartGroup).getText().neutral.getPrimary();
            TextStyle textStyle = KdsTheme.getSemanticsLocalB(composerStartRestartGroup).title.medium;
            // The title fills the width and is inset on both sides by the theme's horizontal
            // padding, with zero vertical padding.
            Modifier modifierH = arch.compose.JavaComposeBridge.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), KdsTheme.getSemanticsLocal(composerStartRestartGroup).getHorizontalPadding(), 0.0F);
            // Setting resultModifier to the companion here means the restart block receives it
            // instead of the caller's modifier whenever the body runs.
            resultModifier = modifierCompanion;

            // Only the text, modifier, color and style are set; the remaining arguments are passed
            // as zero, null or false.
            JavaComposeBridge.text(str3, modifierH, j, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerStartRestartGroup, 0, 0, 131064);

            // HeaderRow gets 0 for its flags, so it compares its modifier itself. Its horizontal
            // inset is the horizontalPadding field of what SpacerHelpers.addSpacer returns for the
            // theme's item spacing.
            HeaderRow(
                    0,
                    composerStartRestartGroup,
                    arch.compose.JavaComposeBridge.padding(
                            resultModifier,
                            SpacerHelpers.addSpacer(modifierCompanion, KdsTheme.getSemanticsLocal(composerStartRestartGroup).getItemSpacing(), composerStartRestartGroup, composerStartRestartGroup).horizontalPadding,
                            0.0F

)
            );
            // These two calls must stay after HeaderRow, because the marker groups and column node
            // opened above are still open here.
            InsetsPaddingHandler.addSpacerAndEndMarkers(modifierCompanion, KdsTheme.getSemanticsLocal(composerStartRestartGroup).getItemSpacing(), composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup);
            DualRoleCallback.endColumnMarkers(composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup);
        } else {
            composerStartRestartGroup.skipToGroupEnd();
            // When skipped, the caller's modifier is passed on to the restart block unchanged.
            resultModifier = modifier;
        }

        // endRestartGroup returns null when the runtime keeps no restart scope. Otherwise, the
        // registered block carries resultModifier and the incoming flags.
        androidx.compose.runtime.ScopeUpdateScope composerSlotD = composerStartRestartGroup.endRestartGroup();
        if (composerSlotD != null) {
            composerSlotD.updateScope(new ComposeDispatchLambda(resultModifier, i, 6));
        }
    }

    /**
     * Emits a row of two column labels. Its only compared input is the modifier: bit 4 means
     * changed and bit 2 means equal, and i2 & 3 == 2 lets the runtime skip.
     */
    public static final void HeaderRow(
            final int i,
            final Composer composer,
            final Modifier modifier
    ) {
        Composer composerStartRestartGroup = composer.startRestartGroup(1448555261);
        int i2 = i | (composerStartRestartGroup.changed(modifier) ? 4 : 2);
        if (composerStartRestartGroup.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            androidx.compose.foundation.layout.Arrangement alignment = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            // Items are spaced by the theme's item spacing and centered vertically within the row.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSemanticsLocal(composerStartRestartGroup).getItemSpacing());
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 844473419, "");
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(
                    arrangement,
                    androidx.compose.ui.Alignment.Companion.getCenterVertically(),
                    composerStartRestartGroup,
                    48);
            int hashZ = MultiTypeCallback.startMarkerAndKeyHash(
                    -1159599143,
                    composerStartRestartGroup,
                    composerStartRestartGroup,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap compositionContext =
                    composerStartRestartGroup.getCurrentCompositionLocalMap();
            // Unlike WinnersContent, this layout applies the modifier it receives, so the caller's
            // horizontal inset takes effect here.
            Modifier composedModifier =
                    ComposedModifierKt.materializeModifier(
                            composerStartRestartGroup,
                            modifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory =
                    ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(
                    composerStartRestartGroup,
                    -553112988,
                    "");
            if (composerStartRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(factory);
            } else {
                composerStartRestartGroup.useNode();
            }

            JavaComposeBridge.updaterSet(
                    composerStartRestartGroup,
                    rowMeasurePolicy,
                    ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(
                    composerStartRestartGroup,
                    compositionContext,
                    ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            // Writes the key hash taken for this row's position after the marker opened, so it
            // must stay tied to hashZ from this group.
            JavaComposeBridge.updaterSet(
                    composerStartRestartGroup,
                    hashZ,
                    ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(
                    composerStartRestartGroup,
                    ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(
                    composerStartRestartGroup,
                    composedModifier,
                    ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(
                    composerStartRestartGroup,
                    1456264949,
                    "");
            ComposerKt.sourceInformationMarkerStart(
                    composerStartRestartGroup,
                    1805001486,
                    "");

            String str7 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.master_v2___winnersList_playerName, composerStartRestartGroup, 0)

;
            long j = KdsTheme.getColorScheme(composerStartRestartGroup)
                    .getText()
                    .neutral.getSecondary();
            TextStyle textStyle =
                    KdsTheme.getSemanticsLocalB(composerStartRestartGroup)
                            .body.small;

            // Each label takes weight 1 with fill, so the two split the width left after spacing
            // equally. For example, a 360 dp row with an 8 dp gap gives each label 176 dp.
            RowScopeInstance rowScope =
                    RowScopeInstance.INSTANCE;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The two labels differ only in string and in the text-align value passed; both use
            // the theme's secondary neutral text color and small body style.
            JavaComposeBridge.text(str7, rowScope.weight(modifierCompanion, 1.0F, true), j, null, 0L, null, null, null, 0L, null,
                    JavaComposeBridge.textAlign(5), 0L, 0, false, 0, 0, null, textStyle, composerStartRestartGroup, 0, 0, 130040);

            String str2 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.master_v2___winnersList_correctAnswers, composerStartRestartGroup, 0)

;
            long j2 = KdsTheme.getColorScheme(composerStartRestartGroup)
                    .getText()
                    .neutral.getSecondary();
            TextStyle textStyle2 =
                    KdsTheme.getSemanticsLocalB(composerStartRestartGroup)
                            .body.small;

            JavaComposeBridge.text(
                    str2,
                    rowScope.weight(modifierCompanion, 1.0F, true),
                    j2,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    JavaComposeBridge.textAlign(6),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    textStyle2,
                    composerStartRestartGroup,
                    0, 0, 130040);
            // Must follow the second label, because the marker groups and row node opened above
            // are still open until here.
            InsetsPaddingListener.endRowMarkers(
                    composerStartRestartGroup,
                    composerStartRestartGroup,
                    composerStartRestartGroup,
                    composerStartRestartGroup,
                    composerStartRestartGroup);
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }

        // If a restart scope is kept, its block is built from this call's modifier and flags so
        // the row can recompose alone.
        androidx.compose.runtime.ScopeUpdateScope composerSlotD = composerStartRestartGroup.endRestartGroup();
        if (composerSlotD != null) {
            composerSlotD.updateScope(new ModifierContentLambda(modifier, i, 8));
        }
    }
}
