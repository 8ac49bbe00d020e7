/*
 * Turns each favourite state into the bottom bar's favourite flag: only IS_FAVOURITE sets it to
 * true, and NOT_APPLICABLE and NOT_FAVOURITE both set it to false. A null bottom bar skips the
 * update.
 */
package common.fragments

import casino.viewModels.GenericGameViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class FavouriteStateCollector(
    private val fragment: GenericGameFragment
): FlowCollector<GenericGameViewModel.FavouriteState> {
    override suspend fun emit(value: GenericGameViewModel.FavouriteState) {
        when (value) {
            GenericGameViewModel.FavouriteState.NOT_APPLICABLE -> {
                fragment.bottomNavBar?.setFavourite(false)
            }
            GenericGameViewModel.FavouriteState.IS_FAVOURITE -> {
                fragment.bottomNavBar?.setFavourite(true)
            }
            GenericGameViewModel.FavouriteState.NOT_FAVOURITE -> {
                fragment.bottomNavBar?.setFavourite(false)
            }
        }
    }
}
