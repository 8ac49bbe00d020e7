/*
 * Shows a six-pack top event by delegating to TopEventCard, passing the event, callbacks, the
 * nullable modifier and the style straight through, with logos always shown.
 */
@file:JvmName("SixPackEventCard")

package gr.valdelor.sportsbook.ui.composables.sixpack

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import gr.valdelor.sportsbook.homepage.topevents.ui.composable.TopEventCard
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventUiModel
import gr.valdelor.sportsbook.ui.themedevent.SixPackEventStyle

@Suppress("FunctionName")
@Composable
fun EventCard(
	event: TopEventUiModel.SixPack,
	onClick: () -> Unit,
	onStatisticsClick: (TopEventUiModel) -> Unit,
	onSelectionClick: (String) -> Unit,
	modifier: Modifier?,
	style: SixPackEventStyle?
) {
	// showLogos is fixed to true, so this entry point offers no way to hide team logos.
	TopEventCard(
		event = event,
		onClick = onClick,
		onStatisticsClick = onStatisticsClick,
		onSelectionClick = onSelectionClick,
		modifier = modifier,
		showLogos = true,
		style = style
	)
}
