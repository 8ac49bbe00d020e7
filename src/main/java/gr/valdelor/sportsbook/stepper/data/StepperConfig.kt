/*
 * Holds a ConfigurationProvider that callers read settings from.
 */
package gr.valdelor.sportsbook.stepper.data

import com.selrinix.contracts.configuration.ConfigurationProvider

class StepperConfig (
    val configurationProvider: ConfigurationProvider,
)
