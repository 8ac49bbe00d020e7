/*
 * Lays out a horizontal, vertically centred strip with the themed dialog background and start and
 * end padding only. It then inflates a layout that holds a logo, a countdown timer and a title.
 * The three children are bound once in init, which throws if any is missing, so binding is
 * non-null on every constructed instance. phase is a settable slot for phase data that this class
 * itself never reads.
 */
package loyalty.customviews.timeline

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.betano.sportsbook.R
import com.google.android.material.color.MaterialColors
import gr.valdelor.sportsbook.databinding.StickyPhaseInfoBinding
import loyalty.customviews.common.timer.TimerView
import loyalty.domain.model.LoyaltyStickyPhaseInfo

class StickyPhaseInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    val binding: StickyPhaseInfoBinding?
    var phase: LoyaltyStickyPhaseInfo? = null

    init {
        clipToPadding = false
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // Resolves the bgDialog theme attribute against this view's context.
        setBackgroundColor(MaterialColors.getColor(this, R.attr.bgDialog))
        val padding = context.resources.getDimensionPixelSize(R.dimen.generic_margin_xlarge)
        // Padding goes on the left and right only; top and bottom stay 0.
        setPadding(padding, 0, padding, 0)

        LayoutInflater.from(context).inflate(R.layout.view_sticky_phase_info, this)

        // look up the inflated children; the first missing one is reported by its resource name
        var missingId = R.id.ivLogo
        var boundViews: StickyPhaseInfoBinding? = null
        val logoImage = ViewBindings.findChildViewById<android.view.View>(this, R.id.ivLogo) as ImageView?
        if (logoImage != null) {
            missingId = R.id.timerView
            val countdownTimer = ViewBindings.findChildViewById<android.view.View>(this, R.id.timerView) as TimerView?
            if (countdownTimer != null) {
                missingId = R.id.tvTitle
                val titleText = ViewBindings.findChildViewById<android.view.View>(this, R.id.tvTitle) as TextView?
                if (titleText != null) {
                    boundViews = StickyPhaseInfoBinding(this, logoImage, countdownTimer, titleText)
                }
            }
        }
        // Throws with the resource name of the first missing child; for example, the name of
        // R.id.timerView when the timer is absent.
        binding = boundViews ?: throw NullPointerException(
            "Missing required view with ID: " + resources.getResourceName(missingId)
        )
    }
}
