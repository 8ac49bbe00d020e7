/*
 * Builds a Context whose resources use the user's stored language and, when one is stored, the
 * stored country. Both values are read through DefaultDataStoreHelper, and a failed read is logged
 * and treated as absent. With no usable language the app context comes back as it is, and with no
 * country only the language locale is applied. Each call builds a fresh configuration context.
 */
package social.core.helpers

import android.content.Context
import com.selrinix.logging.Logger
import com.selrinix.logging.targets.LoggerType
import common.helpers.DefaultDataStoreHelper

class LocaleContextProvider(
    private val appContext: Context,
    private val defaultDataStoreHelper: DefaultDataStoreHelper
) {
    fun getLocalizedContext(): Context {
        val languageTag: String? = try {
            defaultDataStoreHelper.getString(
                "Locale.Helper.Selected.Language",
                java.util.Locale.getDefault().language
            )
        } catch (e: Exception) {
            Logger.logDebug(
                "LocaleContextProvider",
                "Failed to get language: ${e.message}",
                LoggerType.CONSOLE
            )
            null
        }

        // Reached when the read failed or the stored value is blank, since the device default
        // language is the fallback otherwise.
        if (languageTag.isNullOrBlank()) return appContext

        val locale = java.util.Locale.forLanguageTag(languageTag)

        val countryValue: String? = try {
            defaultDataStoreHelper.getString("Locale.Helper.Selected.Country", null)
        } catch (e: Exception) {
            Logger.logDebug(
                "LocaleContextProvider",
                "Failed to get country: ${e.message}",
                LoggerType.CONSOLE
            )
            null
        }

        // Normalised, so a stored " gr" becomes the region "GR".
        val country = countryValue?.trim()?.uppercase()

        val configuredLocale = if (country.isNullOrEmpty()) {
            locale
        } else {
            java.util.Locale.Builder()
                .setLanguageTag(locale.toLanguageTag())
                .setRegion(country)
                .build()
        }

        val config = appContext.resources.configuration
        // Copying leaves the app context's own configuration untouched.
        val newConfig = android.content.res.Configuration(config)
        newConfig.setLocales(android.os.LocaleList(configuredLocale))

        return appContext.createConfigurationContext(newConfig)
    }


}
