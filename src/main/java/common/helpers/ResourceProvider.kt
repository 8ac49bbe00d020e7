package common.helpers

import android.content.Context
import android.content.res.Resources
import androidx.annotation.StringRes
import com.betano.sportsbook.R
import com.selrinix.android_utils.resources.StringResources

class ResourceProvider(
    private val appContext: Context,
    private val appProperties: ActivityHolder,
    private val localeHelper: LocaleHelper,
) : StringResources {

    /**
     * Returns a localized string from the application's package's default string table.
     */
    override fun getString(@StringRes resId: Int): String {
        return getLocalizedResources().getString(resId)
    }

    /**
     * Returns a localized string from the application's package's default string table, formatted
     * with the given arguments.
     * @param resId       Resource ID of the string resource to use. Can be formatted text.
     * @param formatArgs  The values to format the string with.
     * @return String     The formatted string.
     */
    override fun getFormattedString(@StringRes resId: Int, vararg formatArgs: Any): String {
        return getLocalizedResources().getString(resId, *formatArgs)
    }

    /**
     * Returns the language tag of the locale used by the localized resources.
     */
    @Suppress("DEPRECATION")
    override fun getLanguageTag(): String {
        return getLocalizedResources().configuration.locale.toLanguageTag()
    }

    private fun getLocalizedResources(): Resources {
        // The current activity's resources come first. Next, a context built from the stored
        // language is used, and that call also sets the default locale. The app's resources are
        // the last resort.
        return appProperties.currentActivity?.activity?.resources
            ?: localeHelper.selectedLanguage?.takeUnless { it.isEmpty() }?.let {
                    localeHelper.createLocaleContext(appContext, it)
            }?.resources ?: appContext.resources
    }
}
