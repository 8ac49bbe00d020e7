/*
 * Models two section kinds: a wins row with its title, entries and loading flag, or a category
 * paired with its game cards.
 */
package casino.viewModels

import com.selrinix.casino.model.CasinoCategory
import com.selrinix.casino.ui.uimodels.GameCardModel
import com.selrinix.casino.ui.uimodels.TopWinUiModel

sealed interface CasinoSection {

	data class MyWinsSection(
		val title: String,
		val topWins: List<TopWinUiModel>,
		val isLoading: Boolean
	) : CasinoSection

	data class Category(
		val category: CasinoCategory,
		val gameUiModels: List<GameCardModel>
	) : CasinoSection
}
