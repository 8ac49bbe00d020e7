/*
 * Sends a click to one of six handlers picked by the action code, and each handler casts target
 * and payload to the types it expects. Every cast is unchecked, so the caller must pair each code
 * with matching objects or the click throws ClassCastException. The handlers cover removing a sort
 * chip from search, loyalty clicks, position callbacks, an info dialog, upcoming-filter clicks and
 * live-event picks.
 */
package casino.fragments

import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.recyclerview.widget.RecyclerView
import casino.viewholders.LoyaltyEntryViewHolder
import casino.widgets.game_offers_entry_point.list_items.LoyaltyFeatureItem
import com.betano.sportsbook.R
import common.helpers.dialogs.AlertDialogs
import gr.valdelor.sportsbook.models.events.LiveEventDto
import gr.valdelor.sportsbook.sealedClasses.AdapterPart
import gr.valdelor.sportsbook.viewholders.events.UpcomingFilterViewHolder
import gr.valdelor.sportsbook.viewholders.liveeventpicker.LiveEventPickerViewHolder
import kotlinx.coroutines.flow.update

class CasinoViewClickDispatcher(
    private val target: Any?,
    private val payload: Any?,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                (target as CasinoSearchFragment).run {
                    val view = payload as View
                    // Removing the chip resets sorting to the first available option, or to null
                    // when the list is empty. It marks a fresh load and publishes a copy of the
                    // filters to filtersState.
                    filterFlowLayout.removeView(view)
                    casinoSearchViewModel.apply {
                        initialLoad = true
                        filters = filters.withSortingOption(sortingOptions.firstOrNull())
                        filtersState.update {
                            filters.copy()
                        }
                    }
                }
            }

            1 -> {
                (target as LoyaltyEntryViewHolder).run {
                    val item = payload as LoyaltyFeatureItem
                    loyaltyClicked(
                        binding.root.context.getString(R.string.loyalty_feature_title),
                        item.id,
                        absoluteAdapterPosition
                    )
                }
            }

            2 -> {
                (target as RecyclerView.ViewHolder).run {
                    val func = payload as Function1<Int, Unit>
                    val position = bindingAdapterPosition
                    // NO_POSITION means the holder has been removed or is waiting for a layout
                    // pass. The click is then dropped instead of calling the function with -1.
                    if (position != RecyclerView.NO_POSITION) func(position)
                }
            }

            3 -> {
                val button = target as AppCompatImageButton
                val part = payload as AdapterPart.PreEventOffersPart
                // The dialog gets an empty title and shows the part's message as its body.
                AlertDialogs.showOkCancelDialog(button.context, "", part.message)
            }

            4 -> {
                (target as UpcomingFilterViewHolder).run {
                    val pair = payload as Pair<String, String>
                    // Only the pair's second value reaches onFilterClicked, and the first is
                    // ignored.
                    onFilterClicked(pair.second)
                }
            }

            else -> {
                (target as LiveEventPickerViewHolder).run {
                    val callback = payload as Function1<LiveEventDto, Unit>
                    val position = bindingAdapterPosition
                    // The position is only checked here and never passed on. The callback receives
                    // the holder view model's current model.
                    if (position != RecyclerView.NO_POSITION) {
                        callback.invoke(viewModel.model)
                    }
                }
            }
        }
    }
}
