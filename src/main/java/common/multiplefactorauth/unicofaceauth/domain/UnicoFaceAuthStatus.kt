/*
 * Numeric face-auth request statuses, with a lazily built lookup from each id to its entry.
 */
package common.multiplefactorauth.unicofaceauth.domain

@Suppress("unused")
enum class UnicoFaceAuthStatus(val id: Int) {
    Initiated(0),
    InProgress(1),
    Failed(2),
    Success(3);

    companion object {
        val map: Map<Int, UnicoFaceAuthStatus> by lazy { entries.associateBy(
            UnicoFaceAuthStatus::id) }
    }
}
