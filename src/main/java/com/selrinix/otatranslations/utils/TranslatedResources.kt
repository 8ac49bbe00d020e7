/*
 * Wraps a Resources object so that text, string and plural lookups are answered first from
 * in-memory translation maps keyed by resource entry name. When no translation exists, they fall
 * back to the base Resources built from the original's assets, display metrics and configuration.
 * For plurals, a map stored under the entry name plus "_variations" is read, and one form is
 * picked by the ICU plural category of the JVM default locale, then formatted with the quantity.
 */
package com.selrinix.otatranslations.utils

import android.content.res.Resources
import android.icu.text.PluralRules
import com.selrinix.logging.Logger
import java.util.Locale

class TranslatedResources(
    original: Resources,
    translations: LinkedHashMap<String, String>,
    translationsPlurals: LinkedHashMap<String, Map<String, String>>,
) : Resources(original.assets, original.displayMetrics, original.configuration) {

    val translations: Map<String, String> = translations
    val translationsPlurals: Map<String, Map<String, String>> = translationsPlurals

    @Suppress("ReturnCount")
    override fun getText(id: Int): CharSequence {
        val entryName = getResourceEntryName(id)
        val translated = translations[entryName] ?: return super.getText(id)
        return translated
    }

    override fun getText(id: Int, def: CharSequence?): CharSequence {
        val entryName = getResourceEntryName(id)
        val translated = translations[entryName]
        if (translated != null) {
            return translated
        }
        // A translation wins over def, and def is used only when the base resource is not found.
        return super.getText(id, def)
    }

    override fun getString(id: Int): String {
        val entryName = getResourceEntryName(id)
        val translated = translations[entryName] ?: return super.getString(id)
        return translated
    }

    override fun getQuantityString(id: Int, quantity: Int): String {
        val entryName = getResourceEntryName(id)
        val locale = Locale.getDefault()
        val translated = formatPluralVariation(entryName, quantity, locale)
        if (translated == null) {
            return super.getQuantityString(id, quantity)
        }
        return translated
    }

    override fun getQuantityString(id: Int, quantity: Int, vararg formatArgs: Any): String {
        val entryName = getResourceEntryName(id)
        val locale = Locale.getDefault()
        val translated = formatPluralVariation(entryName, quantity, locale, *formatArgs)
        if (translated == null) {
            return super.getQuantityString(id, quantity, *formatArgs)
        }
        return translated
    }

    override fun getQuantityText(id: Int, quantity: Int): CharSequence {
        val entryName = getResourceEntryName(id)
        val locale = Locale.getDefault()
        val translated = formatPluralVariation(entryName, quantity, locale)
        if (translated == null) {
            return super.getQuantityText(id, quantity)
        }
        return translated
    }

    fun formatPluralVariation(
        id: String,
        quantity: Int,
        locale: Locale,
        vararg formatArgs: Any
    ): String? {
        val variationsId = "${id}_variations"
        val pluralsMapEntry = translationsPlurals[variationsId] ?: return null
        val categorizer = PluralRules.forLocale(locale)
        // The category comes from the quantity as a double, so in English 1 selects "one" and 5
        // selects "other".
        val category = categorizer.select(quantity.toDouble())
        // A missing category form falls back to the "other" form.
        val format = pluralsMapEntry[category] ?: pluralsMapEntry["other"]
        if (format == null) {
            // With neither form present, the last value in the map is returned unformatted; an
            // empty variations map makes last() throw NoSuchElementException outside the try.
            return pluralsMapEntry.values.last()
        }
        return try {
            // The quantity is prepended unless the first argument is an Int equal to it: no args
            // with quantity 5 gives (5), args (3, "x") give (5, 3, "x"), and args (5, "x") stay
            // unchanged. A non-Int first argument is left as is.
            val arguments = if (formatArgs.isEmpty() ||
                (formatArgs.first() as? Int).let { it != null && it != quantity }
            ) {
                // Prepend the quantity as the first format argument
                val argList = formatArgs.toMutableList()
                argList.add(0, quantity)
                argList.toTypedArray()
            } else {
                formatArgs
            }
            String.format(format, *arguments)
        } catch (e: Exception) {
            // Formatting errors are logged and yield null, so the calling getter falls back to the
            // base resource.
            Logger.logException(4, "WrappedResources", e)
            null
        }
    }
}
