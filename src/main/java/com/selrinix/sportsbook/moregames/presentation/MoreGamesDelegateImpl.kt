package com.selrinix.sportsbook.moregames.presentation

import androidx.compose.ui.input.key.h
import com.selrinix.sportsbook.moregames.domain.usecase.GetMoreGamesUseCase
import com.selrinix.sportsbook.moregames.presentation.model.MoreGameUi
import com.selrinix.sportsbook.moregames.presentation.model.MoreGamesUiState
import com.selrinix.sportsbook.moregames.presentation.model.MoreGamesUiState.HiddenState
import com.selrinix.sportsbook.moregames.presentation.model.MoreGamesUiState.LoadingState
import com.selrinix.sportsbook.moregames.presentation.model.MoreGamesUiState.SuccessState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class MoreGamesDelegateImpl(
    private val getMoreGamesUseCase: GetMoreGamesUseCase,
    moreGamesUiMapper: h
) {
    private val uiState = MutableStateFlow<MoreGamesUiState>(HiddenState)

    val uiStateFlow = uiState.asStateFlow()

    suspend fun load(url: String) {
        // Keeps an already shown list on screen during a reload; only other states switch to
        // loading first.
        if (uiState.value !is SuccessState) uiState.value = LoadingState
        uiState.value =
            getMoreGamesUseCase(url)
                .takeIf {
                    // An empty use case result becomes null here, so the view ends hidden rather
                    // than showing an empty list.
                    it.isNotEmpty()
                }.run {
                    this?.mapIndexed { index, moreGame ->
                        MoreGameUi(
                            id = moreGame.id,
                            backgroundImageUrl = moreGame.backgroundImageUrl.takeIf(String::isNotEmpty)?.plus("_x3.webp"),
                            productImageUrl = moreGame.productImageUrl.takeIf(String::isNotEmpty)?.plus("_x3.webp"),
                            label = moreGame.label,
                            deepLinkUrl = moreGame.deepLinkUrl,
                            position = (index + 1).toString()
                        )
                    }?.distinctBy { it.id }?.takeIf(List<MoreGameUi>::isNotEmpty)
                }.let { moreGames ->
                    if (moreGames == null) HiddenState else SuccessState(moreGamesUiModels = moreGames)
                }
    }
}
