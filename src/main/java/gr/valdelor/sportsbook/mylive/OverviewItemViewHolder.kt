/*
 * Backs one list row with a ComposeView and turns adapter items into a UiState snapshot held in
 * Compose state. bind reads only the headerItem of a LiveAdapterItem and replaces the whole state
 * at once; uiState gives read access to the current value. The fragment passed in is kept as a
 * PinListener.
 */
package gr.valdelor.sportsbook.mylive

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import com.selrinix.android_utils.adapters.BaseViewHolder
import gr.valdelor.sportsbook.live.LiveOverviewFragmentRefactoring
import gr.valdelor.sportsbook.live.adapter.LiveAdapterItem

class OverviewItemViewHolder(
    composeView: ComposeView,
    myPinnedListener: LiveOverviewFragmentRefactoring
) : BaseViewHolder(composeView) {

    /**
     * These defaults apply only until the first bind that has a header, because bind sets every
     * field.
     */
    data class UiState(
        val itemId: String = "",
        val title: Int = -1,
        val icon: Int = -1,
        val count: Int = 0,
        val isExpanded: Boolean = true,
        val showInfoIcon: Boolean = false,
        val infoMessage: Int = 0
    )

    private val _uiState = mutableStateOf<UiState>(UiState())
    val uiState: UiState
        get() = _uiState.value

    /**
     * This is separate from UiState.isExpanded, and every bind with a header sets it back to
     * false.
     */
    val isExpanded = mutableStateOf(false)
    interface PinListener
    val listener: PinListener = myPinnedListener

    init {
        composeView.setContent {}
    }

    /**
     * The cast throws ClassCastException for a non-null object of any other type. Null data or a
     * missing headerItem leaves the earlier state in place.
     */
    override fun bind(data: Any?) {
        (data as LiveAdapterItem?)?.headerItem?.let { header ->
            isExpanded.value = false
            // A new UiState is built instead of copying the old one, so nothing from an earlier
            // bind carries over to a recycled holder. A null headerText becomes an empty itemId.
            _uiState.value = UiState(
                title = header.maxPinned,
                icon = header.totalCount,
                count = header.pinnedCount,
                infoMessage = header.visibleCount,
                itemId = header.headerText ?: "",
                isExpanded = header.expanded,
                showInfoIcon = header.isCollapsed2
            )
        }
    }
}
