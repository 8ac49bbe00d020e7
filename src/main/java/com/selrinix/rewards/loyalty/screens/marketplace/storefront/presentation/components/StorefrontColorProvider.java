/*
 * Supplies a color on demand from a Compose State: each invoke reads the state's current value,
 * converts it to a long color value and wraps it back as a color object. The kind field selects a
 * branch, but kinds 0 to 5, 7, 8 and any other value all take the same path through
 * JavaComposeBridge.colorValue on getValue(). Only kind 6 reads the state through
 * NotificationDetailSkeleton.colorValueOf instead. Because the state is read inside invoke, the
 * result follows the latest value rather than one captured at construction.
 */
package com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation.components;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function0;

import notificationCenter.features.notificationDetails.presentation.NotificationDetailSkeleton;
import arch.compose.JavaComposeBridge;

public final class StorefrontColorProvider implements Function0 {
   public final State colorState;
   public final int kind;

   public StorefrontColorProvider(State colorState, int kind) {
      this.kind = kind;
      this.colorState = colorState;
   }

   @Override
   public final Object invoke() {
      switch(this.kind)
      {
         case 0:
         {
            long _colorState = arch.compose.JavaComposeBridge.colorValue(this.colorState.getValue());
            return JavaComposeBridge.color(_colorState);
         }

         case 1:
         {
            long _colorState = arch.compose.JavaComposeBridge.colorValue(this.colorState.getValue());
            return JavaComposeBridge.color(_colorState);
         }

         case 2:
         {
            long _colorState = arch.compose.JavaComposeBridge.colorValue(this.colorState.getValue());
            return JavaComposeBridge.color(_colorState);
         }

         case 3:
         {
            long _colorState = arch.compose.JavaComposeBridge.colorValue(this.colorState.getValue());
            return JavaComposeBridge.color(_colorState);
         }

         case 4:
         {
            long _colorState = arch.compose.JavaComposeBridge.colorValue(this.colorState.getValue());
            return JavaComposeBridge.color(_colorState);
         }

         case 5:
         {
            long _colorState = arch.compose.JavaComposeBridge.colorValue(this.colorState.getValue());
            return JavaComposeBridge.color(_colorState);
         }

         case 6:
         {
            // Passes the State itself rather than its value, so colorValueOf performs the read for
            // this kind.
            long _colorState = NotificationDetailSkeleton.colorValueOf(this.colorState);
            return JavaComposeBridge.color(_colorState);
         }

         case 7:
         {
            long _colorState = arch.compose.JavaComposeBridge.colorValue(this.colorState.getValue());
            return JavaComposeBridge.color(_colorState);
         }

         case 8:
         {
            long _colorState = arch.compose.JavaComposeBridge.colorValue(this.colorState.getValue());
            return JavaComposeBridge.color(_colorState);
         }
      }

      // Fallback for kind values outside 0 to 8; it gives the same result as every case except 6.
      long _colorState = arch.compose.JavaComposeBridge.colorValue(this.colorState.getValue());
      return JavaComposeBridge.color(_colorState);
   }
}
