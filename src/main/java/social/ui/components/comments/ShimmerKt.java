/*
 * Draws a loading placeholder for a comment list: a horizontally centered column of four
 * CommentSkeleton rows tinted by one color that animates between the theme's shimmer start and end
 * colors. CommentsShimmer follows the Compose restart-group protocol. It works out dirty bits from
 * whether the modifier changed and skips the body when allowed. Otherwise it emits the column's
 * layout node by hand, then registers a ComposableRestarter so the runtime can call it again.
 */
package social.ui.components.comments;

import BranoLio.ui.MultiTypeCallback;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import renbeTo.presentation.components.AnimatedColorProvider;

import com.raltefen.kds.KdsTheme;
import com.selrinix.sportsbook.smartpicks.presentation.ui.ComposableRestarter;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

import social.ui.helpers.colors.AnimatedColors;
import arch.compose.JavaComposeBridge;

public final class ShimmerKt {
  /**
   * Parameters arrive in the order changed, composer, modifier. composer is dereferenced at once,
   * so it must be non-null despite its annotation.
   */
  public static final void CommentsShimmer(int changed, @Nullable Composer composer, @Nullable Modifier modifier) {
    Composer startRestartGroup = composer.startRestartGroup(-1573569992);
    // A changed modifier adds 4, an unchanged one adds 2, and the caller's bits are OR-ed in.
    // Example: changed=0 with the same modifier gives dirty=2; then (2 & 3) == 2, so the body need
    // not run. A new modifier gives dirty=4; 4 & 3 = 0, which is not 2, so the body runs.
    int dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
    if (startRestartGroup.shouldExecute((dirty & 3) != 2, dirty & 1)) {
      // Built outside the loop, so the animation is requested from the composer once per pass
      // rather than once per row.
      InfiniteTransition.TransitionAnimationState animateColor =
          AnimatedColors.animateColorBetween(
              KdsTheme.getColorScheme(startRestartGroup).getPlaceholder().shimmer.start,
              KdsTheme.getColorScheme(startRestartGroup).getPlaceholder().shimmer.end,
              startRestartGroup,
              0);
      androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
      // Rows are separated by the theme's item spacing, and the measure policy below centers them
      // horizontally.
      androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalArrangement =
          JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSemanticsLocal(startRestartGroup).getItemSpacing());
      ComposerKt.sourceInformationMarkerStart(startRestartGroup, 1341605231, "");
      MeasurePolicy columnMeasurePolicy =
          ColumnKt.columnMeasurePolicy(verticalArrangement, androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), startRestartGroup, 48);
      int compoundKeyHash = MultiTypeCallback.startMarkerAndKeyHash(
          -1159599143, startRestartGroup, startRestartGroup,
          "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
      CompositionLocalMap currentCompositionLocalScope = startRestartGroup.getCurrentCompositionLocalMap();
      Modifier materializedModifier = ComposedModifierKt.materializeModifier(startRestartGroup, modifier);
      ComposeUiNode.Companion.getClass();
      Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
      ComposerKt.sourceInformationMarkerStart(startRestartGroup, -553112988, "");
      // Emitting a node requires an applier. invalidApplier reports the error, and the throw null
      // ends that path.
      if (startRestartGroup.getApplier() == null) {
        androidx.compose.runtime.ComposablesKt.invalidApplier();
        throw null;
      }
      startRestartGroup.startReusableNode();
      // On first composition a fresh node is created from the ComposeUiNode constructor; on later
      // passes the node already at this position is reused.
      if (startRestartGroup.getInserting()) {
        startRestartGroup.createNode(constructor);
      } else {
        startRestartGroup.useNode();
      }
      JavaComposeBridge.updaterSet(startRestartGroup, columnMeasurePolicy,
          ComposeUiNode.Companion.getSetMeasurePolicy());
      JavaComposeBridge.updaterSet(startRestartGroup, currentCompositionLocalScope,
          ComposeUiNode.Companion.getSetResolvedCompositionLocals());
      JavaComposeBridge.updaterSet(startRestartGroup, compoundKeyHash,
          ComposeUiNode.Companion.getSetCompositeKeyHash());
      JavaComposeBridge.updaterReconcile(startRestartGroup, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
      JavaComposeBridge.updaterSet(startRestartGroup, materializedModifier, ComposeUiNode.Companion.getSetModifier());
      ComposerKt.sourceInformationMarkerStart(startRestartGroup, 2093002350, "");
      ComposerKt.sourceInformationMarkerStart(startRestartGroup, -1165108232, "");
      startRestartGroup.startReplaceGroup(-453226133);

      // Four skeleton rows share the same animated color.
      for (int index = 0; index < 4; index++) {
        ComposerKt.sourceInformationMarkerStart(startRestartGroup, -212192313, "");
        // Each iteration reads its own remembered slot in call order. A new AnimatedColorProvider
        // is built only when the animation state object differs from last time or the slot is
        // still empty. On ordinary recompositions each row therefore gets back the same provider
        // instance.
        boolean colorChanged = startRestartGroup.changed(animateColor);
        Object cached = startRestartGroup.rememberedValue();
        if (colorChanged || cached == Composer.Companion.getEmpty()) {
          cached = new AnimatedColorProvider(animateColor, 9);
          startRestartGroup.updateRememberedValue(cached);
        }
        Function0 colorProvider = (Function0) cached;
        ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
        CommentSkeletons.CommentSkeleton(
            48,
            startRestartGroup,
            SizeKt.wrapContentHeight(
                Modifier.Companion,
                androidx.compose.ui.Alignment.Companion.getTop(), true),
            colorProvider);
      }

      MultiTypeCallback.endMarkers(
          startRestartGroup, startRestartGroup, startRestartGroup, startRestartGroup, startRestartGroup);
      ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
    } else {
      // Nothing changed and no run was forced, so the previously emitted column is left as it is.
      startRestartGroup.skipToGroupEnd();
    }
    // A null scope means the runtime keeps no restart scope for this call, so no restarter is
    // registered.
    ScopeUpdateScope scope = startRestartGroup.endRestartGroup();
    if (scope != null) {
      // The restarter captures the caller's original changed value and modifier, not the computed
      // dirty bits.
      scope.updateScope( new ComposableRestarter(modifier, changed, 7));
    }
  }
}
