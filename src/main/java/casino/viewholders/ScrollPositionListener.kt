/*
 * When the row's scrolling comes to rest, stores a position in the outer adapter. It writes the
 * position into uctScrollState.position and into the first UctLobby item of the differ's current
 * list, if that list has one.
 */
package casino.viewholders

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import casino.adapters.LobbyItem

class ScrollPositionListener(
    private val layoutManager: StaggeredGridLayoutManager,
    private val owner: UctEventsViewHolder,
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Only index 0 of each returned array is used. If c() gives a negative value there,
            // index 0 of f() is used instead.
            var firstVisibleItemPosition = layoutManager.c()[0]
            if (firstVisibleItemPosition < 0) {
                firstVisibleItemPosition = layoutManager.f()[0]
            }
            owner.listener.adapter.run {
                uctScrollState.position = firstVisibleItemPosition

                // Only the first UctLobby item is updated; if the list holds none, only
                // uctScrollState changes.
                differ.currentList.filterIsInstance<LobbyItem.UctLobby>().firstOrNull()?.apply {
                    setIndex(firstVisibleItemPosition)
                }
            }
        }
    }
}
