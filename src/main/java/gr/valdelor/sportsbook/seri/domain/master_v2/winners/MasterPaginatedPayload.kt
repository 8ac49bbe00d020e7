/*
 * One page of winners with its paging metadata; the defaults give an empty page 0 with no next
 * page.
 */
package gr.valdelor.sportsbook.seri.domain.master_v2.winners

data class MasterPaginatedPayload(
    val currentPage: Int = 0,
    val hasNextPage: Boolean = false,
    val pageSize: Int = 0,
    val pagingList: List<MasterUserWinner> = emptyList(),
    val totalRows: Int = 0,
    val version: String = "",
)
