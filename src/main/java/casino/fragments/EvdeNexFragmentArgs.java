/*
 * Navigation arguments for EvdeNexFragment holding one boolean, isInOfferShell, read from a Bundle
 * by fromBundle. A missing key defaults to false, so instances built by fromBundle always hold a
 * Boolean for getIsInOfferShell to unbox.
 */
package casino.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class EvdeNexFragmentArgs implements NavArgs {
   public final HashMap arguments = new HashMap();

   @NonNull
   public static EvdeNexFragmentArgs fromBundle(@NonNull Bundle bundle) {
      EvdeNexFragmentArgs args = new EvdeNexFragmentArgs();
      // The class loader is set before any read so values in the bundle can be unmarshalled with
      // this app's classes.
      bundle.setClassLoader(EvdeNexFragmentArgs.class.getClassLoader());
      if (bundle.containsKey("isInOfferShell")) {
         args.arguments.put("isInOfferShell", bundle.getBoolean("isInOfferShell"));
      } else {
         args.arguments.put("isInOfferShell", Boolean.FALSE);
      }

      return args;
   }

   public final boolean getIsInOfferShell() {
      return (Boolean)this.arguments.get("isInOfferShell");
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (object != null && this.getClass() == object.getClass()) {
         EvdeNexFragmentArgs other = (EvdeNexFragmentArgs)object;
         if (this.arguments.containsKey("isInOfferShell") != other.arguments.containsKey("isInOfferShell")) {
            return false;
         } else {
            // Both maps have the key here, so equality reduces to comparing the two booleans.
            return this.getIsInOfferShell() == other.getIsInOfferShell();
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int flag;
      if (this.getIsInOfferShell()) {
         flag = 1;
      } else {
         flag = 0;
      }

      // The hash is 31 plus 1 for true or 0 for false, giving 32 or 31.
      return flag + 31;
   }

   @Override
   public final String toString() {
      return "EvdeNexFragmentArgs{isInOfferShell=" + this.getIsInOfferShell() + "}";
   }
}
