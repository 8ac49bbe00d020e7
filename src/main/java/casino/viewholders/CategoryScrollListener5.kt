/*
 * Records where the providers row stopped scrolling. On idle it writes the last visible position
 * to providerScrollState and to the index of the first LobbyItem.Providers in the current list,
 * both on the object reached through owner.listener.owner.
 */
package casino.viewholders

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import casino.adapters.LobbyItem

class CategoryScrollListener5(val owner: GameProvidersViewHolder) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // 0 is RecyclerView.SCROLL_STATE_IDLE, so positions are read only after scrolling stops.
        if (newState == 0) {
            recyclerView.layoutManager.let { lm ->
                lm as GridLayoutManager
                var lastVisible = lm.findLastCompletelyVisibleItemPosition()
                val lastVisible2 = lm.findLastVisibleItemPosition()
                // -1 means no tile is fully visible, so the last partly visible position is used.
                if (lastVisible < 0) {
                    lastVisible = lastVisible2
                }
                owner
                    .listener
                    .owner
                    .let { vm ->
                        vm.providerScrollState.lastVisiblePosition = lastVisible
                        vm.currentList
                            .firstOrNull {
                                it is LobbyItem.Providers
                            }
                            ?.let {
                                (it as LobbyItem.Providers).index = lastVisible
                            }
                    }
            }
        }
    }

}
