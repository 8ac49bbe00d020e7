/*
 * Adapter click listener that forwards each provider tap, with its list position, unchanged to the
 * fragment's gameProvidersViewModel.onProviderClicked.
 */
package casino.fragments

import casino.adapters.GameProvidersAdapter
import com.selrinix.casino.model.GameProvider

internal class GameProviderClickHandler(val fragment: CasinoGameProvidersFragment) :
    GameProvidersAdapter.OnProviderClickListener {
    override fun onProviderClick(gameProvider: GameProvider, position: Int) {
        fragment.gameProvidersViewModel.onProviderClicked(gameProvider, position)
    }
}
