/*
 * Gives other components access to the app's TranslationsManager through an entry point.
 */
package common.di.entry_points

import com.selrinix.otatranslations.utils.TranslationsManager

interface TranslationsEntryPoint {
    fun getTranslationsManager(): TranslationsManager
}
