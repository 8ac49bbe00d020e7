/*
 * Gives other components access to the app's StartupCallback through an entry point.
 */
package common.di.entry_points

import com.selrinix.startup.StartupCallback

interface StartupEntryPoint {
    fun getStartupComponent(): StartupCallback
}
