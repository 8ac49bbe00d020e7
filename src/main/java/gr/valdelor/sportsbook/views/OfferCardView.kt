/*
 * Shows one offer card with its title, image, label, stake progress, rewards and lock state. The
 * constructor inflates the layout and reads two styled attributes, one for the background and one
 * for the padding. bindCard then fills the children from the model, from the model's state and
 * through the caller's image loader. Each bind sets or hides most views, so content a model lacks
 * is cleared rather than left from an earlier bind.
 */
package gr.valdelor.sportsbook.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.betano.sportsbook.R
import com.google.android.material.color.MaterialColors
import com.selrinix.rewards.common.models.OfferCardModel2
import common.helpers.AppUtils
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.StyleableIds
import gr.valdelor.sportsbook.databinding.ViewOfferCardBinding

class OfferCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    private val binding: ViewOfferCardBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.view_offer_card, this)

        binding = ViewOfferCardBinding.bind(this)

        // Width fills the parent and height wraps the content.
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        backgroundTintList = ColorStateList.valueOf(MaterialColors.getColor(this, R.attr.bgContainerLowestDefault))

        // The typed array is recycled right after the two reads below.
        val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.OfferCardView, 0, 0)
        // Index 0 holds the background drawable, index 1 the padding dimension
        setBackgroundDrawable(typedArray.getResourceId(0, 0))
        // The padding is read as a dimension resource id, defaulting to generic_margin_large, and
        // converted to pixels in setPadding(Int).
        setPadding(typedArray.getResourceId(1, R.dimen.generic_margin_large))

        typedArray.recycle()
    }

    fun bindCard(model: OfferCardModel2, imageUtils: ImageUtilsIf) {
        val title = binding.tvTitle
        val rewardCount = binding.tvMoreRewards
        val rewardView = binding.rewardView
        val context = binding.root.context
        val icon = binding.ivLabelIcon
        val state = model.state

        title.text = model.title
        binding.tvLabelText.text = model.label.title?.let { context.getString(it) }

        imageUtils.loadUrlWithContext(context, model.imageUrl, binding.ivMainImage)

        // The label background is added here when the model asks for it and cleared otherwise, so
        // a reused view does not keep it after binding a model without one.
        if (model.label.backgroundVisible) {
            icon.setBackgroundResource(R.drawable.bg_label_background)
        } else {
            icon.background = null
        }

        // A resource icon wins over a URL, and the URL is loaded only when no resource id is set.
        val labelIconResId = model.label.iconResId
        if (labelIconResId != null) {
            icon.setImageResource(labelIconResId)
        } else {
            imageUtils.loadUrlWithContext(context, model.label.iconUrl, icon)
        }

        binding.groupProgress.isVisible = state.progressVisible
        binding.tvProgressStake.text = model.stakeText
        binding.progressView.setProgress(model.progress)

        val rewards = model.rewards
        val rewardInfo = model.rewardInfoText

        // With no rewards, both the reward view and the counter are hidden, whatever
        // state.rewardsVisible says.
        if (rewards.isEmpty()) {
            rewardView.makeGone()
            rewardCount.makeGone()
        } else {
            rewardView.isVisible = state.rewardsVisible
            rewardView.setReward(rewards.first())
            rewardView.setupInfoIcon(rewardInfo)
        }

        // Counts the rewards beyond the first one shown. Three rewards give "+2", one gives 0 and
        // an empty list gives -1, and both of the last two hide the counter.
        val moreRewardsCount = rewards.size - 1

        if (moreRewardsCount <= 0) {
            rewardCount.makeGone()
        } else {
            rewardCount.makeVisible()
            rewardCount.text = "+$moreRewardsCount"
        }

        // The title colour is a theme attribute resolved against the title view.
        title.setTextColor(MaterialColors.getColor(title, state.titleColor))
        binding.ivLockOverlay.apply {
            isVisible = state.lockOverlayVisible
            setImageResource(state.lockOverlay)
        }
        binding.ivLock.apply {
            isVisible = state.lockIconVisible
            setImageResource(state.lockIcon)
        }
    }

    fun setBackgroundDrawable(drawableResId: Int) {
        // Zero means the attribute was absent, so the current background is left unchanged.
        if (drawableResId != 0) {
            binding.root.background = AppUtils.getDrawable(drawableResId)
        }
    }

    fun setPadding(paddingDimen: Int) {
        // One dimension is applied to all four sides, and the four-argument call here is
        // View.setPadding, not this overload.
        AppUtils.getDimension2(paddingDimen).toInt().run { setPadding(this, this, this, this) }
    }
}
