/*
 * Wraps an inflated bullet item binding so the adapter can reach its bullet view.
 */
package common.views.carousel

import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.databinding.BulletItemBinding

class BulletViewHolder (val binding: BulletItemBinding) : RecyclerView.ViewHolder(binding.root) {
}
