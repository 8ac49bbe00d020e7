package tournaments.shared.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-invokes the error state composable with the captured arguments.
 */
public final class ComposableInvoker implements Function2 {
  public final Function0 onAction;
  public final Modifier modifier;
  public final boolean enabled;
  public final int flags;
  public final int defaultFlags;

  public ComposableInvoker(int flags, int defaultFlags, Modifier modifier, Function0 onAction, boolean enabled) {
    this.onAction = onAction;
    this.modifier = modifier;
    this.enabled = enabled;
    this.flags = flags;
    this.defaultFlags = defaultFlags;
  }

  /**
   * Invoked by the runtime when the error state's scope is invalidated and has to be recomposed on
   * its own.
   */
  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    ((Integer) obj2).getClass();
    // Setting bit 0 and passing through updateChangedFlags forces the restarted call to recompose rather than
    // skip with stale arguments.
    ErrorStateKt.ErrorState(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.defaultFlags, composer, this.modifier, this.onAction, this.enabled);
    return Unit.INSTANCE;
  }
}
