/*
 * RecyclerView holder whose item view is the compose binding's content view, keeping the binding
 * for later access.
 */
package gr.valdelor.sportsbook.foryou.ui.bets.holder

import androidx.recyclerview.widget.RecyclerView

import gr.valdelor.sportsbook.databinding.GenericComposeViewHolderBinding

class BetViewHolder(val binding: GenericComposeViewHolderBinding) :
    RecyclerView.ViewHolder(binding.contentView)
