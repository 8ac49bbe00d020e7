/*
 * Shows a section header with a title, an optional subtitle, an info icon and a view-all link, and
 * reports taps through the two optional callbacks. The view-all listener is set once and reads
 * whichever model bind last stored, while the info icon listener is rebuilt on each bind.
 */
package gr.valdelor.sportsbook.viewholders.hottab

import androidx.recyclerview.widget.RecyclerView
import android.view.View
import casino.views.extentions.setViewTag
import com.selrinix.utils.primitives.hasText
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.helpers.extensions.setOnSafeClickListener
import gr.valdelor.sportsbook.databinding.RegularTitleBinding
import gr.valdelor.sportsbook.viewModels.hottab.HotTabTitleModel

class HotTabTitleViewHolder(
    val binding: RegularTitleBinding,
    val onSelectionClick: ((String, Int) -> (Unit))?,
    val onViewAllClick: ((String) -> Unit)?,
) : RecyclerView.ViewHolder(binding.root) {

    var viewModel: HotTabTitleModel? = null

    init {
        binding.tvRedirection.setViewTag("button_view_all")
        // Before any model has been stored, a tap does nothing; a null redirectTab is sent as an
        // empty string.
        binding.tvRedirection.setOnClickListener { viewModel?.let {
            onViewAllClick?.invoke(viewModel!!.redirectTab.orEmpty())
        } }
    }

    fun bind(viewModel: HotTabTitleModel?) {
        // A null model leaves the views and the stored model as the previous bind left them.
        if (viewModel == null) return
        val subtitle = viewModel.subtitle
        val subtitleTextView = binding.subtitleContainer
        val titleWrapper = binding.clRegularTitleContainer

        // Hidden first on every bind so a recycled row never keeps an earlier subtitle; it is
        // shown again only when the new subtitle has text.
        subtitleTextView.root.makeGone()

        if (viewModel.isInvalid) {
            titleWrapper.makeGone()
            return
        }

        if (subtitle.hasText()) {
            subtitleTextView.root.makeVisible()
            subtitleTextView.textView.text = subtitle
        }
        titleWrapper.makeVisible()

        binding.tvTitle.setText(viewModel.titleResId)
        binding.tvRedirection.visibility = viewModel.visibility
        binding.ivInfoIcon.visibility = if(viewModel.hasHeaderNote) View.VISIBLE else View.GONE
        // This is reassigned on every bind so the tooltip follows the current model. With no
        // header note, a tap does nothing.
        binding.ivInfoIcon.setOnSafeClickListener {
            viewModel.headerNote?.let {
                onSelectionClick?.invoke(it, viewModel.titleResId)
            }
        }

        // Stored last, after the invalid-model return, so the view-all listener set in init only
        // ever sees a valid model.
        this.viewModel = viewModel
    }

}
