/*
 * Draws a loading placeholder for popular leagues: a padded, test-tagged column holding two rows
 * of four equally sized skeleton boxes that share one pulse animation. It builds the column and
 * row layout nodes by hand through the Composer and reads every size, spacing and radius from
 * KdsTheme. When the composer allows skipping, it jumps to the group end. Either way it then
 * registers a PopularLeaguesSlotLambda of kind 0, so Compose can restart this function with the
 * same modifier.
 */
package com.selrinix.sportsbook.popularleagues.presentation.composable;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.u1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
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
    // Opens the restart group that endRestartGroup closes at the end; both the executing branch
    // and the skipping branch must reach that call.
    final Composer composer2 = composer.startRestartGroup(-988881697);
    // With changed = 2 the first argument is false and bit 0 is 0, so the composer may skip; with
    // changed = 3 the first argument is true.
    if (composer2.shouldExecute((changed & 0x3) != 0x2, changed & 0x1)) {
      // One pulse state is created here and shared by all eight boxes, animating between the
      // theme's skeleton start and end background colors.
      final InfiniteTransition.TransitionAnimationState animatePulse = PulseLoaderKt.animatePulse(KdsTheme.getColorScheme(composer2).getBackground().getSkeleton().getStart(), KdsTheme.getColorScheme(composer2).getBackground().getSkeleton().getEnd(), 0, composer2, 0, 4);
      final Modifier scrollModifier = u1.a(modifier, u1.b(0, composer2, 1), false, 12);
      final float themePaddingAndSpacingScale = KdsTheme.getSemanticsLocal(composer2).themePaddingAndSpacingScale;
      final float themePaddingAndSpacingScale2 = KdsTheme.getSemanticsLocal(composer2).themePaddingAndSpacingScale;
      // Three padding values all read themePaddingAndSpacingScale and the last is 0.0F; the test
      // tag lets UI tests locate the skeleton.
      final Modifier skeletonModifier = TestTagKt.testTag(arch.compose.JavaComposeBridge.padding(scrollModifier, themePaddingAndSpacingScale, KdsTheme.getSemanticsLocal(composer2).themePaddingAndSpacingScale, themePaddingAndSpacingScale2, 0.0F), "popular_leagues_skeleton");
      final androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
      // Rows inside the column are separated by spacingVerticalSpacious.
      final androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical columnArrangement = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSemanticsLocal(composer2).spacingVerticalSpacious);
      ComposerKt.sourceInformationMarkerStart(composer2, 1341605231, "");
      final MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, androidx.compose.ui.Alignment.Companion.getStart(), composer2, 0);
      // The returned hash is later written to the column node as its composite key hash.
      final int hash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer2, composer2, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
      final CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
      // Locals and the materialized modifier are captured before the node exists, then written
      // into it by the updaters below.
      final Modifier materialized = ComposedModifierKt.materializeModifier(composer2, skeletonModifier);
      ComposeUiNode.Companion.getClass();
      final Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
      ComposerKt.sourceInformationMarkerStart(composer2, -553112988, "");
      // Without an applier no node can be emitted; throw null makes sure control cannot fall
      // through even if invalidApplier returned.
      if (composer2.getApplier() == null) {
        androidx.compose.runtime.ComposablesKt.invalidApplier();
        throw null;
      }
      composer2.startReusableNode();
      // A new node is created only on first insertion; on recomposition the existing node is
      // reused and only updated.
      if (composer2.getInserting()) {
        composer2.createNode(factory);
      }
      else {
        composer2.useNode();
      }
      // Each updaterSet writes one property of the column node: measure policy, locals and key
      // hash, then the modifier after the reconcile step.
      JavaComposeBridge.updaterSet(composer2, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
      JavaComposeBridge.updaterSet(composer2, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
      JavaComposeBridge.updaterSet(composer2, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
      JavaComposeBridge.updaterReconcile(composer2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
      JavaComposeBridge.updaterSet(composer2, materialized, ComposeUiNode.Companion.getSetModifier());
      ComposerKt.sourceInformationMarkerStart(composer2, 2093002350, "");
      ComposerKt.sourceInformationMarkerStart(composer2, 60035773, "");
      composer2.startReplaceGroup(279031302);
      // The outer loop emits the two rows; each iteration repeats the node setup with a row policy
      // instead of the column one.
      for (int n5 = 0; n5 < 2; ++n5) {
        final androidx.compose.foundation.layout.Arrangement innerArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
        // Boxes within a row are spaced by themePaddingAndSpacingScale, the same value used for
        // the outer padding.
        final androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowArrangement = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSemanticsLocal(composer2).themePaddingAndSpacingScale);
        ComposerKt.sourceInformationMarkerStart(composer2, 844473419, "");
        final MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, androidx.compose.ui.Alignment.Companion.getTop(), composer2, 0);
        final int hash2 = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer2, composer2, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
        final CompositionLocalMap localMap2 = composer2.getCurrentCompositionLocalMap();
        final Modifier materialized2 = ComposedModifierKt.materializeModifier(composer2, Modifier.Companion);
        ComposeUiNode.Companion.getClass();
        final Function0<ComposeUiNode> factory2 = ComposeUiNode.Companion.getConstructor();
        ComposerKt.sourceInformationMarkerStart(composer2, -553112988, "");
        if (composer2.getApplier() == null) {
          androidx.compose.runtime.ComposablesKt.invalidApplier();
          throw null;
        }
        composer2.startReusableNode();
        if (composer2.getInserting()) {
          composer2.createNode(factory2);
        }
        else {
          composer2.useNode();
        }
        JavaComposeBridge.updaterSet(composer2, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        JavaComposeBridge.updaterSet(composer2, localMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        JavaComposeBridge.updaterSet(composer2, hash2, ComposeUiNode.Companion.getSetCompositeKeyHash());
        JavaComposeBridge.updaterReconcile(composer2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
        JavaComposeBridge.updaterSet(composer2, materialized2, ComposeUiNode.Companion.getSetModifier());
        ComposerKt.sourceInformationMarkerStart(composer2, 1456264949, "");
        ComposerKt.sourceInformationMarkerStart(composer2, 355788864, "");
        composer2.startReplaceGroup(-1096901597);
        // The inner loop emits four boxes per row, eight across both rows.
        for (int i = 0; i < 4; ++i) {
          final float themeStyle = KdsTheme.getTextSemantics(composer2).themeStyle;
          final androidx.compose.ui.unit.Dp width = JavaComposeBridge.dp(themeStyle);
          final float spacingHorizontalSpacious = KdsTheme.getTextSemantics(composer2).spacingHorizontalSpacious;
          // Width comes from themeStyle and height from spacingHorizontalSpacious of the text
          // semantics, so every box has the same size.
          final androidx.compose.ui.unit.Dp height = JavaComposeBridge.dp(spacingHorizontalSpacious);
          // Corners use componentVariantBorderRadius from the component semantics.
          final androidx.compose.foundation.shape.RoundedCornerShape shape = JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(composer2).componentVariantBorderRadius);
          ComposerKt.sourceInformationMarkerStart(composer2, -63903530, "");
          final boolean changedPulse = composer2.changed(animatePulse);
          Object remembered = composer2.rememberedValue();
          // The provider is rebuilt when animatePulse differs from the last composition or when
          // nothing is stored yet, which Composer's Empty sentinel signals. Otherwise the
          // remembered provider is reused.
          if (changedPulse || remembered == Composer.Companion.getEmpty()) {
            remembered = new ValueProviderLambda(animatePulse, 3);
            composer2.updateRememberedValue(remembered);
          }
          final Function0 alpha = (Function0)remembered;
          ComposerKt.sourceInformationMarkerEnd(composer2);
          // Each box receives its own remembered provider, but all of them read the same pulse
          // state.
          SkeletonKt.SkeletonBox(null, width, height, shape, alpha, composer2, 0, 1);
        }
        MultiTypeCallback.endComposerMarkers(composer2, composer2, composer2, composer2, composer2);
        ComposerKt.sourceInformationMarkerEnd(composer2);
      }
      MultiTypeCallback.endComposerMarkers(composer2, composer2, composer2, composer2, composer2);
      ComposerKt.sourceInformationMarkerEnd(composer2);
    }
    else {
      // Skipping keeps the previously emitted nodes in place instead of rebuilding them.
      composer2.skipToGroupEnd();
    }
    // A non-null scope means Compose may run this function again later.
    final ScopeUpdateScope scope = composer2.endRestartGroup();
    if (scope != null) {
      // Kind 0 makes the slot lambda call this function again with the same modifier and flags
      // derived from 7.
      scope.updateScope( new PopularLeaguesSlotLambda(modifier, changed, 0));
    }
  }
}
