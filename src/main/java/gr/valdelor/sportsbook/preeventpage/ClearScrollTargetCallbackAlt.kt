/*
 * Callable that, like ClearScrollTargetCallback, passes a scroll target to the fragment's
 * clearScrollTarget.
 */
package gr.valdelor.sportsbook.preeventpage

internal class ClearScrollTargetCallbackAlt(
    private val fragment: PreEventFragment
) : (PreEventScrollTarget) -> Unit {
    override fun invoke(targetId: PreEventScrollTarget) {
        fragment.clearScrollTarget(targetId)
    }
}
