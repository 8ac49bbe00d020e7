/*
 * Wraps an optional suspend insights callback and an optional plain one behind a single suspend
 * call.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.model.MatchInsight

class InsightsCallbackAdapter(
    private val suspendCallback: (suspend (List<MatchInsight>) -> Unit)?,
    private val syncCallback: ((List<MatchInsight>) -> Unit)?,
) {
    suspend operator fun invoke(insightsList: List<MatchInsight>) {
        // The plain callback runs only when the suspend one is null, because a successful suspend
        // invoke yields Unit and never reaches the elvis.
        suspendCallback?.invoke(insightsList) ?: syncCallback?.invoke(insightsList)
    }
}
