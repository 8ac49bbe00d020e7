/*
 * Captured restart lambda for HorizontalScrollScaffoldKt.HorizontalScrollScaffold. It stores one
 * call's arguments and, when invoked with a Composer, replays that call.
 */
package gr.valdelor.sportsbook.ui.composables.tablemarket;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TableMarketContentInvoker implements Function2 {
  public final TableMarketIndexState state;

  public final long offset;

  public final ComposableLambdaImpl contentLambda;

  public final Modifier modifier;

  public final ComposableLambdaImpl trailingLambda;

  /**
   * Changed flags of the stored call; defaultFlags is the default-argument mask and is passed
   * through as is.
   */
  public final int changedFlags;
  public final int defaultFlags;

  public TableMarketContentInvoker(
      TableMarketIndexState state,
      long offset, ComposableLambdaImpl contentLambda,
      Modifier modifier,
      ComposableLambdaImpl trailingLambda,
      int changedFlags, int defaultFlags) {
    this.state = state;
    this.offset = offset;
    this.contentLambda = contentLambda;
    this.modifier = modifier;
    this.trailingLambda = trailingLambda;
    this.changedFlags = changedFlags;
    this.defaultFlags = defaultFlags;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    ((Integer) obj2).intValue();
    // changedFlags | 1 sets the force bit, so the replayed scaffold recomposes. The Integer
    // argument is unboxed but its value is not used.
    HorizontalScrollScaffoldKt.HorizontalScrollScaffold(state, offset, contentLambda, modifier, trailingLambda, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
    return Unit.INSTANCE;
  }
}
