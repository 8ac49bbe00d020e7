/*
 * Callable that forwards a scroll target to the fragment's clearScrollTarget when invoked.
 */
package gr.valdelor.sportsbook.preeventpage

internal class ClearScrollTargetCallback(
    private val fragment: PreEventFragment
) : (PreEventScrollTarget) -> Unit {
    override fun invoke(targetId: PreEventScrollTarget) {
        fragment.clearScrollTarget(targetId)
    }
}
