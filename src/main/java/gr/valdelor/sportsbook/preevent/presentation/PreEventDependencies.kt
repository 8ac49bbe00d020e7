/*
 * Holds a LocaleConfigHolder, a LocalConfiguration and a KeyValueStore as read-only properties so
 * they can be passed together.
 */
package gr.valdelor.sportsbook.preevent.presentation

import common.helpers.LocalConfiguration
import gr.valdelor.sportsbook.helpers.KeyValueStore
import gr.valdelor.sportsbook.viewModels.LocaleConfigHolder

class PreEventDependencies(
    val zeroRakeHelper: LocaleConfigHolder,
    val localConfiguration: LocalConfiguration,
    val userFavourites: KeyValueStore
)
