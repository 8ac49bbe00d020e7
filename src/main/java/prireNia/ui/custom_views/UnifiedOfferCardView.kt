/*
 * Builds a self-contained offer card view. The constructor styles the container, inflates the card
 * layout into it, and then resolves each required child into a binding. Construction fails if any
 * of those children is absent, and callers fill the card through the public binding.
 */
package prireNia.ui.custom_views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.betano.sportsbook.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.color.MaterialColors
import gr.valdelor.sportsbook.databinding.UnifiedOfferCardBinding
import gr.valdelor.sportsbook.ui.widgets.rewards.InlineRewardView

class UnifiedOfferCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Assigned once in init; every lookup there either succeeds or throws, so its views are never
     * null.
     */
    val binding: UnifiedOfferCardBinding

    init {
        // The same dimension is used on all four sides; toInt drops any fraction of a pixel.
        val padding = resources.getDimension(R.dimen.semSpacing8).toInt()
        setPadding(padding, padding, padding, padding)
        background = AppCompatResources.getDrawable(context, R.drawable.bg_rounded_16)
        // The tint color is resolved from the current theme attribute.
        backgroundTintList =
            ColorStateList.valueOf(MaterialColors.getColor(this, R.attr.bgContainerLowestDefault))
        layoutParams = ConstraintLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        // This attaches the layout's children to this view, and it must run before the lookups
        // below, which search those children.
        LayoutInflater.from(context).inflate(R.layout.view_card_offer, this)
        // The image container is not kept in the binding, but it must be present.
        ViewBindings.findChildViewById(this, R.id.cvImageContainer) as MaterialCardView? ?: throwMissingView(R.id.cvImageContainer)
        // Arguments are passed by position, so their order must match the binding's constructor. A
        // child found with the wrong type fails the cast with ClassCastException, not the
        // missing-view error.
        binding = UnifiedOfferCardBinding(
            this,
            ViewBindings.findChildViewById(this, R.id.cvRewardsCounter) as MaterialCardView? ?: throwMissingView(R.id.cvRewardsCounter),
            ViewBindings.findChildViewById(this, R.id.firstRewardView) as InlineRewardView? ?: throwMissingView(R.id.firstRewardView),
            ViewBindings.findChildViewById(this, R.id.ivLabelIcon) as AppCompatImageView? ?: throwMissingView(R.id.ivLabelIcon),
            ViewBindings.findChildViewById(this, R.id.ivMainImage) as AppCompatImageView? ?: throwMissingView(R.id.ivMainImage),
            ViewBindings.findChildViewById(this, R.id.seeMoreButton) as MaterialButton? ?: throwMissingView(R.id.seeMoreButton),
            ViewBindings.findChildViewById(this, R.id.tvLabelText) as TextView? ?: throwMissingView(R.id.tvLabelText),
            ViewBindings.findChildViewById(this, R.id.tvRewardsCounter) as TextView? ?: throwMissingView(R.id.tvRewardsCounter),
            ViewBindings.findChildViewById(this, R.id.tvTitle) as TextView? ?: throwMissingView(R.id.tvTitle)
        )
    }

    // Fails for the first required child view that the inflated layout lacks.
    private fun throwMissingView(id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
