/*
 * Runs one of three tasks on a thread, chosen by `kind`: closing the casino top notification,
 * restarting the app, or rendering the For You screen state. The For You path fills segment tabs
 * once, adds a header when one is needed, and submits the items to the adapter's differ. That path
 * stops the refresh spinner at the end.
 */
package androidx.camera.camera2.internal

import android.widget.RelativeLayout
import casino.activities.CasinoActivity
import casino.viewModels.CasinoEvent
import com.selrinix.contracts.restart.AppRestarter
import common.helpers.hide
import common.helpers.extensions.makeVisible
import common.helpers.restart.AppRestartHandler
import common.models.TopNotificationDto
import gr.valdelor.sportsbook.foryou.model.HeaderItem
import gr.valdelor.sportsbook.foryou.model.title.ui.TitleItem
import gr.valdelor.sportsbook.foryou.model.viewmodel.ForYouUiState
import gr.valdelor.sportsbook.foryou.presentation.ForYouFragmentViewModel
import gr.valdelor.sportsbook.foryou.ui.ForYouAdapter
import gr.valdelor.sportsbook.foryou.ui.ForYouFragment
import gr.valdelor.sportsbook.helpers.LeagueExpandCollapseHelper
import gr.valdelor.sportsbook.ui.composables.tabs.SegmentTab
import gr.valdelor.sportsbook.ui.composables.tabs.SportsSegmentedTabsView

class n(
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
    @JvmField val kind: Int
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {

        // Only 9 and 12 are matched; every other `kind` takes the For You branch and casts its
        // arguments accordingly.
        when (kind) {
            9 -> {
                val activity = target as CasinoActivity
                val topNotification = argument as TopNotificationDto

                // The close event, carrying the notification title, reaches the view model before
                // the layout is hidden.
                activity.getCasinoViewModel().onEvent(CasinoEvent.TopNotificationClosed(topNotification.title))

                val layout: RelativeLayout = activity.topNotificationLayout
                layout.hide()
            }

            12 -> {
                val restartHandler = target as AppRestartHandler
                val restartSource = argument as AppRestarter.Source

                restartHandler.restart(restartSource)
            }


            else -> {
                val fragment = target as ForYouFragment
                val data = argument as ForYouUiState?

                // segment tabs are filled once, when data is ready and no tabs exist yet
                if (data != null && !data.isLoading.value) {
                    val binding = fragment.binding
                    // A null binding skips tab setup. A non-zero tab count also skips it, so later
                    // states never rebuild existing tabs.
                    if (binding != null && binding.segmentsTabs.tabsView.tabCount == 0) {
                        fragment.binding?.let { tabsBinding ->
                            val tabsView: SportsSegmentedTabsView = tabsBinding.segmentsTabs.tabsView
                            val tabs = data.segments.map {
                                SegmentTab(
                                    it.id,
                                    it.title
                                )
                            }
                            // The tabs open on the view model's selected segment id.
                            tabsView.setTabs(fragment.viewModel.selectedSegmentId, tabs)
                        }
                        fragment.binding?.let { it.segmentsTabs.container.makeVisible() }
                        fragment.binding?.let {
                            // The runnable is posted to the container, so it runs on a later
                            // message-loop pass, after the container has been made visible.
                            it.segmentsTabs.container.post(androidx.camera.core.processing.f(fragment, 12))
                        }
                    }
                } else {
                    // Null or still-loading data hides the segment container.
                    fragment.binding?.let { it.segmentsTabs.container.hide() }
                }

                // Null data becomes an empty list, so the adapter still receives a submission.
                var items = data?.items ?: emptyList()

                val viewModel: ForYouFragmentViewModel = fragment.viewModel
                if (!viewModel.isHeaderSuppressed.value) {
                    // prepend a header built from the first visible title, unless one is already there
                    if (items.none { it is HeaderItem }) {
                        // Titles with a null header are skipped, just like hidden ones. For
                        // example, [Title(hidden), Title("Football")] gains a leading
                        // HeaderItem("Football").
                        val titleItem = items.firstOrNull {
                            it is TitleItem && it.header?.isHidden == false
                        } as TitleItem?
                        if (titleItem != null) {
                            items = listOf(HeaderItem(titleItem.header?.text)) + items
                        }
                    }
                }

                val adapter = fragment.adapter
                if (adapter != null) {
                    val commitCallback = androidx.compose.foundation.lazy.grid.u(items, fragment, 12)
                    val differ = adapter.differ
                    val helper: LeagueExpandCollapseHelper = adapter.expandCollapseHelper
                    if (items != null) {
                        // The helper's current list and key are set before its state is restored
                        // for that key; the list with saved state applied is then converted and
                        // submitted.
                        val stateKey = ForYouAdapter.buildStateKey(items)
                        helper.currentList = items
                        helper.currentKey = stateKey
                        helper.restoreState(stateKey, items)
                        differ.submitList(
                            adapter.toAdapterItems(helper.applyState(stateKey, items)),
                            o4(commitCallback, 20)
                        )
                    } else {
                        differ.submitList(null, androidx.camera.core.impl.n1(commitCallback, 15))
                    }
                }

                // The spinner is cleared even when no adapter exists.
                fragment.binding?.let { it.swipeRefreshLayout.isRefreshing = false }
            }
        }
    }
}
