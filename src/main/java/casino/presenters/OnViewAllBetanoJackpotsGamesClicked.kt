/*
 * Turns a click on a view-all jackpots entry into a CategorySelected event. It builds a
 * placeholder CategoryDto from the slug and the jackpots category type, and maps it with an empty
 * jackpot list. It then emits it with the current tab id and the personalized lobby data for
 * lobbyItemId.
 */
package casino.presenters

import com.selrinix.casino.data.mapper.toCasinoCategoryWithJackpot
import com.selrinix.casino.model.enums.CasinoCategoryType
import com.selrinix.casino.network.model.CategoryDto

class OnViewAllBetanoJackpotsGamesClicked(
    private val lobbyItemId: Int,
    private val model: CasinoProviderViewModel,
    private val slug: String,
) {
    suspend fun run() {
        val dto = CategoryDto(
            -1,
            "",
            _slug = this.slug,
            _categoryType = CasinoCategoryType.BETANO_JACKPOTS.value,
        )
        val catvm = dto.toCasinoCategoryWithJackpot(emptyList())
        model.eventFlow.emit(
            CasinoProviderViewModel.Action.CategorySelected(
                model.tab.id,
                catvm,
                model.buildPersonalizedLobbyData(this.lobbyItemId)
            )
        )
    }
}
