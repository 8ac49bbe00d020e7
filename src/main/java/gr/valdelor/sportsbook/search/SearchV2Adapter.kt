/*
 * Shows V2 search results in a RecyclerView through ListAdapter, which diffs each submitted list
 * using the given callback. The view type comes from the model's class: only SportPickerUIModel is
 * known and maps to SPORT_PICKER, while any other model throws. onCreateViewHolder inflates the
 * sport picker binding with a themed inflater and builds a SportPickerViewHolder. Both bind entry
 * points run through the payload overload. themeHelper and config are lateinit, so they must be
 * assigned before the first holder is created, or reading them throws
 * UninitializedPropertyAccessException.
 */
package gr.valdelor.sportsbook.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import casino.views.extentions.inflateWithTheme
import com.betano.sportsbook.R
import common.helpers.ThemeDataStoreHelper
import gr.valdelor.sportsbook.databinding.SearchSportPickerHolderBinding
import gr.valdelor.sportsbook.fragments.DispatchingFunction
import gr.valdelor.sportsbook.helpers.SelectionCardStyler

class SearchV2Adapter constructor(
    diffCallBack: DiffUtil.ItemCallback<SearchResultsListener>
) : ListAdapter<SearchResultsListener, RecyclerView.ViewHolder>(
    diffCallBack
) {
    private lateinit var themeHelper: SelectionCardStyler
    private lateinit var config: ThemeDataStoreHelper

    var listener: androidx.webkit.internal.j? = null

    companion object {
        const val SPORT_PICKER = 0
    }

    override fun getItemViewType(position: Int): Int {
        val item = currentList[position]
        return when (item) {
            is SportPickerUIModel -> SPORT_PICKER
            else -> throw IllegalStateException("Unknown ui model")
        }
    }

    /**
     * Passes an empty payload list, so every bind takes the single path below.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) = onBindViewHolder(holder, position, ArrayList())

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Holders of any other class are left unbound.
        when (holder) {
            is SportPickerViewHolder -> {
                // Payloads are ignored, and the holder is fully rebound from the current item.
                currentList[position].also {
                    it as SportPickerUIModel
                    holder.bind(it)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            SPORT_PICKER -> {
                val inflater = LayoutInflater.from(parent.context)
                // Inflates through an inflater themed from the style resource and config, so
                // config must already be initialised.
                val binding = SearchSportPickerHolderBinding.inflate(
                    inflater.inflateWithTheme(
                        resource = R.style.AppTheme_NoActionBar_KDS_Dark,
                        themeDataStoreHelper = config,
                        attachToRoot = false
                    ),
                    parent
                )

                // Picker switch events are routed to dispatchActionEvent, and the holder takes its
                // theme from themeHelper.
                return SportPickerViewHolder(
                    binding = binding,
                    theme = themeHelper.theme,
                    switchListener = ::dispatchActionEvent
                )
            }
            else -> throw IllegalStateException("Unknown view type")
        }
    }

    private fun dispatchActionEvent(event: DispatchingFunction) = Unit

}
