/*
 * Shows a list of offer rules, one row per OfferRuleUiModel, each with a themed icon, a title and
 * up to two highlighted value lines. onCreateViewHolder always inflates ThreeTextBinding into a
 * MissionViewHolder, and onBindViewHolder fills that binding. RuleDiffCallback is the ItemCallback
 * meant to be passed in: it matches rows by title and type, then compares their contents with full
 * equality.
 */
package gr.valdelor.sportsbook.adapters.missions

import android.content.res.ColorStateList
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.color.MaterialColors
import common.models.rewards.presentation.sbEvents.OfferRuleUiModel
import gr.valdelor.sportsbook.databinding.ThreeTextBinding
import gr.valdelor.sportsbook.ui.extensions.missions.buildHighlightedText
import gr.valdelor.sportsbook.viewholders.missions.details.MissionViewHolder

class MissionRuleAdapter(itemCallback: DiffUtil.ItemCallback<OfferRuleUiModel>) :
    ListAdapter<OfferRuleUiModel, RecyclerView.ViewHolder>(itemCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ThreeTextBinding =
            ThreeTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MissionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns only MissionViewHolder and the adapter
        // has a single view type.
        val missionRowHolder = holder as MissionViewHolder
        val currentItem = getItem(position)

        with(missionRowHolder.binding) {
            icon.setImageResource(currentItem.type.iconResId)
            // MaterialColors.getColor treats iconTint as a theme attribute, so the tint is
            // resolved against the icon view's theme.
            icon.imageTintList =
                ColorStateList.valueOf(
                    MaterialColors.getColor(icon, currentItem.type.iconTint),
                )
            title.text = currentItem.title

            // The number of values sets the layout. For example, zero values hide both lines, one
            // value shows only subtitle, and three values show subtitle and detail while the third
            // value is never displayed.
            val valuesSize = currentItem.values.size
            subtitle.isVisible = valuesSize > 0
            detail.isVisible = valuesSize > 1

            currentItem.values.firstOrNull()?.let {
                val highlightedText: SpannableString? = root.context?.let { context ->
                    context.buildHighlightedText(
                        view = subtitle,
                        wholeString = it.text,
                        formatArgs = it.formatArgs,
                    )
                }
                subtitle.text = highlightedText
            }

            // Index 1 feeds detail, and getOrNull returns null for lists shorter than two.
            currentItem.values.getOrNull(1)?.let {
                val highlightedText: SpannableString? = root.context?.let { context ->
                    context.buildHighlightedText(
                        view = detail,
                        wholeString = it.text,
                        formatArgs = it.formatArgs,
                    )
                }
                detail.text = highlightedText
            }
        }
    }

    object RuleDiffCallback : DiffUtil.ItemCallback<OfferRuleUiModel>() {
        override fun areItemsTheSame(
            oldItem: OfferRuleUiModel,
            newItem: OfferRuleUiModel,
        ): Boolean {
            // Title plus type is the row identity, so a rule whose values change but keeps its
            // title and type counts as the same row. It is then checked by areContentsTheSame
            // instead of being removed and inserted.
            return oldItem.title == newItem.title && oldItem.type == newItem.type
        }

        override fun areContentsTheSame(
            oldItem: OfferRuleUiModel,
            newItem: OfferRuleUiModel,
        ): Boolean {
            // The check defers to OfferRuleUiModel.equals, and a false result makes ListAdapter
            // rebind the row in place.
            return oldItem == newItem
        }
    }
}
