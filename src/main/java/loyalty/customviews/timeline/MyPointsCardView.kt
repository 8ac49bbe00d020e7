/*
 * Shows a loyalty card with the user's points, an icon, an optional secured reward and a nudge
 * line, built from an inflated layout whose children are bound once in init. bindInfo stores the
 * points and sync status and fills the views. animateAmount later reads those stored fields to
 * count the amount up from 0, so it should run after bindInfo. setPointsVisible toggles the amount
 * without changing the layout.
 */
package loyalty.customviews.timeline

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import com.betano.sportsbook.R
import com.google.android.material.textview.MaterialTextView
import common.helpers.AppUtils
import common.helpers.CurrencyFormatter
import common.helpers.extensions.setOnSafeClickListener
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.MyPointsCardBinding
import gr.valdelor.sportsbook.ui.widgets.rewards.InlineRewardView
import loyalty.domain.model.MyPointsInfo
import loyalty.domain.model.SyncStatus
import loyalty.extensions.TextAnimatorListener
import loyalty.extensions.TextCountUpdateListener

class MyPointsCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Never null once construction finishes, because init throws when any required child is
     * missing.
     */
    private val binding: MyPointsCardBinding?
    private var points: Int = INITIAL_POINTS
    private var status: SyncStatus = SyncStatus.Synced.instance

    init {
        // Lets children draw into the padding area instead of being clipped at it.
        clipToPadding = false
        val padding = context.resources
            .getDimensionPixelSize(R.dimen.generic_margin_xlarge)
        // The same xlarge margin is applied to all four sides.
        setPadding(padding, context.resources
            .getDimensionPixelSize(R.dimen.generic_margin_xlarge), padding, context.resources
            .getDimensionPixelSize(R.dimen.generic_margin_xlarge))

        LayoutInflater.from(context).inflate(R.layout.view_my_points_card, this)

        // look up the inflated children; the first missing one is reported by its resource name
        var missingId = R.id.barrierPoints
        var boundViews: MyPointsCardBinding? = null
        // Each successful step moves missingId to the next id, so when the chain stops, missingId
        // names the first absent view.
        if (ViewBindings.a(R.id.barrierPoints, this) as Barrier? != null) {
            ViewBindings.a(R.id.barrierReward, this) as Barrier?
            missingId = R.id.divider
            val divider: View? = ViewBindings.a(R.id.divider, this)
            if (divider != null) {
                missingId = R.id.groupReward
                val rewardGroup = ViewBindings.a(R.id.groupReward, this) as Group?
                if (rewardGroup != null) {
                    missingId = R.id.ivMyPointsIcon
                    val iconImage = ViewBindings.a(R.id.ivMyPointsIcon, this) as ImageView?
                    if (iconImage != null) {
                        missingId = R.id.rewardView
                        val rewardView = ViewBindings.a(R.id.rewardView, this) as InlineRewardView?
                        if (rewardView != null) {
                            missingId = R.id.tvMyPointsAmount
                            val titleText = ViewBindings.a(R.id.tvMyPointsAmount, this) as TextView?
                            if (titleText != null) {
                                missingId = R.id.tvMyPointsLabel
                                if (ViewBindings.a(R.id.tvMyPointsLabel, this) as TextView? != null) {
                                    missingId = R.id.tvNudge
                                    val valueText = ViewBindings.a(R.id.tvNudge, this) as TextView?
                                    if (valueText != null) {
                                        missingId = R.id.tvRewardLabel
                                        val pointsText =
                                            ViewBindings.a(R.id.tvRewardLabel, this) as MaterialTextView?
                                        if (pointsText != null) {
                                            // Built only when every step of the chain succeeded;
                                            // otherwise boundViews stays null.
                                            boundViews = MyPointsCardBinding(
                                                this,
                                                divider,
                                                rewardGroup,
                                                iconImage,
                                                rewardView,
                                                titleText,
                                                valueText,
                                                pointsText
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Construction fails here instead of leaving a card with missing children; for example,
        // without tvNudge the message carries the resource name of R.id.tvNudge.
        binding = boundViews ?: throw NullPointerException(
            "Missing required view with ID: " + resources.getResourceName(missingId)
        )
    }

    fun bindInfo(
        info: MyPointsInfo,
        imageUtils: ImageUtilsIf,
        onSecuredRewardTooltipClick: () -> Unit
    ) {
        val cardBackground = info.cardBackground
        val isSecuredRecurring = info.isSecuredRecurring
        val hasNudge = info.hasNudge

        // Background, points and status are stored before the binding check, so animateAmount sees
        // the new values.
        setBackgroundResource(cardBackground)
        points = info.userPoints
        status = info.syncStatus
        val pointsValue = points

        val binding = this.binding ?: return

        imageUtils.loadUrlWithContext(context, info.iconUrl, binding.iconImage)
        // Shows the final formatted amount right away; animateAmount may later replace it with a
        // count-up.
        binding.titleText.text = CurrencyFormatter.formatDecimalDefaults(pointsValue, true)

        binding.rewardGroup.isVisible = isSecuredRecurring
        // A null reward leaves rewardView as it was, and the group visibility above decides
        // whether it is shown.
        info.reward?.let { binding.rewardView.setReward(it) }

        binding.valueText.text = info.nudge.text(context)
        binding.valueText.isVisible = hasNudge

        // On tablets the divider shows when either the nudge or the secured reward is present; on
        // phones only the nudge counts. For example, isSecuredRecurring true with hasNudge false
        // shows the divider on a tablet but hides it on a phone.
        val isVisible = AppUtils.isTablet().takeIf { it }?.let {
            hasNudge || isSecuredRecurring
        } ?: hasNudge
        binding.divider.isVisible = isVisible

        binding.titleText.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            AppUtils.getDimension2(
                if (AppUtils.isTablet() && pointsValue >= 1_000_000) {
                    R.dimen.loyalty_my_points_text_size_sm
                } else {
                    R.dimen.loyalty_my_points_text_size
                }
            )
        )

        info.tooltipInfo?.let {
            // The tooltip click handler is attached only when tooltipInfo is present.
            binding.pointsText.setOnSafeClickListener {
                onSecuredRewardTooltipClick()
            }
        }

        // Card opacity follows the progress value of the stored sync status.
        binding.myPointsCard.alpha = status.progress
    }

    fun animateAmount() {
        // Skips the animation while the view is not attached to a window.
        if (!isAttachedToWindow) return
        val binding = this.binding ?: return

        // The placeholder is a dash for OutdatedProgress and 0 otherwise; it is shown directly for
        // zero points and is also handed to the end listener.
        val animationText =
            if (status is SyncStatus.OutdatedProgress) "-" else "0"

        val value = points
        val isTablet = AppUtils.isTablet()
        // Zero points need no count-up, so the placeholder is shown and the method ends; for
        // example, 0 points with OutdatedProgress displays a dash.
        if (value == 0) {
            binding.titleText.isVisible = true
            binding.titleText.text = animationText
            return
        }
        if (isTablet) {
            val text = CurrencyFormatter.formatDecimalDefaults(value, true)
            // reserve the width of the final formatted text before counting up
            val textPaint = binding.titleText.paint
            // Fixing the width to the final string's measured pixels keeps the tablet layout from
            // shifting as the counted digits grow.
            val measureText = textPaint.measureText(text).toInt()
            val layoutParams = binding.titleText.layoutParams as ViewGroup.LayoutParams
            layoutParams.width = measureText
            binding.titleText.layoutParams = layoutParams
        } else {
            // Phones let the amount view size itself to its content.
            val layoutParams = binding.titleText.layoutParams as ViewGroup.LayoutParams
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.titleText.layoutParams = layoutParams
        }
        // Counts from 0 to the stored points over 700 ms with no start delay, slowing toward the
        // end through DecelerateInterpolator.
        val animation = ValueAnimator.ofInt(0, value)
        val startDelay = 0L
        val duration = 700L
        // Both listeners receive the amount view and this animator; TextAnimatorListener also gets
        // the placeholder and the final value.
        animation.addListener(
            TextAnimatorListener(
                binding.titleText,
                animation,
                animationText,
                value
            )
        )
        animation.addUpdateListener(
            TextCountUpdateListener(
                binding.titleText,
                animation
            )
        )
        animation.interpolator = DecelerateInterpolator()
        animation.startDelay = startDelay
        animation.duration = duration
        animation.start()
    }

    fun setPointsVisible(visible: Boolean) {
        // isInvisible keeps the amount's layout space while it is hidden, so the surrounding views
        // do not move.
        binding?.titleText?.isInvisible = !visible
    }

    private companion object {
        const val INITIAL_POINTS = 0
    }
}
