/*
 * Network states of a stake offer, each keyed by an integer code.
 */
package telnoFen.common.data.model

enum class StakeOfferNetworkStatus(val value: Int) {
    NONE(0),
    IN_PROGRESS(1),
    COMPLETED(2),
    FAILED(3);

    companion object {
        /**
         * Lookup built on first access; a code with no entry, such as 7, returns null.
         */
        val map: Map<Int, StakeOfferNetworkStatus> by lazy {
            entries.associateBy(StakeOfferNetworkStatus::value)
        }
    }
}
