/*
 * Holds the casino screen's login flag, tab list and bottom-bar chip, defaulting to logged out, no
 * tabs and Chip.None.
 */
package casino.viewModels

import casino.models.CasinoTab
import casino.models.Chip
import com.selrinix.mvi.MviEffect

data class CasinoUiState(
    val isUserLoggedIn: Boolean = false,
    val tabList: List<CasinoTab> = emptyList(),
    val bottomBarChip: Chip = Chip.None,

) : MviEffect
