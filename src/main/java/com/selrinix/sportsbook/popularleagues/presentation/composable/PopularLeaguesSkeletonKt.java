package com.selrinix.sportsbook.popularleagues.presentation.composable;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.f2;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.t2;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.u1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.e2;
import androidx.compose.runtime.w1;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;

import renbeTo.presentation.components.ValueProviderLambda;

import com.raltefen.kds.KdsTheme;
import com.selrinix.ui.skeleton.SkeletonKt;
import com.selrinix.ui.utils.PulseLoaderKt;

import BranoLio.ui.MultiTypeCallback;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;
import arch.compose.JavaComposeBridge;

public final class PopularLeaguesSkeletonKt {
  // Two rows of four pulsing placeholder boxes inside a scrollable column
  public static final void PopularLeaguesSkeleton(final int changed, @Nullable final Composer composer, @Nullable final Modifier modifier) {
    final Composer composer2 = composer.startRestartGroup(-988881697);
    // Skips the whole body when the changed bits report no change and the composer allows
    // skipping; the else branch then calls skipToGroupEnd.
    if (composer2.G(changed & 0x1, (changed & 0x3) != 0x2)) {
      final InfiniteTransition.TransitionAnimationState animatePulse = PulseLoaderKt.animatePulse(KdsTheme.getColorScheme(composer2).getBackground().getSkeleton().getStart(), KdsTheme.getColorScheme(composer2).getBackground().getSkeleton().getEnd(), 0, composer2, 0, 4);
      // Scrolling is applied before the padding, so the padding scrolls with the content.
      final Modifier scrollModifier = u1.a(modifier, u1.b(0, composer2, 1), false, 12);
      final float themePaddingAndSpacingScale = KdsTheme.getSemanticsLocal(composer2).themePaddingAndSpacingScale;
      final float themePaddingAndSpacingScale2 = KdsTheme.getSemanticsLocal(composer2).themePaddingAndSpacingScale;
      // Top padding reads the scale directly while the start and end use the two locals; all three
      // come from the same semantics value.
      final Modifier skeletonModifier = TestTagKt.testTag(f2.j(scrollModifier, themePaddingAndSpacingScale, KdsTheme.getSemanticsLocal(composer2).themePaddingAndSpacingScale, themePaddingAndSpacingScale2, 0.0f, 8), "popular_leagues_skeleton");
      final androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
      final androidx.compose.foundation.layout.c.i columnArrangement = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSemanticsLocal(composer2).spacingVerticalSpacious);
      ComposerKt.sourceInformationMarkerStart(composer2, 1341605231, "");
      final MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, androidx.compose.ui.Alignment.Companion.getStart(), composer2, 0);
      final int hash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer2, composer2, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
      final w1 localMap = composer2.g();
      final Modifier materialized = ComposedModifierKt.c(composer2, skeletonModifier);
      ComposeUiNode.c0.getClass();
      final Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
      ComposerKt.sourceInformationMarkerStart(composer2, -553112988, "");
      // A layout node may only be emitted when the composer has an applier; otherwise this throws.
      if (composer2.C() == null) {
        androidx.compose.runtime.ComposablesKt.invalidApplier();
        throw null;
      }
      composer2.l();
      // During first composition the node is created from the factory; on recomposition the
      // existing node is reused.
      if (composer2.B()) {
        composer2.S(factory);
      }
      else {
        composer2.h();
      }
      // Measure policy, locals, compound hash, and modifier are written onto the node in this
      // order for each layout.
      JavaComposeBridge.updaterSet(composer2, columnPolicy, ComposeUiNode.Companion.f);
      JavaComposeBridge.updaterSet(composer2, localMap, ComposeUiNode.Companion.e);
      JavaComposeBridge.updaterSet(composer2, hash, ComposeUiNode.Companion.g);
      JavaComposeBridge.updaterReconcile(composer2, ComposeUiNode.Companion.h);
      JavaComposeBridge.updaterSet(composer2, materialized, ComposeUiNode.Companion.d);
      ComposerKt.sourceInformationMarkerStart(composer2, 2093002350, "");
      ComposerKt.sourceInformationMarkerStart(composer2, 60035773, "");
      composer2.startReplaceGroup(279031302);
      // Fixed row count; changing it needs no other edit because each row builds its own layout
      // node.
      for (int n5 = 0; n5 < 2; ++n5) {
        final androidx.compose.foundation.layout.Arrangement innerArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
        final androidx.compose.foundation.layout.c.i rowArrangement = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSemanticsLocal(composer2).themePaddingAndSpacingScale);
        ComposerKt.sourceInformationMarkerStart(composer2, 844473419, "");
        final t2 rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, androidx.compose.ui.Alignment.Companion.getTop(), composer2, 0);
        final int hash2 = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer2, composer2, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
        final w1 localMap2 = composer2.g();
        final Modifier materialized2 = ComposedModifierKt.c(composer2, Modifier.a_2.a);
        ComposeUiNode.c0.getClass();
        final Function0<ComposeUiNode> factory2 = ComposeUiNode.Companion.b;
        ComposerKt.sourceInformationMarkerStart(composer2, -553112988, "");
        if (composer2.C() == null) {
          androidx.compose.runtime.ComposablesKt.invalidApplier();
          throw null;
        }
        composer2.l();
        if (composer2.B()) {
          composer2.S(factory2);
        }
        else {
          composer2.h();
        }
        JavaComposeBridge.updaterSet(composer2, rowPolicy, ComposeUiNode.Companion.f);
        JavaComposeBridge.updaterSet(composer2, localMap2, ComposeUiNode.Companion.e);
        JavaComposeBridge.updaterSet(composer2, hash2, ComposeUiNode.Companion.g);
        JavaComposeBridge.updaterReconcile(composer2, ComposeUiNode.Companion.h);
        JavaComposeBridge.updaterSet(composer2, materialized2, ComposeUiNode.Companion.d);
        ComposerKt.sourceInformationMarkerStart(composer2, 1456264949, "");
        ComposerKt.sourceInformationMarkerStart(composer2, 355788864, "");
        composer2.startReplaceGroup(-1096901597);
        // Fixed box count per row; width and height come from text semantics, not from
        // PopularLeaguesDimens.
        for (int i = 0; i < 4; ++i) {
          final float themeStyle = KdsTheme.getTextSemantics(composer2).themeStyle;
          final androidx.compose.ui.unit.Dp width = new androidx.compose.ui.unit.g(themeStyle);
          final float spacingHorizontalSpacious = KdsTheme.getTextSemantics(composer2).spacingHorizontalSpacious;
          final androidx.compose.ui.unit.Dp height = new androidx.compose.ui.unit.g(spacingHorizontalSpacious);
          final androidx.compose.foundation.shape.RoundedCornerShape shape = JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(composer2).componentVariantBorderRadius);
          ComposerKt.sourceInformationMarkerStart(composer2, -63903530, "");
          // The alpha provider is remembered and rebuilt only when the pulse instance changes, so
          // all boxes keep reading the same animation.
          final boolean changedPulse = composer2.u(animatePulse);
          Object remembered = composer2.N();
          if (changedPulse || remembered == Composer.a_2.a) {
            remembered = new ValueProviderLambda(animatePulse, 3);
            composer2.H(remembered);
          }
          final Function0 alpha = (Function0)remembered;
          ComposerKt.sourceInformationMarkerEnd(composer2);
          SkeletonKt.SkeletonBox(null, width, height, shape, alpha, composer2, 0, 1);
        }
        MultiTypeCallback.endComposerMarkers(composer2, composer2, composer2, composer2, composer2);
        ComposerKt.sourceInformationMarkerEnd(composer2);
      }
      MultiTypeCallback.endComposerMarkers(composer2, composer2, composer2, composer2, composer2);
      ComposerKt.sourceInformationMarkerEnd(composer2);
    }
    else {
      composer2.n();
    }
    // Registers a restart lambda with kind 0 so an invalidated scope re-runs this function with
    // the same modifier and flags.
    final e2 scope = composer2.D();
    if (scope != null) {
      scope.d = new PopularLeaguesSlotLambda(modifier, changed, 0);
    }
  }
}
