/*
 * Wraps an inflated MarketHeaderBinding as a RecyclerView holder, using its rootLayout as the item
 * view.
 */
package gr.valdelor.sportsbook.seri.presentation.adapters.past_predictions

import androidx.recyclerview.widget.RecyclerView

import gr.valdelor.sportsbook.databinding.MarketHeaderBinding

class PastPredictionBindingHolder(val binding: MarketHeaderBinding) : RecyclerView.ViewHolder(binding.rootLayout)
