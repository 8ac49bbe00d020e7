/*
 * Shows a statistics popup anchored to a view by drawing into the ComposeView held by
 * StatisticsView. show() checks the entry's URL, asks the presenter to fetch, then replaces the
 * view's content with a StatisticsPopup placed by AnchoredPopupPositionProvider. That provider
 * reads anchorRef back from this object. The same presenter serves both the fetch call and the
 * displayed entry content.
 */
package gr.valdelor.sportsbook.statistics

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.selrinix.android_utils.toast.ToastManager
import java.lang.ref.WeakReference

class StatisticsEntryPopup constructor(
    private val presenter: StatisticsPresenter,
    private val toastDisplayer: ToastManager,
    anchorView: View,
    statisticsViewContext: StatisticsView,
    private val entryType: StatisticsEntryType.UrlEntry
) {
    /**
     * Held weakly so the popup does not keep the anchor view alive; once the reference is cleared,
     * the position provider falls back to 0,0.
     */
    val anchorRef = WeakReference(anchorView)
    private val composeView = statisticsViewContext.composeView

    fun show() {
        val currentEntryType = entryType
        // Without a ComposeView there is nowhere to draw, so show() returns without a toast or a
        // fetch.
        val view = composeView ?: return
        if (currentEntryType.url.isNullOrBlank()) {
            toastDisplayer.showIfForeground(view.resources.getString(R.string.generic___error))
        } else {
            presenter.fetchStatistics(currentEntryType)
            val popupPositionProvider = AnchoredPopupPositionProvider(this, view)
            // Drops any earlier composition in this view before the new popup content is set.
            view.disposeComposition()
            view.setContent {
                StatisticsPopup(popupPositionProvider, {}, {
                    Column(
                        modifier = Modifier
                            .padding(8.dp)
                            .background(color = colorResource(R.color.surface))
                            .sizeIn(minWidth = 150.dp)
                            .wrapContentHeight()
                            .padding(bottom = 8.dp)
                    ) {
                        StatisticsHeader("")
                        StatisticsEntryContent(
                            StatisticsUiModel(entryType),
                            presenter)
                    }
                })
            }
        }
    }

    interface Factory {
        fun create(
            view: View,
            statisticsViewContext: StatisticsView,
            entryType: StatisticsEntryType.UrlEntry
        ): StatisticsEntryPopup
    }
}
