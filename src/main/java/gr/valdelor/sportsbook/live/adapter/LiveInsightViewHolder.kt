/*
 * Keeps a title string id and a drawable id in a state flow that bind updates, while the Compose
 * content is set once when the holder is built.
 */
package gr.valdelor.sportsbook.live.adapter

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.platform.ComposeView
import com.selrinix.android_utils.adapters.BaseViewHolder
import gr.valdelor.sportsbook.live.adapter.listitems.EmptyFavouritesItem
import BranoLio.ui.ComposableSwitchLambda
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class LiveInsightViewHolder(view: ComposeView) : BaseViewHolder<LiveAdapterItem?>(view, 0) {
    val state = MutableStateFlow(UiState())

    init {
        view.setContent(ComposableSwitchLambda(this, 17))
    }

    /**
     * Both ids stay -1 until an EmptyFavouritesItem is bound.
     */
    data class UiState(
        @StringRes val title: Int = -1,
        @DrawableRes val resourceId: Int = -1,
    )

    @Suppress("ComplexMethod", "LongMethod")
    override fun bind(item: LiveAdapterItem?) {
        /**
         * A null item or any other event item returns the current state unchanged, so a reused
         * holder keeps the ids it last had.
         */
        state.update { currentState ->
            when (val item = item?.eventItem) {
                is EmptyFavouritesItem -> {
                    // The item's index is used as the title string resource and its size as the
                    // drawable resource.
                    currentState.copy(title = item.index, resourceId = item.size)
                }

                else -> currentState
            }
        }
    }
}
