/*
 * Wraps a no-argument action and runs it on invoke, with index choosing how the result is reported
 * back.
 */
package com.selrinix.ui.rewards;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.Collections;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class RewardsCallback implements Function0 {
   public final int index;
   public final Function0 action;

   public RewardsCallback(int index, Function0 action) {
      // index is fixed at construction, so one instance always takes the same branch.
      this.index = index;
      this.action = action;
   }

   @Override
   public final Object invoke() {
      int selector = this.index;
      Object result;
      // Only index 3 returns what action returns. Every other index, including negatives and
      // values above 5, runs action, drops its result and returns Unit.
      switch (selector) {
         case 0:
            this.action.invoke();
            result = Unit.INSTANCE;
            break;
         case 1:
            this.action.invoke();
            result = Unit.INSTANCE;
            break;
         case 2:
            this.action.invoke();
            result = Unit.INSTANCE;
            break;
         case 3:
            // Here the action is passed to Handshake.a instead of being invoked directly.
            // (okhttp's Handshake peer-certificates lambda: an unverified peer gives an empty list)
            try {
               result = this.action.invoke();
            } catch (Exception e) {
               // An SSLPeerUnverifiedException from action becomes an empty list; any other
               // exception propagates unchanged.
               if (!(e instanceof SSLPeerUnverifiedException)) throw e;
               result = Collections.emptyList();
            }
            break;
         case 4:
            this.action.invoke();
            result = Unit.INSTANCE;
            break;
         case 5:
            this.action.invoke();
            result = Unit.INSTANCE;
            break;
         default:
            this.action.invoke();
            result = Unit.INSTANCE;
      }

      return result;
   }
}
