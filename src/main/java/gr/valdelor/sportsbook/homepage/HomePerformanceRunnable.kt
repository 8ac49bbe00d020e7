/*
 * When run, builds a loading-time reporter for the home screen from the fragment's performance
 * manager, tagged with compose_home set to "true", and invokes it once.
 */
package gr.valdelor.sportsbook.homepage

import com.selrinix.performance.Constants
import common.performance.LoadingTimeReporter

class HomePerformanceRunnable(
    val homeFragment: HomeFragmentRefactoring
) : Runnable {
    override fun run() {
        LoadingTimeReporter(
            homeFragment.performanceManager,
            Constants.Screen.HOME,
            mapOf("compose_home" to "true")
        ).invoke()
    }
}
