/*
 * Keeps a pill-button binding and a String-taking click callback together; the holder attaches no
 * listener itself.
 */
package gr.valdelor.sportsbook.viewholders

import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.databinding.PillButtonCouponsHighlightsBinding

class ButtonClickViewHolder(
    val binding: PillButtonCouponsHighlightsBinding,
    val onButtonClick: (String) -> Unit
) : RecyclerView.ViewHolder(binding.root)
