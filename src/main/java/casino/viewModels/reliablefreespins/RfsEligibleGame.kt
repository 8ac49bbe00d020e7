/*
 * Pairs a casino game with an id and an availability flag.
 */
package casino.viewModels.reliablefreespins

import com.selrinix.casino.model.CasinoGameViewModel

data class RfsEligibleGame(
    val id: String,
    val available: Boolean,
    val game: CasinoGameViewModel
)
