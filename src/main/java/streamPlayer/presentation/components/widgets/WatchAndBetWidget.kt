/*
 * Makes the watch-and-bet overlay button a ButtonContent with a fixed icon, label and background.
 * Its widget lambda builds WatchAndBetBottomSheet.
 */
package streamPlayer.presentation.components.widgets

import ag.obraria.virtualstadium.datasdk.network.models.ViewDefaultSupplier

import com.betano.sportsbook.R

import common.views.video.WatchNBetAdapter
import copilot.views.chat.ViewActionFunction
import streamPlayer.domain.entities.StreamOverlayContent

data class StreamPlayerWidgetWatchAndBet(
    override val onButtonClicked: (StreamOverlayContent.ButtonContent) -> Unit,
    val onOutsideClick: ViewActionFunction,
    val adapter: WatchNBetAdapter
) : StreamOverlayContent.ButtonContent(
    icon = R.drawable.ic_watch_n_bet,
    text = R.string.watch_n_bet_button_text_single_line,
    backgroundColor = ViewDefaultSupplier(12),
    onButtonClicked = onButtonClicked,
    widget = { WatchAndBetBottomSheet(onOutsideClick, adapter) }
)
