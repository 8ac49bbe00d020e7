/*
 * On every scroll callback, asks the board's snap helper for the target column and marks the
 * rounds relative to that index in the shared sections list. It then resets each created column's
 * events to its round's matches and fully redraws the column.
 */
package gr.valdelor.sportsbook.viewholders.sportsstats.knockouts

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.viewModels.sportsstats.knockouts.KnockoutRoundUIModel

internal class KnockoutScrollListener(
    private val boardHolder: KnockoutBoardViewHolder,
) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // The cast holds because the board sets a LinearLayoutManager on this RecyclerView.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager

        val currentPosition =
            boardHolder.snapHelper.findTargetSnapPosition(layoutManager, dx, dy)

        val columns = boardHolder.columnsAdapter?.holders

        KnockoutRoundUIModel.RoundHighlighter.markUpcomingRounds(
            rounds = boardHolder.sections,
            currentRoundIndex = currentPosition
        )

        columns?.forEach { columnHolder ->
            columnHolder.eventAdapter?.let { adapter ->
                adapter.events = columnHolder.roundModel.matches
                adapter.notifyDataSetChanged()
            }
        }
    }
}
