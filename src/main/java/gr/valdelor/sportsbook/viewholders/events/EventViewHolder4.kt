/*
 * RecyclerView row holder over an IncludeContainerBinding root that also carries an optional
 * AdHocTutorialHelper.
 */
package gr.valdelor.sportsbook.viewholders.events

import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.databinding.IncludeContainerBinding
import gr.valdelor.sportsbook.helpers.AdHocTutorialHelper

class EventViewHolder4 constructor(val binding: IncludeContainerBinding, val helper: AdHocTutorialHelper?) : RecyclerView.ViewHolder(
    binding.root
)
