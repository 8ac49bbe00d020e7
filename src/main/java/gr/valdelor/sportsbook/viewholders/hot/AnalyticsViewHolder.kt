/*
 * Wraps a generic Compose binding's root as a RecyclerView row, keeping an analytics event
 * listener beside it.
 */
package gr.valdelor.sportsbook.viewholders.hot

import androidx.recyclerview.widget.RecyclerView
import common.helpers.AnalyticsEventListener
import gr.valdelor.sportsbook.databinding.GenericComposeViewHolderBinding

class AnalyticsViewHolder(
    val binding: GenericComposeViewHolderBinding,
    private val analyticsEngine: AnalyticsEventListener
) : RecyclerView.ViewHolder(binding.root) {
}
