/*
 * Renders the boosts section's empty state by emitting Compose layout nodes directly through the
 * Composer rather than calling Row and Column. EmptyState opens a restart group and skips the body
 * when the composer allows it. Otherwise it emits a row node with a nested column node and then
 * registers a ComposeDispatchLambda, so the runtime can re-run it with the same modifier and
 * changed bits. Corner radius, colours, padding, spacing and text styles all come from KdsTheme
 * lookups on the current composer, so the output follows the active theme. Each node is set up in
 * the same order: start a reusable node, create or reuse it, then set the measure policy, locals,
 * key hash and modifier.
 */
package renbeTo.presentation.components.bbboostSection;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.SerializerHelpers;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.x0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import arena.presentation.components.ComposeDispatchLambda;

import com.betano.sportsbook.R;
import com.raltefen.kds.KdsTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

public final class EmptyBoostsSection {
    /**
     * The composer is dereferenced at once, so the method needs a non-null composer.
     */
    public static final void EmptyState(int changed, @Nullable Composer composer, @Nullable Modifier modifier) {
        Composer restartComposer = composer.startRestartGroup(17646698);
        // The low bits record whether the modifier changed: 4 if the composer reports a change, 2
        // if not, ORed with the caller's bits; with changed=0 and an unchanged modifier, dirty is
        // 2 and (dirty & 3) == 2.
        int dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        // shouldExecute gets whether the low two bits differ from 2 and bit 0 of dirty; a false
        // result leads to skipToGroupEnd.
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // Rounded, filled row: empty-state icon next to a column with title and subtitle.
            Modifier rowModifier = JavaComposeBridge.padding(JavaComposeBridge.background(androidx.compose.ui.draw.ClipKt.clip(modifier,
                    JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(restartComposer).getCornerRadius())),
                    KdsTheme.getColorScheme(restartComposer).getBackground().getSecondary(), RectangleShapeKt.getRectangleShape()),
                    KdsTheme.getSemanticsLocal(restartComposer).getSectionPadding());
            ComposerKt.sourceInformationMarkerStart(restartComposer, 844473419, "");
            // Row children start at the leading edge and are centred vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getCenterVertically(), restartComposer, 48);
            // Opens the Layout group and returns the composite key hash that is later written into
            // the row node.
            int rowHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restartComposer, restartComposer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap rowLocals = restartComposer.getCurrentCompositionLocalMap();
            // Resolves composed modifiers in the row modifier against this composer before it is
            // set on the node.
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(restartComposer, rowModifier);
            ComposeUiNode.Companion.getClass();
            // The same node factory is reused for the nested column node below.
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
            // Emitting nodes needs an applier; without one, invalidApplier is called, and if that
            // returns, throw null raises NullPointerException.
            if (restartComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            // On first composition a new node is created; on recomposition the node already at
            // this position is reused.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            // These setter functions are fetched once and reused for the column node, so both
            // nodes are configured through the same functions.
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            JavaComposeBridge.updaterSet(restartComposer, rowPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            JavaComposeBridge.updaterSet(restartComposer, rowLocals, setLocals);
            Integer rowHashKey = rowHash;
            Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            JavaComposeBridge.updaterSet(restartComposer, rowHashKey, setHash);
            // applyNode is run on the row here and passed again to setComposeContent for the
            // column.
            Function1<ComposeUiNode, Unit> applyNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            JavaComposeBridge.updaterReconcile(restartComposer, applyNode);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            JavaComposeBridge.updaterSet(restartComposer, rowMaterialized, setModifier);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(restartComposer, 250664371, "");
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The icon is 40 on each side, with themed item spacing only on its end edge to
            // separate it from the text column.
            Modifier iconModifier = arch.compose.JavaComposeBridge.padding(JavaComposeBridge.size(modifierCompanion, 40), 0.0F, 0.0F,
                    KdsTheme.getSemanticsLocal(restartComposer).getItemSpacing(), 0.0F);
            x0.b(androidx.compose.ui.res.h.b(R.drawable.ic_bbboost_empty, restartComposer, 6), null, iconModifier, null,
                    null, null, restartComposer, 48, 120);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1341605231, "");
            // The column stacks the title and subtitle from the top, aligned to the start.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), restartComposer, 0);
            int columnHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restartComposer, restartComposer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap columnLocals = restartComposer.getCurrentCompositionLocalMap();
            // The column gets a bare Modifier, so it has no padding or background of its own.
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(restartComposer, modifierCompanion);
            ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
            if (restartComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            JavaComposeBridge.updaterSet(restartComposer, columnPolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(restartComposer, columnLocals, setLocals);
            // Receives the column hash together with setHash and applyNode, the two steps the row
            // applied one by one.
            SerializerHelpers.setComposeContent(columnHash, restartComposer, setHash, restartComposer, applyNode);
            JavaComposeBridge.updaterSet(restartComposer, columnMaterialized, setModifier);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(restartComposer, 281145514, "");
            // Item spacing under the title separates it from the subtitle.
            Modifier titleModifier = arch.compose.JavaComposeBridge.padding(modifierCompanion, 0.0F, 0.0F, 0.0F,
                    KdsTheme.getSemanticsLocal(restartComposer).getItemSpacing());
            // The title uses the primary text colour and the title text style.
            JavaComposeBridge.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.bbboost__offer_empty_boosts_title, restartComposer, 0), titleModifier,
                    KdsTheme.getColorScheme(restartComposer).getText().content.getPrimary(), null, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, KdsTheme.getSemanticsLocalB(restartComposer).text.title,
                    restartComposer, 0, 0, 131064);
            // The subtitle uses the secondary colour and body style and gets a null modifier,
            // unlike the title.
            JavaComposeBridge.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.bbboost__offer_empty_boosts_subtitle, restartComposer, 0), null,
                    KdsTheme.getColorScheme(restartComposer).getText().content.getSecondary(), null, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, KdsTheme.getSemanticsLocalB(restartComposer).text.body,
                    restartComposer, 0, 0, 131066);
            // Called once for each nested layout opened above, so both nodes are closed before the
            // restart group ends.
            InsetsPaddingListener.endSourceMarkers(restartComposer, restartComposer, restartComposer, restartComposer, restartComposer);
            InsetsPaddingListener.endSourceMarkers(restartComposer, restartComposer, restartComposer, restartComposer, restartComposer);
        } else {
            // Skipping leaves the previously emitted row and its children in place.
            restartComposer.skipToGroupEnd();
        }
        // A non-null scope lets the runtime re-run EmptyState later through the lambda registered
        // below.
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The lambda captures the original changed bits rather than dirty, so a restart
            // recomputes the modifier's change bits afresh.
            scope.updateScope(new ComposeDispatchLambda(modifier, changed, 1));
        }
    }
}
