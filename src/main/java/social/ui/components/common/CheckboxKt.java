/*
 * Draws a toggle box: a rounded, bordered, clickable box holding a checkmark icon. Its border,
 * fill and mark colors switch between accent and neutral theme colors according to isChecked. A
 * click calls onClick with the negated state, so the caller owns the checked value and must pass
 * the new one back in. Checkbox records which of its three arguments changed in dirty bits and
 * skips the body when it can. Otherwise it builds a clip, border, background, clickable and
 * padding modifier chain, then emits a box layout node around the icon.
 */
package social.ui.components.common;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;

import arch.compose.JavaComposeBridge;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.betano.sportsbook.R;
import com.raltefen.kds.KdsTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public final class CheckboxKt {
  public static final void Checkbox(
      final boolean isChecked,
      @Nullable Modifier modifier,
      @Nullable Function1<? super Boolean, Unit> onClick,
      @Nullable Composer composer,
      final int changed,
      final int defaultFlags) {
    // Bits 2 and 4 describe isChecked. If the caller left them unset (changed & 6 == 0), the value
    // is compared here: 4 means different and 2 means the same.
    int dirty;
    Composer startRestartGroup = composer.startRestartGroup(-1994006806);
    if ((changed & 6) == 0) {
      dirty = (startRestartGroup.changed(isChecked) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    // Bit 2 of defaultFlags means no modifier was supplied. Its dirty slot is then filled with 48
    // without any comparison, and Modifier.Companion is substituted only inside the executed body.
    int modifierDefault = defaultFlags & 2;
    Modifier resolvedModifier;
    if (modifierDefault != 0) {
      dirty |= 48;
      resolvedModifier = modifier;
    } else if ((changed & 48) == 0) {
      resolvedModifier = modifier;
      dirty |= startRestartGroup.changed(modifier) ? 32 : 16;
    } else {
      resolvedModifier = modifier;
    }
    if ((changed & 384) == 0) {
      // changedInstance compares onClick by identity: a different instance adds 256, the same
      // instance adds 128.
      dirty |= startRestartGroup.changedInstance(onClick) ? 256 : 128;
    }
    // 147 keeps the skip bit plus the low bit of each argument slot, and 146 is the all-unchanged
    // pattern 2|16|128. Example: isChecked differs while the modifier and onClick stay the same,
    // so dirty & 147 = 148 & 147 = 144. That is not 146, so the body runs.
    if (startRestartGroup.shouldExecute((dirty & 147) != 146, dirty & 1)) {
      Modifier.Companion modifierCompanion = Modifier.Companion;
      if (modifierDefault != 0) {
        resolvedModifier = modifierCompanion;
      }
      // One shape feeds both the clip and the border, so their corners match.
      RoundedCornerShape roundedShape =
          JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(startRestartGroup).getCornerRadius());
      Modifier clippedModifier = androidx.compose.ui.draw.ClipKt.clip(resolvedModifier, roundedShape);
      float borderWidth = KdsTheme.getComponentSemantics(startRestartGroup).getBorderWidth();
      long borderColor;
      if (isChecked) {
        // Each color branch sits in its own replace group, so flipping isChecked swaps groups
        // instead of misaligning the composer's remembered slots.
        startRestartGroup.startReplaceGroup(-685113807);
        borderColor = KdsTheme.getColorScheme(startRestartGroup).getSurface().getAccent().getColor();
      } else {
        startRestartGroup.startReplaceGroup(-685112786);
        borderColor = KdsTheme.getColorScheme(startRestartGroup).getBorder().getSubtle().getColor();
      }
      startRestartGroup.endReplaceGroup();
      Modifier border = JavaComposeBridge.border(clippedModifier, borderWidth, borderColor, roundedShape);
      long backgroundColor;
      if (isChecked) {
        startRestartGroup.startReplaceGroup(-685109615);
        backgroundColor = KdsTheme.getColorScheme(startRestartGroup).getSurface().getAccent().getColor();
      } else {
        startRestartGroup.startReplaceGroup(-685108335);
        backgroundColor = KdsTheme.getColorScheme(startRestartGroup).getSurface().getPrimary();
      }
      startRestartGroup.endReplaceGroup();
      // The rectangle background is still drawn with rounded corners, because the clip earlier in
      // the chain bounds it.
      Modifier backgroundModifier = JavaComposeBridge.background(border, backgroundColor, RectangleShapeKt.getRectangleShape());
      ComposerKt.sourceInformationMarkerStart(startRestartGroup, -685107289, "");
      // The click lambda captures isChecked and onClick, so it is rebuilt when either differs.
      // (dirty & 14) == 4 means isChecked changed, and (dirty & 896) == 256 means onClick changed.
      // Without the rebuild, a click would report a stale negated value.
      boolean clickableChanged = (((dirty & 14) == 4) | ((dirty & 896) == 256));
      Object lastInstance = startRestartGroup.rememberedValue();
      if (clickableChanged ||
          lastInstance == Composer.Companion.getEmpty()) {
        lastInstance = (Function0<Unit>) () -> {
          if (onClick != null) {
            // For example, isChecked=true sends false. A null onClick makes the click do nothing.
            onClick.invoke(!isChecked);
          }
          return Unit.INSTANCE;
        };
        startRestartGroup.updateRememberedValue(lastInstance);
      }
      Function0 onClickCallback = (Function0) lastInstance;
      ComposerKt.sourceInformationMarkerEnd(startRestartGroup);

      Modifier modifier2 = JavaComposeBridge.clickable(backgroundModifier, false, null, null, onClickCallback, 15);
      // Padding is added after clickable, so the padded area also accepts clicks.
      float padding = KdsTheme.getSemanticsLocal(startRestartGroup).getContentPadding();
      Modifier paddingModifier =
              JavaComposeBridge.padding(modifier2, padding);

      ComposerKt.sourceInformationMarkerStart(startRestartGroup, 1042775818, "");
      MeasurePolicy boxMeasurePolicy =
              BoxKt.maybeCachedBoxMeasurePolicy(
                      androidx.compose.ui.Alignment.Companion.getTopStart(),
                      false);
      int compoundKeyHash = MultiTypeCallback.startMarkerAndKeyHash(
              -1159599143, startRestartGroup, startRestartGroup,
              "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
      CompositionLocalMap compositionLocalMap =
              startRestartGroup.getCurrentCompositionLocalMap();
      Modifier composedModifier = ComposedModifierKt.materializeModifier(startRestartGroup, paddingModifier);
      ComposeUiNode.Companion.getClass();
      Function0<ComposeUiNode> constructor =
              ComposeUiNode.Companion.getConstructor();
      ComposerKt.sourceInformationMarkerStart(startRestartGroup, -553112988, "");
      if (startRestartGroup.getApplier() == null) {
        androidx.compose.runtime.ComposablesKt.invalidApplier();
        throw null;
      }
      startRestartGroup.startReusableNode();
      if (startRestartGroup.getInserting()) {
        startRestartGroup.createNode(constructor);
      } else {
        startRestartGroup.useNode();
      }

      JavaComposeBridge.updaterSet(startRestartGroup, boxMeasurePolicy,
              ComposeUiNode.Companion.getSetMeasurePolicy());
      JavaComposeBridge.updaterSet(startRestartGroup, compositionLocalMap,
              ComposeUiNode.Companion.getSetResolvedCompositionLocals());
      JavaComposeBridge.updaterSet(startRestartGroup, compoundKeyHash,
              ComposeUiNode.Companion.getSetCompositeKeyHash());
      JavaComposeBridge.updaterReconcile(startRestartGroup, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
      JavaComposeBridge.updaterSet(startRestartGroup, composedModifier,
              ComposeUiNode.Companion.getSetModifier());
      ComposerKt.sourceInformationMarkerStart(startRestartGroup, 1833054614, "");
      ComposerKt.sourceInformationMarkerStart(startRestartGroup, 644445882, "");

      // The icon starts from a bare Modifier, not the caller's modifier. The caller's modifier
      // already sizes and styles the outer box.
      Modifier sizeModifier = JavaComposeBridge.size(
              modifierCompanion,
              KdsTheme.getTextSemantics(startRestartGroup).getIconSize());

      Painter iconResource = androidx.compose.ui.res.PainterResources_androidKt.painterResource(
              R.drawable.ic_social_checkmark,
              startRestartGroup, 0);

      long checkedCheckColor;
      // When unchecked, the mark uses the surface primary color, the same color as the unchecked
      // fill, so it blends into the box. When checked, it uses the inverse content color over the
      // accent fill.
      if (isChecked) {
        startRestartGroup.startReplaceGroup(297890104);
        checkedCheckColor = KdsTheme.getColorScheme(startRestartGroup).getContent().getInverse().getColor();
      } else {
        startRestartGroup.startReplaceGroup(297891415);
        checkedCheckColor = KdsTheme.getColorScheme(startRestartGroup).getSurface().getPrimary();
      }
      startRestartGroup.endReplaceGroup();

      JavaComposeBridge.icon(
              iconResource,
              null,
              sizeModifier,
              checkedCheckColor,
              startRestartGroup, Painter.$stable | 48,
              0);
      InsetsPaddingListener.endSourceMarkers(
              startRestartGroup, startRestartGroup, startRestartGroup, startRestartGroup, startRestartGroup);
    } else {
      // Skipped: the earlier box and icon stay in place.
      startRestartGroup.skipToGroupEnd();
    }
    ScopeUpdateScope scope = startRestartGroup.endRestartGroup();
    if (scope != null) {
      // If the body ran with defaults, resolvedModifier already holds Modifier.Companion. If the
      // body was skipped, it holds the passed value. defaultFlags travels along as well, so a
      // restart can substitute the default again.
      final Modifier restartModifier = resolvedModifier;
      scope.updateScope((restartComposer, restartChanged) -> {
        // OR-ing in 1 sets the low bit, which also becomes shouldExecute's second argument on the
        // restarted call.
        Checkbox(isChecked, restartModifier, onClick, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
        return Unit.INSTANCE;
      });
    }
  }
}
