/*
 * Stores a long color value plus an int kind and, when invoked with no arguments, returns
 * JavaComposeBridge.color for that value.
 */
package gr.valdelor.sportsbook.betcopilot.ui.components;

import kotlin.jvm.functions.Function0;

public final class ColorFactoryH implements Function0 {
  public final /* synthetic */ int kind;
  public final /* synthetic */ long colorValue;

  public /*synthetic*/ ColorFactoryH(long colorValue, int kind) {
    this.kind = kind;
    this.colorValue = colorValue;
  }

  @Override
  public final Object invoke() {
    // Both the kind 0 branch and the default branch make the same call, so kind does not change
    // the result.
    switch (this.kind) {
      case 0:
        return arch.compose.JavaComposeBridge.color(this.colorValue);
      default:
        return arch.compose.JavaComposeBridge.color(this.colorValue);
    }
  }
}
