/*
 * Fails with an error naming whatever screen value it receives.
 */
package common.activities.compose

private object UnknownScreenThrower : (Any?) -> Nothing {
    override fun invoke(p: Any?): Nothing {
        error("Unknown screen $p")
    }
}
