/*
 * Wraps an image-and-text layout binding as a RecyclerView row and keeps the binding public.
 */
package gr.valdelor.sportsbook.viewholders.betbuilderherocards

import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.databinding.ImageTextViewBinding

class BetBuilderHeroCardViewHolder(val binding: ImageTextViewBinding) : RecyclerView.ViewHolder(binding.root) {
}
