/*
 * One page of challenge rows with its paging metadata.
 */
package gr.valdelor.sportsbook.seri.domain.challenges


data class ChallengesPaginatedPayload(
    val currentPage: Int,
    val hasNextPage: Boolean,
    val pageSize: Int,
    val pagingList: List<ChallengesData>,
    val totalRows: Int,
    val version: String
) {
    /**
     * Empty page: zero counts, no next page, empty list.
     */
    constructor() : this(0, false, 0, listOf(), 0, "")
}
