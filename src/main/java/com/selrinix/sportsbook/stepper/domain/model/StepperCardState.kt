/*
 * Pairs optional starting digits with an optional selection of any type.
 */
package com.selrinix.sportsbook.stepper.domain.model

data class StepperCardState<T>(
    val digits: StepperStartingDigits?,
    val selection: T?
)
