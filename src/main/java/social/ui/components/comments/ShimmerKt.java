package social.ui.components.comments;

import BranoLio.ui.MultiTypeCallback;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.e2;
import androidx.compose.runtime.w1;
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
   * Draws four placeholder comment rows in a column, all tinted by one color that animates between
   * the theme's shimmer start and end values.
   */
  public static final void CommentsShimmer(int changed, @Nullable Composer composer, @Nullable Modifier modifier) {
    Composer startRestartGroup = composer.startRestartGroup(-1573569992);
    // Bit 4 marks the modifier as changed and 2 as unchanged; bit 1 from the caller forces
    // recomposition.
    int dirty = (startRestartGroup.u(modifier) ? 4 : 2) | changed;
    // Skips the body only when nothing changed and recomposition was not forced.
    if (startRestartGroup.G(dirty & 1, (dirty & 3) != 2)) {
      InfiniteTransition.a_2 animateColor =
          AnimatedColors.animateColorBetween(
              KdsTheme.getColorScheme(startRestartGroup).getPlaceholder().shimmer.start,
              KdsTheme.getColorScheme(startRestartGroup).getPlaceholder().shimmer.end,
              startRestartGroup,
              0);
      androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
      androidx.compose.foundation.layout.c.i verticalArrangement =
          JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSemanticsLocal(startRestartGroup).getItemSpacing());
      ComposerKt.sourceInformationMarkerStart(startRestartGroup, 1341605231, "");
      MeasurePolicy columnMeasurePolicy =
          ColumnKt.columnMeasurePolicy(verticalArrangement, androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), startRestartGroup, 48);
      int compoundKeyHash = MultiTypeCallback.startMarkerAndKeyHash(
          -1159599143, startRestartGroup, startRestartGroup,
          "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
      w1 currentCompositionLocalScope = startRestartGroup.g();
      Modifier materializedModifier = ComposedModifierKt.c(startRestartGroup, modifier);
      ComposeUiNode.c0.getClass();
      Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
      ComposerKt.sourceInformationMarkerStart(startRestartGroup, -553112988, "");
      // A layout node can only be emitted under an applier; without one the composition cannot
      // continue.
      if (startRestartGroup.C() == null) {
        androidx.compose.runtime.ComposablesKt.invalidApplier();
        throw null;
      }
      startRestartGroup.l();
      // Inserting creates a new node, while reusing an existing one only updates it through the
      // setters below.
      if (startRestartGroup.B()) {
        startRestartGroup.S(constructor);
      } else {
        startRestartGroup.h();
      }
      JavaComposeBridge.updaterSet(startRestartGroup, columnMeasurePolicy,
          ComposeUiNode.Companion.f);
      JavaComposeBridge.updaterSet(startRestartGroup, currentCompositionLocalScope,
          ComposeUiNode.Companion.e);
      JavaComposeBridge.updaterSet(startRestartGroup, compoundKeyHash,
          ComposeUiNode.Companion.g);
      JavaComposeBridge.updaterReconcile(startRestartGroup, ComposeUiNode.Companion.h);
      JavaComposeBridge.updaterSet(startRestartGroup, materializedModifier, ComposeUiNode.Companion.d);
      ComposerKt.sourceInformationMarkerStart(startRestartGroup, 2093002350, "");
      ComposerKt.sourceInformationMarkerStart(startRestartGroup, -1165108232, "");
      startRestartGroup.startReplaceGroup(-453226133);

      // Four skeleton rows share the same animated color.
      for (int index = 0; index < 4; index++) {
        ComposerKt.sourceInformationMarkerStart(startRestartGroup, -212192313, "");
        // The provider is cached in the slot table and rebuilt only when the animated value object
        // changes, so rows don't allocate a new lambda each frame.
        boolean colorChanged = startRestartGroup.u(animateColor);
        Object cached = startRestartGroup.N();
        if (colorChanged || cached == Composer.a_2.a) {
          cached = new AnimatedColorProvider(animateColor, 9);
          startRestartGroup.H(cached);
        }
        Function0 colorProvider = (Function0) cached;
        ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
        CommentSkeletons.CommentSkeleton(
            48,
            startRestartGroup,
            SizeKt.wrapContentHeight(
                Modifier.a_2.a,
                androidx.compose.ui.Alignment.Companion.getTop(), true),
            colorProvider);
      }

      // Closes the replace group, the node and the layout markers opened above, in reverse order;
      // dropping one corrupts the group structure.
      MultiTypeCallback.endMarkers(
          startRestartGroup, startRestartGroup, startRestartGroup, startRestartGroup, startRestartGroup);
      ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
    } else {
      startRestartGroup.n();
    }
    e2 scope = startRestartGroup.D();
    if (scope != null) {
      // Registers how to restart this function alone with the same modifier and changed flags.
      scope.d = new ComposableRestarter(modifier, changed, 7);
    }
  }
}
