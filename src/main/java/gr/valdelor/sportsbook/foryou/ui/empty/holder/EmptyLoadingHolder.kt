/*
 * RecyclerView holder whose item view is the root of a generic Compose view binding.
 */
package gr.valdelor.sportsbook.foryou.ui.empty.holder

import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.databinding.GenericComposeViewHolderBinding

class EmptyLoadingHolder(val binding: GenericComposeViewHolderBinding) : RecyclerView.ViewHolder(binding.root)
