package common.helpers

import android.content.Context
import java.util.Locale

/**
 * Provides the BCP-47 language tag.
 *
 * Prefers [LocaleHelper]'s persisted language; falls back to the device default when none is set.
 */
class LanguageTagProvider(
    context: Context,
    private val localeHelper: LocaleHelper,
) : Named {
    /**
     * The persisted language is returned as stored; only the device fallback is converted with
     * toLanguageTag, so this value is re-read on every access.
     */
    override fun getName(): String =
        localeHelper.selectedLanguage ?: Locale.getDefault().toLanguageTag()
}
