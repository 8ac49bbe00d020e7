/*
 * Reads the starting winning and losing digits for a market from configuration and returns them
 * only when both are set and inside StepperStartingDigits.DIGIT_RANGE. In every other case it
 * returns null, so callers must supply their own fallback.
 */
package com.selrinix.sportsbook.stepper.domain.usecase

import com.selrinix.contracts.configuration.configs.MarketFeatureConfig
import com.selrinix.sportsbook.stepper.domain.model.StepperStartingDigits
import gr.valdelor.sportsbook.stepper.data.StepperConfig

class GetStepperStartingDigits(
    val stepperConfigPort: StepperConfig
) {
    operator fun invoke(
        marketId: String,
        isLiveMarket: Boolean
    ): StepperStartingDigits? {
        val configuration = stepperConfigPort.configurationProvider
        // The live flag chooses between the Live and Pre starting-digits config entries. Either
        // lookup can give null, which the guard below turns into a null result.
        val config = if (isLiveMarket) {
            configuration.getConfig(MarketFeatureConfig.LiveStartingDigitsConfig(marketId))
        } else {
            configuration.getConfig(MarketFeatureConfig.PreStartingDigitsConfig(marketId))
        }
        // Configured digits are used only when both are set and inside the valid range
        if (config == null || config.startingWinningDigit == null || config.startingLosingDigit == null) {
            return null
        }
        val range = StepperStartingDigits.DIGIT_RANGE
        val startingWinningDigit = config.startingWinningDigit
        // Each digit is checked on its own, so one out-of-range value is enough to discard the
        // whole pair. An in-range winning digit with an out-of-range losing digit still returns
        // null.
        if (startingWinningDigit == null || startingWinningDigit !in range) return null
        val startingLosingDigit = config.startingLosingDigit
        if (startingLosingDigit == null || startingLosingDigit !in range) return null
        return StepperStartingDigits(config.startingWinningDigit!!, config.startingLosingDigit!!)
    }
}
