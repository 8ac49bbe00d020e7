/*
 * Restart body that redraws FilterIcon.FilterIconButton, each time Compose calls it with a
 * composer, from the six values and two ints captured when it was built. $viewModel is used as the
 * changed flags, and $xDirection is passed as the final argument.
 */
package social.ui.components.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CheckboxLambda implements Function2 {
  public final long $color;
  public final boolean $enabled;
  public final Function0 $onClick;
  public final float $size;
  public final boolean $t;
  public final Modifier $viewContainerDrawable;
  public final int $viewModel;
  public final int $xDirection;

  public CheckboxLambda(
      boolean t, Modifier viewContainerDrawable, boolean enabled, float size, long color, Function0 onClick, int viewModel, int xDirection) {
    this.$t = t;
    this.$viewContainerDrawable = viewContainerDrawable;
    this.$enabled = enabled;
    this.$size = size;
    this.$color = color;
    this.$onClick = onClick;
    this.$viewModel = viewModel;
    this.$xDirection = xDirection;
  }

  @Override
  public final Object invoke(Object composerObject, Object changedObject) {
    Composer composer = (Composer) composerObject;
    ((Number) changedObject).intValue();
    // Setting the low bit before updateChangedFlags marks the call as a restart. The changed value
    // Compose passes in does not reach FilterIconButton; only the captured flags do.
    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$viewModel | 1);
    FilterIcon.FilterIconButton(
        this.$t, this.$viewContainerDrawable, this.$enabled, this.$size, this.$color, this.$onClick, composer, updatedFlags, this.$xDirection);
    // Unit is returned to satisfy the Kotlin Function2 return type.
    return Unit.INSTANCE;
  }
}
