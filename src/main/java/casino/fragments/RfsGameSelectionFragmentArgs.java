/*
 * Navigation arguments for RfsGameSelectionFragment with one required entryInfo argument.
 * fromBundle throws IllegalArgumentException when the key is absent. It throws
 * UnsupportedOperationException when RfsGameSelectionEntryInfo is neither Parcelable nor
 * Serializable. equals, hashCode and toString all go through getEntryInfo and treat null as an
 * ordinary value.
 */
package casino.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import casino.viewModels.reliablefreespins.RfsGameSelectionEntryInfo;

import java.io.Serializable;
import java.util.HashMap;

public final class RfsGameSelectionFragmentArgs implements NavArgs {
   public final HashMap arguments = new HashMap();

   @NonNull
   public static RfsGameSelectionFragmentArgs fromBundle(@NonNull Bundle bundle) {
      RfsGameSelectionFragmentArgs args = new RfsGameSelectionFragmentArgs();
      // The class loader is set before any read so a Parcelable or Serializable entry can be
      // rebuilt with this app's classes.
      bundle.setClassLoader(RfsGameSelectionFragmentArgs.class.getClassLoader());
      if (bundle.containsKey("entryInfo")) {
         // The check is on the class, not on the stored value, so it gives the same answer for
         // every bundle; a present key holding null is stored as null.
         if (Parcelable.class.isAssignableFrom(RfsGameSelectionEntryInfo.class) || Serializable.class.isAssignableFrom(RfsGameSelectionEntryInfo.class)) {
            RfsGameSelectionEntryInfo entryInfo = (RfsGameSelectionEntryInfo)bundle.get("entryInfo");
            args.arguments.put("entryInfo", entryInfo);
            return args;
         } else {
            throw new UnsupportedOperationException(RfsGameSelectionEntryInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         }
      } else {
         throw new IllegalArgumentException("Required argument \"entryInfo\" is missing and does not have an android:defaultValue");
      }
   }

   @Nullable
   public final RfsGameSelectionEntryInfo getEntryInfo() {
      return (RfsGameSelectionEntryInfo)this.arguments.get("entryInfo");
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (object != null && this.getClass() == object.getClass()) {
         RfsGameSelectionFragmentArgs other = (RfsGameSelectionFragmentArgs)object;
         if (this.arguments.containsKey("entryInfo") != other.arguments.containsKey("entryInfo")) {
            return false;
         } else {
            // Null-safe comparison: two null entries are equal, null against non-null is not, and
            // otherwise equals decides.
            return this.getEntryInfo() == null ? other.getEntryInfo() == null : (this.getEntryInfo().equals(other.getEntryInfo()) ? true : false);
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int entryInfoHash;
      if (this.getEntryInfo() != null) {
         entryInfoHash = this.getEntryInfo().hashCode();
      } else {
         entryInfoHash = 0;
      }

      // The hash is 31 plus the entry's hash, or exactly 31 when the entry is null.
      return 31 + entryInfoHash;
   }

   @Override
   public final String toString() {
      return "RfsGameSelectionFragmentArgs{entryInfo=" + this.getEntryInfo() + "}";
   }
}
