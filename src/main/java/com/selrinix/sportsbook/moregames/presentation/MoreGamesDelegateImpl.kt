/*
 * Fetches more-games entries through the use case and exposes them as a read-only StateFlow that
 * moves from Hidden to Loading to Success, or to Hidden when the mapped list ends up empty.
 */
package com.selrinix.sportsbook.moregames.presentation

import com.selrinix.sportsbook.moregames.domain.usecase.GetMoreGamesUseCase
import com.selrinix.sportsbook.moregames.presentation.model.MoreGameUi
import com.selrinix.sportsbook.moregames.presentation.model.MoreGamesUiState
import com.selrinix.sportsbook.moregames.presentation.model.MoreGamesUiState.Hidden
import com.selrinix.sportsbook.moregames.presentation.model.MoreGamesUiState.Loading
import com.selrinix.sportsbook.moregames.presentation.model.MoreGamesUiState.Success
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class MoreGamesDelegateImpl(
    private val getMoreGamesUseCase: GetMoreGamesUseCase,
) : MoreGamesDelegate {
    /**
     * Mutable backing state; only load writes it, and outside code reads the state view below.
     */
    private val uiState = MutableStateFlow<MoreGamesUiState>(Hidden)

    override val state = uiState.asStateFlow()

    override suspend fun load(url: String) {
        // A reload keeps the current Success list showing instead of flashing Loading.
        if (uiState.value !is Success) uiState.value = Loading
        // If the use case throws, the exception propagates and the state stays as set above.
        uiState.value =
            getMoreGamesUseCase(url)
                .takeIf {
                    // An empty result skips the mapping and ends as Hidden.
                    it.isNotEmpty()
                }.run {
                    // distinctBy keeps the first entry per id, and labels count from one: ids a,
                    // a, b become a, b labelled "1", "2". An image URL "img" becomes
                    // "img_x3.webp", and an empty one becomes null.
                    this?.distinctBy { it.id }?.mapIndexed { index, moreGame ->
                        MoreGameUi(
                            id = moreGame.id,
                            backgroundImageUrl = moreGame.backgroundImageUrl.takeIf(String::isNotEmpty)?.plus("_x3.webp"),
                            productImageUrl = moreGame.productImageUrl.takeIf(String::isNotEmpty)?.plus("_x3.webp"),
                            label = moreGame.label,
                            deepLinkUrl = moreGame.deepLinkUrl,
                            analyticsEventLabel = (index + 1).toString()
                        )
                    }?.distinctBy { it.id }?.takeIf(List<MoreGameUi>::isNotEmpty)
                }.let { moreGames ->
                    if (moreGames == null) Hidden else Success(moreGames = ArrayList(moreGames))
                }
    }
}
