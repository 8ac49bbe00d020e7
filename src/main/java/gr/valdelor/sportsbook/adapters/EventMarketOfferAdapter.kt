/*
 * Binds offer entries for an event market row, where each row shows either an offer label or a
 * single icon. The adapter's sizeDp is given to every view holder when it is created. It is read
 * back at bind time to set the row height and the icon's width and height. When the item asks for
 * a label and carries a market offer, the icon is hidden and the label is filled. Otherwise the
 * label gets null content and the icon is shown, with the new-offer icon preferred over the
 * regular one and only the regular one tinted.
 */
package gr.valdelor.sportsbook.adapters

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import com.google.android.material.color.MaterialColors
import com.selrinix.android_utils.dpToPx
import gr.valdelor.sportsbook.ItemDiffCallback
import gr.valdelor.sportsbook.databinding.FrameComposeBinding
import gr.valdelor.sportsbook.viewholders.events.BindingViewHolder
import gr.valdelor.sportsbook.viewModels.EventIdOfferUIModel
import melveNo.presentation.applyOfferIconPadding
import melveNo.presentation.setOfferContent

class EventMarketOfferAdapter(val sizeDp: Int) : ListAdapter<EventIdOfferUIModel, RecyclerView.ViewHolder>(ItemDiffCallback<EventIdOfferUIModel>()) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BindingViewHolder) {
            val viewModel = getItem(position)
            val size = holder.sizeDp

            val root = holder.binding.rootFrame
            val label = holder.binding.cvOfferLabel
            val image = holder.binding.ivOffer

            // Only existing layout params are changed; if the root has none, its height is left as
            // it is.
            root.layoutParams?.apply {
                root.context
                    ?.let { size.dpToPx(it) }
                    ?.let { height = it }
            }

            val marketOffer = viewModel.marketOffer
            val newOfferIcon = viewModel.newOfferIcon

            when {
                // A label request that has no market offer falls through to the icon branch.
                viewModel.displayOfferLabel && marketOffer != null -> {
                    image.isGone = true
                    label.setOfferContent(marketOffer, viewModel.name)
                }

                else -> {
                    label.setOfferContent(null, null)
                    image.isVisible = true

                    val isNewOffer = newOfferIcon != null
                    image.layoutParams?.apply {
                        val paddingSize = root.context?.let { size.dpToPx(it) }
                        paddingSize?.let {
                            width = it
                            height = it
                        }
                    }

                    // The new-offer icon wins over the regular icon; when both are null the image
                    // is cleared and its tint is left unchanged.
                    val resId = newOfferIcon ?: viewModel.offerIcon
                    image.applyOfferIconPadding(isNewOffer)

                    when (resId) {
                        null -> image.setImageDrawable(null)
                        else -> {
                            // The new-offer icon keeps its own colours, while the regular icon is
                            // tinted with the theme's fgGraySubtle colour.
                            image.imageTintList =
                                when (isNewOffer) {
                                    true -> null
                                    else -> ColorStateList.valueOf(MaterialColors.getColor(image, R.attr.fgGraySubtle))
                                }
                            image.setImageResource(resId)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BindingViewHolder(FrameComposeBinding.inflate(LayoutInflater.from(parent.context), parent, false), sizeDp)
    }

}
