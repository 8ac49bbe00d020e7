/*
 * Closed set of four stateless load states for a list (end reached, error, hidden, loading), each
 * exposed as a shared INSTANCE. None of the classes has fields, so equality is by type: any two
 * objects of the same class are equal. Each class's hashCode returns a fixed constant, which keeps
 * hashed collections consistent with that equality. toString gives a short label that is not
 * always the class name; for example, ErrorState prints Error.
 */
package com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ListLoadState{

   public final class EndReached implements ListLoadState {
      @NotNull
      public static final ListLoadState.EndReached INSTANCE = new ListLoadState.EndReached();

       /**
        * The constructor is public, so instances other than INSTANCE can exist; compare with
        * equals or instanceof rather than ==.
        */
       public EndReached() {
      }

      @Override
      public final boolean equals(@Nullable Object o) {
         if (this == o) {
            return true;
         } else {
            // Matches any EndReached, including ones built separately from INSTANCE. Null fails
            // the instanceof test and gives false.
            return !(o instanceof ListLoadState.EndReached) ? false : true;
         }
      }

      @Override
      public final int hashCode() {
         // A single constant is correct here because every EndReached equals every other, so they
         // must all share one hash.
         return 1724411264;
      }

      @Override
      @NotNull
      public final String toString() {
         return "EndReached";
      }
   }

   public final class ErrorState implements ListLoadState {
      @NotNull
      public static final ListLoadState.ErrorState INSTANCE = new ListLoadState.ErrorState();

       public ErrorState() {
      }

      @Override
      public final boolean equals(@Nullable Object o) {
         if (this == o) {
            return true;
         } else {
            return !(o instanceof ListLoadState.ErrorState) ? false : true;
         }
      }

      @Override
      public final int hashCode() {
         return 1772100319;
      }

      @Override
      @NotNull
      public final String toString() {
         return "Error";
      }
   }

   public final class HiddenState implements ListLoadState {
      @NotNull
      public static final ListLoadState.HiddenState INSTANCE = new ListLoadState.HiddenState();

       public HiddenState() {
      }

      @Override
      public final boolean equals(@Nullable Object o) {
         if (this == o) {
            return true;
         } else {
            return !(o instanceof ListLoadState.HiddenState) ? false : true;
         }
      }

      @Override
      public final int hashCode() {
         return -822317133;
      }

      @Override
      @NotNull
      public final String toString() {
         return "Hidden";
      }
   }

   public final class LoadingState implements ListLoadState {
      @NotNull
      public static final ListLoadState.LoadingState INSTANCE = new ListLoadState.LoadingState();

       public LoadingState() {
      }

      @Override
      public final boolean equals(@Nullable Object o) {
         if (this == o) {
            return true;
         } else {
            return !(o instanceof ListLoadState.LoadingState) ? false : true;
         }
      }

      @Override
      public final int hashCode() {
         return -297971629;
      }

      @Override
      @NotNull
      public final String toString() {
         return "Loading";
      }
   }
}
