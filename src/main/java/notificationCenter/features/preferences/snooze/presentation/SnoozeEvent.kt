/*
 * User actions the snooze screen sends to its view model: a back press or a chosen snooze option.
 */
package notificationCenter.features.preferences.snooze.presentation

import com.selrinix.mvi.UiEvent
import com.selrinix.notificationcenter.features.preferences.presentation.models.SnoozeOptionUiModel

sealed class SnoozeEvent : UiEvent {
    data object OnBackClick : SnoozeEvent()
    data class OnSnoozeOptionClick(val option: SnoozeOptionUiModel) : SnoozeEvent()
}
