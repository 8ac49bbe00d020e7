/*
 * Restart block for a pill button: it captures the text, modifier, colour value and click handler,
 * and when the runtime calls invoke with a Composer, it re-enters PillButton.PillButtonContent
 * with those same values.
 */
package notificationCenter.features.notificationsList.presentation.components.pillButton;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PillButtonLambda implements Function2 {
  public final String text;
  public final Modifier modifier;
  public final long colorValue;
  public final Function0 onClick;

  public PillButtonLambda(int changed, long colorValue, Modifier modifier, String text, Function0 onClick) {
    this.text = text;
    this.modifier = modifier;
    this.colorValue = colorValue;
    this.onClick = onClick;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // The changed flags are built from the constant 1 alone, not from the constructor's changed
    // argument, and the second invoke argument is ignored.
    PillButton.PillButtonContent(
        RecomposeScopeImplKt.updateChangedFlags(1), this.colorValue, (Composer) p1, this.modifier, this.text, this.onClick);
    return Unit.INSTANCE;
  }
}
