/*
 * User actions and requests on the item details screen, thirteen intent types in all. Four of them
 * (BackClicked, CloseClicked, HowToEarnClicked, TransactionsClicked) are field-free singletons
 * with an INSTANCE, by-type equals, a constant hashCode and a toString label. The other nine
 * declare no members, so they inherit Object's identity-based equals and hashCode.
 */
package com.selrinix.rewards.loyalty.screens.marketplace.itemDetails.presentation;

import com.selrinix.mvi.MviState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ItemDetailsIntent extends MviState {
   public final class BackClicked implements ItemDetailsIntent {
      @NotNull
      public static final ItemDetailsIntent.BackClicked INSTANCE = new ItemDetailsIntent.BackClicked();

       public BackClicked() {
      }

      @Override
      public final boolean equals(@Nullable Object o) {
         if (this == o) {
            return true;
         } else {
            // Equal to any BackClicked object, not only INSTANCE; null and other intents give
            // false.
            return !(o instanceof ItemDetailsIntent.BackClicked) ? false : true;
         }
      }

      @Override
      public final int hashCode() {
         return -1940438837;
      }

      @Override
      @NotNull
      public final String toString() {
         return "BackClicked";
      }
   }

   /**
    * Declares no members, so two ClaimClicked objects are equal only when they are the same
    * reference, unlike the singleton intents.
    */
   public final class ClaimClicked implements ItemDetailsIntent {
   }

   public final class CloseClicked implements ItemDetailsIntent {
      @NotNull
      public static final ItemDetailsIntent.CloseClicked INSTANCE = new ItemDetailsIntent.CloseClicked();

       public CloseClicked() {
      }

      @Override
      public final boolean equals(@Nullable Object o) {
         if (this == o) {
            return true;
         } else {
            return !(o instanceof ItemDetailsIntent.CloseClicked) ? false : true;
         }
      }

      @Override
      public final int hashCode() {
         return -635243292;
      }

      @Override
      @NotNull
      public final String toString() {
         return "CloseClicked";
      }
   }

   public final class HowToEarnClicked implements ItemDetailsIntent {
      @NotNull
      public static final ItemDetailsIntent.HowToEarnClicked INSTANCE = new ItemDetailsIntent.HowToEarnClicked();

       public HowToEarnClicked() {
      }

      @Override
      public final boolean equals(@Nullable Object o) {
         if (this == o) {
            return true;
         } else {
            return !(o instanceof ItemDetailsIntent.HowToEarnClicked) ? false : true;
         }
      }

      @Override
      public final int hashCode() {
         return -2086237031;
      }

      @Override
      @NotNull
      public final String toString() {
         return "HowToEarnClicked";
      }
   }

   public final class CopyCodeClicked implements ItemDetailsIntent {
   }

   /**
    * Empty like ClaimClicked, so two separately created LoadItem objects never compare equal and
    * normally hash differently.
    */
   public final class LoadItem implements ItemDetailsIntent {
   }

   public final class NotificationDismissed implements ItemDetailsIntent {
   }

   public final class NotificationRequested implements ItemDetailsIntent {
   }

   public final class OptInClicked implements ItemDetailsIntent {
   }

   public final class ScrollToCodeClicked implements ItemDetailsIntent {
   }

   public final class TermsLinkClicked implements ItemDetailsIntent {
   }

   /**
    * Holds no field, so it cannot say which way the terms were toggled.
    */
   public final class TermsToggled implements ItemDetailsIntent {
   }

   public final class TransactionsClicked implements ItemDetailsIntent {
      @NotNull
      public static final ItemDetailsIntent.TransactionsClicked INSTANCE = new ItemDetailsIntent.TransactionsClicked();

       public TransactionsClicked() {
      }

      @Override
      public final boolean equals(@Nullable Object o) {
         if (this == o) {
            return true;
         } else {
            // Matches every TransactionsClicked instance by type; the constant hashCode below
            // keeps hashed collections consistent with that.
            return !(o instanceof ItemDetailsIntent.TransactionsClicked) ? false : true;
         }
      }

      @Override
      public final int hashCode() {
         return -148256355;
      }

      @Override
      @NotNull
      public final String toString() {
         return "TransactionsClicked";
      }
   }
}
