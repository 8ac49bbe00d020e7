package com.selrinix.updatemanager.views

import com.selrinix.mvi.MviIntent

/**
 * One-off effects of the update manager: the view model closes the popup, the screens dismiss
 * the prompt, open the store, or do nothing.
 */
sealed class UpdateManagerEffect : MviIntent {
    data object ClosePopup : UpdateManagerEffect()

    data object Dismiss : UpdateManagerEffect()

    data object OpenStore : UpdateManagerEffect()

    data object NoAction : UpdateManagerEffect()
}
