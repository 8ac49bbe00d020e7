/*
 * Holds a starting-digits store as its only property and declares no methods.
 */
package com.selrinix.sportsbook.stepper.domain.usecase

import com.selrinix.sportsbook.stepper.domain.port.StepperStartingDigitsStore

class GetStepperDigits(
    val stepperDigitsStore: StepperStartingDigitsStore
)
