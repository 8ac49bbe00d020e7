/*
 * The two sides of a stepper, each with its own digit.
 */
package com.selrinix.sportsbook.stepper.presentation.model

enum class StepperSide {
    WINNING,
    LOSING
}
