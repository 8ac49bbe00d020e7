/*
 * Opens a given URL string, either in the app or through openUrlOrRun, chosen by the id fixed at
 * construction.
 */
package casino.activities

import common.helpers.extensions.openUrlOrRun

class CasinoStringConsumer(
    private val activity: CasinoActivity,
    private val id: Int
) : (String?) -> Unit {

    override fun invoke(text: String?) {
        when (id) {
            // Id 0 selects the in-app opener; any other id uses openUrlOrRun. A null text throws
            // on the non-null assertion in both branches.
            0 -> activity.openUrlInApp(text!!, true, false)
            else -> activity.openUrlOrRun(text!!, null)
        }
    }
}
