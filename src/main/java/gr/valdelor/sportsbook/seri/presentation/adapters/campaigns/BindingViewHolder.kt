/*
 * RecyclerView holder that keeps any ViewBinding and uses its root as the item view.
 */
package gr.valdelor.sportsbook.seri.presentation.adapters.campaigns

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class BindingViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
