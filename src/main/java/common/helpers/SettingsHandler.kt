package common.helpers

import com.selrinix.territories.domain.model.Territory

/**
 * Applies a language or odds format that the user's account holds (the user helper calls it
 * after a login whose user differs from the app's settings); restart asks for the screen to be
 * recreated.
 */
interface SettingsHandler {

    fun changeLanguage(territory: Territory?, culture: String, restart: Boolean)

    fun changeOddsFormat(oddsFormat: String, restart: Boolean)
}
