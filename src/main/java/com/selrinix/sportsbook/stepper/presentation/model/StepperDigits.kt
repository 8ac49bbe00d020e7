package com.selrinix.sportsbook.stepper.presentation.model

/**
 * Digits shown on the winning and losing sides of a stepper.
 */
data class StepperDigits(
    val winning: Int = 5,
    val losing: Int = 5
) {
    fun getDigit(side: StepperSide): Int {
        return when (side) {
            StepperSide.WINNING -> winning
            StepperSide.LOSING -> losing
        }
    }

    /**
     * Returns a new instance and leaves this one unchanged.
     */
    fun withDigit(side: StepperSide, value: Int): StepperDigits {
        return when (side) {
            StepperSide.WINNING -> copy(winning = value)
            StepperSide.LOSING -> copy(losing = value)
        }
    }
}
