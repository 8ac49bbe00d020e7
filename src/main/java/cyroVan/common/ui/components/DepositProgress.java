/*
 * Draws a deposit progress block as a Compose column. The column holds a row with a weighted
 * deposits label and a two-style "current/total" count, then a segmented progress bar filled with
 * a two-colour gradient, then a subtitle in the tertiary text colour. The column and row nodes are
 * built inline with the same create-or-reuse step and setter sequence that Compose's Layout uses.
 * The body sits in a restart group, and the previous output is kept when the composer skips it.
 * Afterwards ProgressStepsLambda is registered, so the runtime can re-run this method alone with
 * the same total, current and modifier.
 */
package cyroVan.common.ui.components;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.SerializerHelpers;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.ad;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import arch.compose.JavaComposeBridge;
import androidx.compose.ui.graphics.Color;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.e0;
import androidx.compose.ui.graphics.y;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.d1;

import com.betano.sportsbook.R;
import com.raltefen.kds.KdsTheme;
import com.selrinix.rewards.common.ui.progressbar.SKYTHEME5RowKt;

import common.models.progress.ProgressBarGradientBackground;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;
import androidx.compose.ui.text.TextStyle;

public final class DepositProgress {
  /**
   * Renders the deposits progress block with a progress bar and steps indicator.
   */
  public static final void DepositProgressContent(
      @Nullable Modifier modifier,
      int total,
      int current,
      @Nullable Composer composer,
      int changed
  ) {
    // The fixed key identifies this group in the slot table, so it must stay the same between
    // compositions.
    Composer restartComposer = composer.startRestartGroup(-216296304);
    // Each parameter has its own bit group, with the higher value for changed and the lower for
    // unchanged: total uses 4 or 2, current 32 or 16, and modifier 256 or 128. For example, an
    // unchanged total and current with a changed modifier and an incoming changed of 0 give 2 | 16
    // | 256 = 274.
    int flags = changed | (restartComposer.changed(total) ? 4 : 2) | (restartComposer.changed(current) ? 32 : 16)
        | (restartComposer.changed(modifier) ? 256 : 128);
    // Mask 0x93 keeps bit 0 and the unchanged bits 2, 16 and 128. A result of 146 means all three
    // arguments are unchanged and bit 0 is clear. With 274 from above, the masked value is 18, so
    // the first argument is true; with 146, the composer decides from bit 0.
    if (restartComposer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
      // Only its .a part is used later, as the span style for the current count; it puts the
      // primary neutral text colour over the large bold typography.
      TextStyle stepsTextStyle = d1.b(KdsTheme.getSemanticsLocalB(restartComposer).large.bold,
          KdsTheme.getColorScheme(restartComposer).getText().neutral.getPrimary(), 0L, null,
          null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777214);
      // Same colour over the medium bold typography, used for the "/total" part.
      TextStyle valueTextStyle = d1.b(KdsTheme.getSemanticsLocalB(restartComposer).medium.bold,
          KdsTheme.getColorScheme(restartComposer).getText().neutral.getPrimary(), 0L, null,
          null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777214);
      ComposerKt.sourceInformationMarkerStart(restartComposer, 1341605231, "");
      // Outer column: children are stacked from the top and aligned to the start.
      MeasurePolicy columnMeasureResult = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(),
          restartComposer, 0);
      int columnKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restartComposer, restartComposer,
          "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
      CompositionLocalMap columnLocals = restartComposer.getCurrentCompositionLocalMap();
      // The caller's modifier is applied to the outer column only; every inner node starts from
      // the empty Modifier.
      Modifier columnModifier = ComposedModifierKt.materializeModifier(restartComposer, modifier);
      ComposeUiNode.Companion.getClass();
      Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
      ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
      // A missing applier ends composition here; invalidApplier raises the error, and the throw
      // only closes the branch.
      if (restartComposer.getApplier() == null) {
        androidx.compose.runtime.ComposablesKt.invalidApplier();
        throw null;
      }
      restartComposer.startReusableNode();
      // On the first composition a new node is created from the factory; on later passes the node
      // already at this position is reused.
      if (restartComposer.getInserting()) {
        restartComposer.createNode(nodeFactory);
      } else {
        restartComposer.useNode();
      }
      Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
      // The setter functions fetched in these lines are reused for the row, so both nodes are
      // configured through the same calls.
      JavaComposeBridge.updaterSet(restartComposer, columnMeasureResult, setMeasurePolicy);
      Function2<ComposeUiNode, CompositionLocalMap, Unit> setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
      JavaComposeBridge.updaterSet(restartComposer, columnLocals, setCompositionLocals);
      Integer columnKeyHashValue = columnKeyHash;
      Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      JavaComposeBridge.updaterSet(restartComposer, columnKeyHashValue, setKeyHash);
      Function1<ComposeUiNode, Unit> nodeUpdate = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
      JavaComposeBridge.updaterReconcile(restartComposer, nodeUpdate);
      Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
      JavaComposeBridge.updaterSet(restartComposer, columnModifier, setModifier);
      ComposerKt.sourceInformationMarkerStart(restartComposer, 2093002350, "");
      ComposerKt.sourceInformationMarkerStart(restartComposer, -2008787980, "");
      float topPadding = KdsTheme.getSemanticsLocal(restartComposer).getLarge();
      Modifier.Companion modifierCompanion = Modifier.Companion;
      // The row gets top padding only, sized by the large spacing token.
      Modifier rowModifier = arch.compose.JavaComposeBridge.padding(modifierCompanion, 0.0F, topPadding, 0.0F, 0.0F);
      ComposerKt.sourceInformationMarkerStart(restartComposer, 844473419, "");
      // Row children start at the leading edge and are centred vertically.
      MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getCenterVertically(), restartComposer, 48);
      int rowKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restartComposer, restartComposer,
          "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
      CompositionLocalMap rowLocals = restartComposer.getCurrentCompositionLocalMap();
      Modifier materializedRowModifier = ComposedModifierKt.materializeModifier(restartComposer, rowModifier);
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
      JavaComposeBridge.updaterSet(restartComposer, rowPolicy, setMeasurePolicy);
      JavaComposeBridge.updaterSet(restartComposer, rowLocals, setCompositionLocals);
      // Receives the key-hash setter and reconcile callback that the column used inline.
      SerializerHelpers.setComposeContent(rowKeyHash, restartComposer, setKeyHash, restartComposer, nodeUpdate);
      JavaComposeBridge.updaterSet(restartComposer, materializedRowModifier, setModifier);
      ComposerKt.sourceInformationMarkerStart(restartComposer, 1456264949, "");
      ComposerKt.sourceInformationMarkerStart(restartComposer, 1511276304, "");
      // The weight is the constant 1, so this check always passes; it mirrors the argument check
      // of Compose's weight modifier.
      if (!(1.0F > 0.0)) {
        androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
      }
      // Fill is true, so the label takes all the row width left after the count, which pushes the
      // count to the row's end.
      LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
      String depositsLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.welcome_offer___deposits, restartComposer, 0);
      TextStyle labelStyle = KdsTheme.getSemanticsLocalB(restartComposer).medium.regular;
      JavaComposeBridge.text(depositsLabel, weight, KdsTheme.getColorScheme(restartComposer).getText().neutral.getPrimary(), null, 0L, null,
          null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, restartComposer, 0, 0, 131064);
      // Builds the count text: for example, current 2 and total 5 give "2" in the steps style
      // followed by "/5" in the value style.
      AnnotatedString.b_2 builder = new AnnotatedString.b_2();
      int currentStyleIndex = builder.j(stepsTextStyle.a);
      try {
        builder.e(String.valueOf(current));
        Unit unit = Unit.INSTANCE;
      } finally {
        // The index from builder.j is handed back in finally, so this call runs even if the append
        // throws.
        builder.g(currentStyleIndex);
      }
      int totalStyleIndex = builder.j(valueTextStyle.a);
      try {
        builder.e("/" + total);
      } finally {
        builder.g(totalStyleIndex);
      }
      ad.d(builder.k(), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, null,
          restartComposer, 0, 0, 524286);
      InsetsPaddingListener.endNodeGroups(restartComposer, restartComposer, restartComposer, restartComposer,
          restartComposer);
      Modifier progressModifier = arch.compose.JavaComposeBridge.padding(modifierCompanion, 0.0F, KdsTheme.getSemanticsLocal(restartComposer).getSmall());
      ProgressBarGradientBackground background = ProgressBarGradientBackground.Default.INSTANCE;
      // Both gradient ends are colour resources of the default gradient background, resolved
      // through the composer.
      long startColor = androidx.compose.ui.res.a_2.a(restartComposer, background.getColorStart());
      Color startColorValue = JavaComposeBridge.color(startColor);
      long endColor = androidx.compose.ui.res.a_2.a(restartComposer, background.getColorEnd());
      // flags & 0x7e keeps bits 1 to 6, which are the groups for total and current, and drops bit
      // 0 and the modifier bits. An unchanged total (2) with a changed current (32) passes on 34.
      SKYTHEME5RowKt.SegmentedProgressBar(0.0F, 0.0F, total, current, flags & 0x7e, 0L, restartComposer,
          progressModifier, y.a_2.a(CollectionsKt.listOf(new e0[]{startColorValue, JavaComposeBridge.color(endColor)}), 0.0F, 14));
      // The subtitle sits below the bar, with top padding of the medium spacing token.
      Modifier subtitleModifier = arch.compose.JavaComposeBridge.padding(modifierCompanion, 0.0F, KdsTheme.getSemanticsLocal(restartComposer).getMedium(),
          0.0F, 0.0F);
      String subtitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.welcome_offer___steps_subtitle, restartComposer, 0);
      TextStyle subtitleStyle = KdsTheme.getSemanticsLocalB(restartComposer).small.regular;
      JavaComposeBridge.text(subtitle, subtitleModifier, KdsTheme.getColorScheme(restartComposer).getText().neutral.getTertiary(), null, 0L,
          null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, restartComposer, 0, 0, 131064);
      InsetsPaddingListener.endNodeGroups(restartComposer, restartComposer, restartComposer, restartComposer,
          restartComposer);
    } else {
      // When the composer declines to run the body, skipping to the group end keeps the nodes
      // emitted before.
      restartComposer.skipToGroupEnd();
    }

    // endRestartGroup may return null, and then no restart lambda is set; otherwise the lambda
    // calls this method again with the same total, current and modifier.
    androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new ProgressStepsLambda(total, current, changed, modifier));
    }
  }

}
