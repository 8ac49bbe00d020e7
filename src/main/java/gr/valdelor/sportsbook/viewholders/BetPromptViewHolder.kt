/*
 * Pairs a bet prompt binding with the callback the adapter invokes on each bind to fill the
 * selections layout.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package gr.valdelor.sportsbook.viewholders

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import gr.valdelor.sportsbook.databinding.BetPromptBinding
import gr.valdelor.sportsbook.models.betprompts.BetPrompt

class BetPromptViewHolder(
    val binding: BetPromptBinding,
    val selectionsCallback: (LinearLayout, BetPrompt) -> Unit,
) : ViewHolder(binding.root)
