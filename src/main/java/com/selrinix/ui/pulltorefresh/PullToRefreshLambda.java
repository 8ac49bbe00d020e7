/*
 * Captures every argument of one PullToRefreshBox call so the Compose runtime can run that call
 * again when its restart scope is invalidated. The constructor copies the eleven values into final
 * fields. invoke hands them back in the same order, adding only the Composer supplied by the
 * runtime and recomputed change flags. Because the fields are final, each re-run passes the same
 * references the creating call received.
 */
package com.selrinix.ui.pulltorefresh;

import androidx.compose.material3.pulltorefresh.o;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PullToRefreshLambda implements Function2 {
   public final Function3 content;
   public final boolean refreshing;
   public final Function0 onRefresh;
   public final Modifier modifier;
   /**
    * Both colors are kept as raw long values and passed through without conversion.
    */
   public final long containerColor;
   public final long contentColor;
   public final o pullToRefreshState;
   public final androidx.compose.ui.Alignment alignment;
   public final ComposableLambdaImpl contentLambda;
   public final int changedBits;
   public final int changedBitsTwo;

   public PullToRefreshLambda(boolean refreshing, Function0 onRefresh, Modifier modifier, long containerColor, long contentColor, o pullToRefreshState, androidx.compose.ui.Alignment alignment, Function3 content, ComposableLambdaImpl contentLambda, int changedBits, int changedBitsTwo) {
      this.refreshing = refreshing;
      this.onRefresh = onRefresh;
      this.modifier = modifier;
      this.containerColor = containerColor;
      this.contentColor = contentColor;
      this.pullToRefreshState = pullToRefreshState;
      this.alignment = alignment;
      this.content = content;
      this.contentLambda = contentLambda;
      this.changedBits = changedBits;
      this.changedBitsTwo = changedBitsTwo;
   }

   // Re-invokes the composable when its restart scope is recomposed.
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).intValue();
      // Bit 0, the force bit, is OR-ed in before updateChangedFlags so the restarted call is not
      // skipped. changedBitsTwo goes on as stored, without that adjustment.
      int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
      PullToRefreshKt.PullToRefreshBox(this.refreshing, this.onRefresh, this.modifier, this.containerColor, this.contentColor, this.pullToRefreshState, this.alignment, this.content, this.contentLambda, composer, updatedChanged, this.changedBitsTwo);
      return Unit.INSTANCE;
   }
}
