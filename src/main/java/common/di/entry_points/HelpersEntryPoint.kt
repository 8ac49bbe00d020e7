/*
 * Gives other components access to the app's shared LocaleHelper through an entry point.
 */
package common.di.entry_points

import common.helpers.LocaleHelper

interface HelpersEntryPoint {
    fun helpers(): LocaleHelper
}
