/*
 * Stores the total, current and modifier of a DepositProgressContent call. When a restart scope
 * invokes it, it calls that method again with those values.
 */
package cyroVan.common.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressStepsLambda implements Function2 {
  public final int total;
  public final int current;
  public final Modifier modifier;

  public ProgressStepsLambda(int total, int current, int changed, Modifier modifier) {
    this.total = total;
    this.current = current;
    this.modifier = modifier;
  }

  @Override
  public Object invoke(Object composerObject, Object changedObject) {
    Composer composer = (Composer) composerObject;
    int changed = ((Integer) changedObject).intValue();
    // Only bit 0 is passed on, so the masked check in DepositProgressContent cannot equal 146 and
    // the first argument of shouldExecute is true.
    changed = RecomposeScopeImplKt.updateChangedFlags(0b001);
    DepositProgress.DepositProgressContent(
        modifier, total, current, composer, changed);
    return Unit.INSTANCE;
  }
}
