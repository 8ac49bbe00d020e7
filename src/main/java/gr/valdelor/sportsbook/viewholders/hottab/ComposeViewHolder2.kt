package gr.valdelor.sportsbook.viewholders.hottab

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView

import common.dependencyinjection.ViewComponentFactory
import common.helpers.AnalyticsEventListener

import gr.valdelor.sportsbook.adapters.hottab.ActionDispatcher
import gr.valdelor.sportsbook.helpers.AssetsImageUtils
import gr.valdelor.sportsbook.ui.widgets.SelectionButton
import gr.valdelor.sportsbook.viewModels.SelectionViewModel

/**
 * Holds a ComposeView together with the dependencies its content needs.
 */
class ComposeViewHolder2(
    val composeView: androidx.compose.ui.platform.ComposeView,
    val analyticsEngine: AnalyticsEventListener,
    val assetsImageUtils: AssetsImageUtils,
    val viewFactory: ViewComponentFactory,
    val onEventClick: ActionDispatcher,
    val onSelectionClicked: (SelectionButton, SelectionViewModel) -> Unit,
) : RecyclerView.ViewHolder(composeView)
