package common.helpers

import android.content.Context
import com.selrinix.contracts.restart.AppRestarter
import com.selrinix.logging.Logger3
import com.selrinix.logging.attributes.CustomKey
import com.selrinix.logging.attributes.CustomKeysBuilder
import java.util.Locale
import java.util.TimeZone

class LocaleHelper internal constructor(
    private val defaultDataStoreHelper: DefaultDataStoreHelper,
    private val appRestarter: AppRestarter
) {
    private companion object {
        private const val LANGUAGE = "Locale.Helper.Selected.Language"
        const val COUNTRY = "Locale.Helper.Selected.Country"
        private const val TIMEZONE = "Locale.Helper.Selected.Timezone"
        private const val MANUAL_LANGUAGE = "Locale.Helper.Manual.Selected.Language"
        private const val PT_CODE = "pt"
        /**
         * "pt-BR" becomes "pt". Values without "-" are unchanged.
         */
        private fun stripRegionSuffix(value: String): String {
            return if (value.contains("-")) value.substring(0, value.indexOf("-")) else value
        }
    }

    /**
     * Empty values count as null. The value is lowercased with the current default locale.
     */
    val selectedCountry: String?
        get() = getStoredString(COUNTRY, null)?.takeIf { it.isNotEmpty() }?.lowercase(Locale.getDefault())

    val selectedLanguage: String?
        get() = getStoredString(LANGUAGE, Locale.getDefault().language)

    /**
     * The selected language as a URL path prefix: "en" gives "en/"; empty when none is stored.
     */
    fun getLanguagePath(): String = selectedLanguage?.takeIf { it.isNotEmpty() }?.let { "$it/" } ?: ""

    val manualLanguage: String?
        get() = getStoredString(MANUAL_LANGUAGE, null)?.let { stripRegionSuffix(it) }

    /**
     * A storage failure is logged and gives null, not pDefaultValue.
     */
    fun getStoredString(pKey: String, pDefaultValue: String?): String? {
        return try {
            defaultDataStoreHelper.getString(pKey, pDefaultValue)
        } catch (e: Exception) {
            AppUtils.logThrowable(e)
            null
        }
    }

    private fun storeString(key: String, value: String) {
        try {
            defaultDataStoreHelper.setPreference(value, key)
        } catch (e: Exception) {
            AppUtils.logThrowable(e)
        }
    }

    /**
     * The method which performs most of the work to set the locale. If for any reason the language
     * we need to set is not valid, we will not update our locale.
     *
     * @param pContext    the Context for which to set the locale.
     * @param pLanguage   the language of the locale we need to set
     * @param pTimezone   the timezone of the locale we need to set
     * @param pCountry    the country of the locale we need to set
     */
    fun setLocale(pContext: Context, pLanguage: String?, pTimezone: String?, pCountry: String?): Context? {
        var context = pContext
        // A passed language loses its region suffix. Without one, the stored language is used and
        // nothing is saved.
        val language = if (!pLanguage.isNullOrEmpty()) stripRegionSuffix(pLanguage) else selectedLanguage

        // We need to check if we need to change our language.
        if (!pLanguage.isNullOrEmpty() && !language.isNullOrEmpty()) {
            // Read before the new language is stored, so the change can be detected.
            val oldLanguage = selectedLanguage

            // Save the new locale settings.
            storeString(LANGUAGE, language)

            if (!pCountry.isNullOrEmpty()) {
                storeString(COUNTRY, pCountry)
            }

            // Only for country "pt" with a timezone. This sets the process-wide default timezone
            // and stores it.
            if (!pCountry.isNullOrEmpty() && pCountry.lowercase(Locale.getDefault()) == PT_CODE && !pTimezone.isNullOrEmpty()) {
                TimeZone.setDefault(TimeZone.getTimeZone(pTimezone))
                storeString(TIMEZONE, pTimezone)
            }

            if (language != oldLanguage) {
                Logger3.logError(4, "Debug", "LANG: Default: ${Locale.getDefault().language}" +
                        " , new: $language")
                // A restart is scheduled only when the language differs from the stored one.
                appRestarter.scheduleRestart(AppRestarter.Source.LOCALE_CHANGE)
            }
        }

        val resources = AppUtils.getResources()
        if (resources != null) {
            val current = resources.configuration?.locale ?: "null"
            val default = Locale.getDefault().language
            Logger3.logError(4, "Debug", "Locales: H:$current $pContext:$language Default:$default")
        }

        if (!language.isNullOrEmpty()) {
            Logger3.addExtras(CustomKeysBuilder().apply { setIfNotNull(CustomKey.METADATA_LOCALE, language) }.getCustomKeys())
            context = createLocaleContext(context, language)
        }

        return context
    }

    internal fun createLocaleContext(baseContext: Context, language: String): Context {
        val country = selectedCountry ?: ""
        // An empty country gives a language-only locale.
        val locale = Locale(language, country)
        // This changes the process-wide default locale on every call.
        Locale.setDefault(locale)
        val config = baseContext.resources.configuration.apply { setLocale(locale) }
        return baseContext.createConfigurationContext(config)
    }
}
