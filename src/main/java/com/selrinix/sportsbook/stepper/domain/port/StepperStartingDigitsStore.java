package com.selrinix.sportsbook.stepper.domain.port;

import com.selrinix.sportsbook.stepper.domain.model.StepperStartingDigits;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Storage of [StepperStartingDigits] keyed by plan ID.
 */
public interface StepperStartingDigitsStore {

   /**
    * Returns the saved digits for [planId], or null if none stored.
    */
   @Nullable
   StepperStartingDigits get(@NotNull String planId);

   /** Persists the digit selection for [planId]. */
   void store(@NotNull String planId, @NotNull StepperStartingDigits digits);

   /** Clears all saved plans. */
   void clear();
}
