/*
 * Composes the casino bottom sheet body. The body is a full-width box with a theme minimum height
 * and the theme surface background in a rectangle shape, combined with a scroll state, and it
 * holds a BottomSheetSurface styled with theme handle sizes, colours and corner radius. The
 * function runs inside a restart group: it either skips when nothing changed, or it resolves
 * defaults, builds the box layout node by hand and emits the surface. At the end it registers a
 * BottomSheetLambda so Compose can rerun it with the resolved modifier, height and scroll state.
 */
package com.selrinix.casino.ui.composables.common;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.u1;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.raltefen.kds.KdsTheme;
import com.selrinix.ui.bottomsheet.BottomSheetSurfaceKt;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;
import androidx.compose.ui.graphics.RectangleShapeKt;
import arch.compose.JavaComposeBridge;

public final class CasinoBottomSheet {
  public static final void CasinoBottomSheetContent(@Nullable Modifier modifier, @Nullable androidx.compose.foundation.layout.PaddingValues insets, float contentHeight, @Nullable ScrollState scrollState, @Nullable Composer composer, int i) {
    Composer startRestartGroup = composer.startRestartGroup(378513026);
    // In Compose's flag layout, bit 0 forces a run and each parameter takes three bits from bit 1.
    // Here 6 marks the first slot static, 32 or 16 records insets as different or same, and 0x480
    // marks the third and fourth slots same. Example: with i = 0 and insets unchanged, i2 = 0x496,
    // and 0x496 & 0x493 = 0x492 = 1170, so the body may be skipped. If insets changed, i2 = 0x4A6,
    // the masked value is 0x482, and the body runs.
    int i2 = i | 6 | (startRestartGroup.changed(insets) ? 32 : 16) | 0x480;
    ScrollState scrollState1;
    Modifier modifier1;
    if (startRestartGroup.shouldExecute((i2 & 0x493) != 1170, i2 & 1)) {
      startRestartGroup.startDefaults();
      Modifier.Companion modifierCompanion = Modifier.Companion;
      // Bit 0 of i marks a restart whose defaults were already resolved. While the defaults stay
      // valid, the stored modifier and scroll state are reused. Otherwise the height is taken from
      // the theme's sheetMinHeight, a new scroll state is obtained, and the plain Modifier
      // companion is used.
      if ((i & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
        startRestartGroup.skipToGroupEnd();
        modifier1 = modifier;
        scrollState1 = scrollState;
      } else {
        contentHeight = KdsTheme.getTextSemantics(startRestartGroup).sheetMinHeight;
        scrollState1 = u1.b(0, startRestartGroup, 1);
        modifier1 = modifierCompanion;
      }
      startRestartGroup.endDefaults();
      // The box fills the full width (fraction 1.0) and is at least contentHeight tall, with NaN
      // passed as the upper limit. The theme surface colour is drawn with a rectangle shape, and
      // the result is then wrapped once more together with the scroll state.
      Modifier sheetModifier = u1.d(JavaComposeBridge.background(arch.compose.JavaComposeBridge.heightIn(SizeKt.fillMaxWidth(modifier1, 1.0F), contentHeight, Float.NaN),
          KdsTheme.getColorScheme(startRestartGroup).getSurface().getBackground(), RectangleShapeKt.getRectangleShape()), scrollState1, 14);
      ComposerKt.sourceInformationMarkerStart(startRestartGroup, 1042775818, "");
      // Centre alignment, with false for the box's propagate-minimum-constraints option.
      MeasurePolicy rememberBoxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
      int compositeKeyHash = BranoLio.ui.ComposeGroupHelper.startLayoutGroup(-1159599143, startRestartGroup, startRestartGroup,
          "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
      CompositionLocalMap current = startRestartGroup.getCurrentCompositionLocalMap();
      Modifier composedModifier = ComposedModifierKt.materializeModifier(startRestartGroup, sheetModifier);
      ComposeUiNode.Companion.getClass();
      Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
      ComposerKt.sourceInformationMarkerStart(startRestartGroup, -553112988, "");
      // A layout node can only be emitted through an applier. invalidApplier throws when there is
      // none, so the throw after it only marks the branch as ending for Java.
      if (startRestartGroup.getApplier() == null) {
        androidx.compose.runtime.ComposablesKt.invalidApplier();
        throw null;
      }
      startRestartGroup.startReusableNode();
      // On first insertion, a new node is created from the ComposeUiNode constructor; on
      // recomposition, the existing node is reused.
      if (startRestartGroup.getInserting()) {
        startRestartGroup.createNode(constructor);
      } else {
        startRestartGroup.useNode();
      }
      // Writes the measure policy, current composition locals, composite key hash and materialized
      // modifier onto the node.
      JavaComposeBridge.updaterSet(startRestartGroup, rememberBoxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
      JavaComposeBridge.updaterSet(startRestartGroup, current, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
      JavaComposeBridge.updaterSet(startRestartGroup, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
      JavaComposeBridge.updaterReconcile(startRestartGroup, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
      JavaComposeBridge.updaterSet(startRestartGroup, composedModifier, ComposeUiNode.Companion.getSetModifier());
      ComposerKt.sourceInformationMarkerStart(startRestartGroup, 1833054614, "");
      ComposerKt.sourceInformationMarkerStart(startRestartGroup, -644473016, "");

      // The surface gets the scaffold insets as padding. Its handle width, height and colour, its
      // background and its corner radius all come from the theme, so theme changes restyle the
      // handle without touching this call.
      BottomSheetSurfaceKt.BottomSheetSurface(
          PaddingKt.padding(modifierCompanion, insets),
          KdsTheme.getTextSemantics(startRestartGroup).handleWidth,
          KdsTheme.getTextSemantics(startRestartGroup).handleHeight,
          null,
          KdsTheme.getColorScheme(startRestartGroup).getBorder().handle.color,
          KdsTheme.getColorScheme(startRestartGroup).getSurface().getBackground(),
          KdsTheme.getSemanticsLocal(startRestartGroup).cornerRadius,
          startRestartGroup,
          0, 8);

      BranoLio.ui.InsetsPaddingListener.endSourceMarkers(startRestartGroup, startRestartGroup, startRestartGroup, startRestartGroup, startRestartGroup);
    } else {
      startRestartGroup.skipToGroupEnd();
      modifier1 = modifier;
      scrollState1 = scrollState;
    }

    // endRestartGroup returns null when nothing in the group can invalidate it; only otherwise is
    // the restart lambda registered.
    ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.updateScope( new BottomSheetLambda(modifier1, insets, contentHeight, scrollState1, i));

    }
  }
}
