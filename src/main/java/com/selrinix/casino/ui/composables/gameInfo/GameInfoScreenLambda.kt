/*
 * Supplies screen-level lambdas: one fills a lazy list with the game info sections, and the other
 * turns post-finalizing effects into navigation callbacks or a toast.
 */
package com.selrinix.casino.ui.composables.gameInfo

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import com.selrinix.casino.ui.uimodels.GameInfo
import gr.valdelor.sportsbook.helpers.toasts.ToastInfo
import gr.valdelor.sportsbook.helpers.toasts.ToastPresenter
import social.core.presentation.models.posts.CreatePostOption
import social.createPost.finalizePost.presentation.FinalizePostEffect

internal fun gameInfoContent(
    gameInfo: GameInfo,
    onBackClicked: () -> Unit,
    onOpenGameClicked: () -> Unit,
    onSimilarGameClicked: (String) -> Unit,
    onProviderGameClicked: (String, Int) -> Unit
): LazyListScope.() -> Unit = {
    item { GameInfoHeader(gameInfo, onBackClicked, onOpenGameClicked) }
    if (gameInfo.similarGames.isNotEmpty()) {
        item { SimilarGamesSection(gameInfo, onSimilarGameClicked) }
    }
    if (gameInfo.providerGames.isNotEmpty()) {
        item { ProviderGamesSection(gameInfo, onProviderGameClicked) }
    }
}

internal fun finalizePostEffectHandler(
    onPostCreated: () -> Unit,
    context: Context,
    onClose: () -> Unit,
    onNavigateBack: () -> Unit,
    onCreatePostOptionSelected: (CreatePostOption) -> Unit
): (FinalizePostEffect) -> Unit = { effect ->
    when (effect) {
        // Each effect type maps to a single action. For a toast, the message is resolved to a
        // string with the given context before it is handed to ToastPresenter.
        FinalizePostEffect.PostCreated -> onPostCreated()
        is FinalizePostEffect.ShowToast -> ToastPresenter.show(
            context,
            ToastInfo(effect.message.asString(context), effect.style, 1, 48, 16)
        )
        FinalizePostEffect.Close -> onClose()
        FinalizePostEffect.NavigateBack -> onNavigateBack()
        is FinalizePostEffect.OpenCreatePostOption -> onCreatePostOptionSelected(effect.option)
    }
}
