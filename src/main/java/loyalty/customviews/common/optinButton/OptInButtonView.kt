/*
 * Renders an opt-in button whose whole look is driven by assigning info. The setter applies
 * clickability, background, label, progress, icon and animation from the status. Clicks and
 * animation completion reach the single callback set through setUp, which the click listener, the
 * animation listener and the delayed end post all read only when they fire. The constructor
 * inflates and binds the layout before info can be set, because the setter touches binding.
 */
package loyalty.customviews.common.optinButton

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.view.isVisible

import com.betano.sportsbook.R
import com.google.android.material.color.MaterialColors

import gr.valdelor.sportsbook.databinding.ViewOptinButtonBinding

class OptInButtonView : LinearLayout {

    interface OptInButtonListener {
        fun onOptInClicked()
        fun onAnimationEnd()
        fun onStatusChanged()
    }

    val binding: ViewOptinButtonBinding

    /**
     * When null, clicks and animation-end events are dropped.
     */
    var callback: OptInButtonListener? = null

    var info: OptInButtonInfo = OptInButtonInfo(OptInButtonStatus.UNDEFINED)
        set(value) {
            // An UNDEFINED status leaves the previous info and display untouched, so the initial
            // UNDEFINED value is never rendered.
            if (value.status == OptInButtonStatus.UNDEFINED) return
            field = value
            // The status decides clickability, which overrides the clickable flag that
            // setOnClickListener set in the constructor.
            isClickable = value.status.clickable
            isFocusable = value.status.clickable
            // info already returns the new value here; the status chooses between its own
            // background and the possibly null override.
            background = info.status.getBackgroundOrDefault(value.optedInBackground).createDrawable(this)

            binding.apply {
                val status = value.status

                labelText.setTextColor(MaterialColors.getColor(labelText, status.textColor))
                labelText.setText(status.text)

                progressView.isVisible = status.progressVisible

                icon.isVisible = status.hasIcon()
                // The icon image and tint are updated only when it is shown; a hidden icon keeps
                // its old image.
                if (icon.isVisible) {
                    icon.setImageResource(status.icon)
                    icon.imageTintList =
                        ColorStateList.valueOf(MaterialColors.getColor(root, status.iconTint))
                }

                when (status.optInAnimationStyle) {
                    OptInAnimationStyle.FULL_ANIMATION -> {
                        animation.apply {
                            isVisible = true
                            // A running animation is not restarted when info is reassigned; a
                            // fresh end listener is attached each time playback starts.
                            if (!isAnimating) {
                                cancelAnimation()
                                playAnimation()
                                addAnimatorListener(OptInButtonAnimationListener(this@OptInButtonView))
                            }
                        }
                    }
                    OptInAnimationStyle.SKIP_TO_END_STATE -> {
                        animation.apply {
                            isVisible = true
                            // Jumps straight to the final frame, then reports the end after
                            // END_STATE_DELAY_MILLIS, 2000 ms.
                            progress = 1f
                            postDelayed({
                                callback?.onAnimationEnd()
                            }, END_STATE_DELAY_MILLIS)
                        }
                    }
                    OptInAnimationStyle.NONE -> {
                        animation.apply {
                            // NONE hides the animation view and stops any playback.
                            isVisible = false
                            cancelAnimation()
                        }
                    }
                }
            }
        }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, DEFAULT_VALUE)
    constructor(context: Context, attrs: AttributeSet?, style: Int) : super(
        context,
        attrs,
        style
    ) {
        gravity = Gravity.CENTER
        orientation = HORIZONTAL
        LayoutInflater.from(context).inflate(R.layout.view_optin_button, this)
        binding = ViewOptinButtonBinding.bind(this)
        val padding = context.resources.getDimensionPixelSize(R.dimen.generic_margin_12dp)
        val paddingEnd = context.resources.getDimensionPixelSize(R.dimen.generic_margin_12dp)
        // Start and end padding both use the 12dp dimension, while the existing top and bottom
        // padding are kept.
        setPadding(padding, paddingTop, paddingEnd, paddingBottom)
        setOnClickListener {
            callback?.onOptInClicked()
        }
    }

    fun setUp(callback: OptInButtonListener?) {
        this.callback = callback
    }

    companion object {
        private const val DEFAULT_VALUE = 0
        /**
         * The delay before the SKIP_TO_END_STATE branch calls onAnimationEnd.
         */
        private const val END_STATE_DELAY_MILLIS = 2000L
    }
}
