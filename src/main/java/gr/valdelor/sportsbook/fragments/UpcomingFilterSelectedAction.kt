/*
 * Applies a chosen upcoming filter to the fragment's view model and resets the load-more listener
 * so paging restarts.
 */
package gr.valdelor.sportsbook.fragments

class UpcomingFilterSelectedAction(
    private val fragment: UpcomingFragment
) : (Any) -> Any {


    override fun invoke(filterValue: Any): Any {
        fragment.viewModel.updateFilters(filterValue as String, false)
        fragment.loadMoreListener?.run {
            previousTotal = 0
            loading = true
        }
        return Unit
    }
}
