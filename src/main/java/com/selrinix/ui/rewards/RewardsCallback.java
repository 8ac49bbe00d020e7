package com.selrinix.ui.rewards;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.Handshake;

/**
 * Wraps an action behind a numeric selector; only selector 3 routes through Handshake.a and
 * returns its result, while every other selector invokes the action and returns Unit.
 */
public final class RewardsCallback implements Function0 {
   public final int index;
   public final Function0 action;

   public RewardsCallback(int index, Function0 action) {
      this.index = index;
      this.action = action;
   }

   @Override
   public final Object invoke() {
      int selector = this.index;
      Object result;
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
            result = Handshake.a(this.action);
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
