/*
 * Holds one selection row. The binding, image helper, toggle callback, event-click callback and
 * analytics listener are fixed at construction, and selectedItem is a mutable SelectionViewModel
 * that starts null and is exposed to Java as a plain field.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package gr.valdelor.sportsbook.viewholders.hottab

import androidx.recyclerview.widget.RecyclerView
import common.helpers.AnalyticsEventListener
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.SelectionItemBinding
import gr.valdelor.sportsbook.ui.widgets.SelectionButton
import gr.valdelor.sportsbook.viewModels.SelectionViewModel

internal class HotTabSelectionViewHolder(
    private val binding: SelectionItemBinding,
    private val imageUtils: ImageUtilsIf,
    private val onSelectionToggle: (SelectionButton, SelectionViewModel) -> Unit,
    val onEventClick: (String) -> Unit,
    val analyticsEngine: AnalyticsEventListener
) : RecyclerView.ViewHolder(binding.root) {

        @JvmField
        var selectedItem: SelectionViewModel? = null
}
