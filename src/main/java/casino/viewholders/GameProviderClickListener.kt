/*
 * Forwards a provider tap to the outer adapter's listener with a new Idle state, the tapped
 * position and the holder's selectedPosition; the tap is dropped when that listener is null.
 */
package casino.viewholders

import casino.adapters.GameProvidersAdapter
import casino.presenters.CasinoProviderViewModel
import com.selrinix.casino.model.GameProvider

class GameProviderClickListener(private val viewHolder: GameProvidersViewHolder) :
    GameProvidersAdapter.OnProviderClickListener {
    override fun onProviderClick(gameProvider: GameProvider, position: Int) {
        viewHolder.run {
            listener.adapter.listener?.onGameProviderClicked(
                gameProvider,
                CasinoProviderViewModel.BaseState.Idle(),
                position,
                selectedPosition
            )
        }
    }
}
