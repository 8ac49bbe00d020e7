/*
 * A clickable header bar built on ConstraintLayout. It inflates its own layout and fills an extra
 * icon, a leading icon and label, a main title, and a trailing icon and label from six XML
 * attributes. Callers can then change each part at run time. The binding is created once from the
 * inflated children, and every setter works through it. The title view answers to three setters,
 * and only one of them hides it on empty text. Scroll code can fade the background through
 * setProgressAlpha, and animateTitleVisibility animates the title only when its visibility
 * actually changes.
 */
package common.views.headers

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.transition.TransitionManager
import com.betano.sportsbook.R
import common.helpers.extensions.getDimensionFromResource
import common.helpers.extensions.setOnSafeClickListener
import gr.valdelor.sportsbook.databinding.CommonHeaderBinding

class CommonHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    companion object {
        private const val NO_VALUE = 0

        private fun AppCompatImageView.setIconImage(@DrawableRes iconDrawableId: Int) {
            // An id equal to NO_VALUE (0) hides the icon, but the id is still passed to
            // setImageResource, so any earlier image is replaced as well.
            visibility = if (iconDrawableId != NO_VALUE)  View.VISIBLE else View.GONE
            setImageResource(iconDrawableId)
        }

        private fun TextView.setTextOrHide(text: String) {
            // Empty text hides the view with GONE, so it takes no room in the layout; the text is
            // written in both cases.
            visibility = if  (text.isNotEmpty()) View.VISIBLE else View.GONE
            this.text = text
        }
    }

    // The binding's fields stand in the order of the layout's ids (extra icon, leading icon and label, main title,
    // trailing icon and label), which their types follow.
    private val binding: CommonHeaderBinding = LayoutInflater.from(context).inflate(R.layout.common_header, this).let {
        CommonHeaderBinding(this, findViewById(R.id.extraIcon), findViewById(R.id.leadingIcon), findViewById(R.id.leadingLabel),
            findViewById(R.id.mainTitle), findViewById(R.id.trailingIcon), findViewById(R.id.trailingLabel))
    }

    init {
        // A clickable view consumes the touch events it receives, so taps on empty parts of the
        // header do not reach views behind it.
        isClickable = true
        isFocusable = true
        // Only the top and bottom get padding, and the resolved dimension is truncated to whole
        // pixels.
        val verticalPadding = getDimensionFromResource(R.dimen.generic_padding_xlarge, this).toInt()
        setPadding(
            0,
            verticalPadding,
            0,
            verticalPadding
        )

        // Values are read by index into the styleable array, with 0 as the default for resource
        // ids. A missing string comes back as null, which leaves the text empty.
        val ta: TypedArray = context.obtainStyledAttributes(attrs, gr.valdelor.sportsbook.StyleableIds.sixAttrs, 0, 0)

        val leadingIconId = ta.getResourceId(1, 0)
        val leadingText = ta.getString(2)

        val mainTitleText = ta.getString(3)

        val trailingText = ta.getString(5)
        val trailingIconId = ta.getResourceId(4, 0)
        val extraIconId = ta.getResourceId(0, 0)

        with(binding) {
            badge.setIconImage(extraIconId)
            // Unlike the extra icon, the leading and trailing icons and labels are set without the
            // hide-on-empty helpers, so a missing attribute leaves their visibility as inflated.
            lhsIcon.setImageResource(leadingIconId)
            footer.text = leadingText
            subtitle.text = mainTitleText
            title.text = trailingText
            rhsIcon.setImageResource(trailingIconId)
        }

        // The TypedArray must not be read after recycle, which is why every value is read above
        // first.
        ta.recycle()
    }

    fun setProgressAlpha(scrollY: Int, startFadeY: Int) {
        // Avoid dividing by zero or by a negative range
        if (startFadeY <= 0) return

        // Calculate ratio (0.0 to 1.0)
        val ratio = (scrollY.toFloat() / startFadeY).coerceIn(0f, 1f)
        // Example: scrollY 50 with startFadeY 200 gives ratio 0.25 and alpha 63. Any scrollY at or
        // past 200 gives 255, and a negative scrollY gives 0.
        val alphaValue = (ratio * 255).toInt() // Convert to 0-255

        background.alpha = alphaValue
    }

    fun animateTitleVisibility(shouldShow: Boolean) {
        val isCurrentlyVisible = binding.subtitle.visibility == View.VISIBLE

        // Returning early keeps a repeated call from starting a transition that has nothing to
        // animate.
        if (isCurrentlyVisible == shouldShow) return

        // Build the transition played for the title change
        val transitionSet = androidx.transition.AutoTransition()
        // Ordering 0 plays the child transitions together, and Slide(80) slides from the bottom
        // edge, so the title slides and fades at the same time.
        transitionSet.setOrdering(0)
        transitionSet.addTransition(androidx.transition.Slide(80))
        transitionSet.addTransition(androidx.transition.Fade())

        // beginDelayedTransition must run before the visibility change so that the change is
        // captured and animated on the next frame.
        TransitionManager.beginDelayedTransition(this, transitionSet)

        // Toggle visibility
        binding.subtitle.isVisible = shouldShow
    }

    fun setMainTitleText(title: String) {
        // Writes the same view as setTitle, but hides it when the text is empty.
        binding.subtitle.setTextOrHide(title)
    }

    fun setExtraIconClickListener(onExtraIconClick: () -> Unit) {
        binding.badge.setOnSafeClickListener { onExtraIconClick() }
    }

    fun setExtraIconVisibility(isVisible: Boolean) {
        binding.badge.isVisible = isVisible
    }

    fun setLeadingIcon(@DrawableRes icon: Int) {
        binding.lhsIcon.setIconImage(icon)
    }

    fun setLeadingIconClickListener(onClick: () -> Unit) {
        binding.lhsIcon.setOnSafeClickListener { onClick() }
    }

    fun setLeadingIconVisibility(isVisible: Boolean) {
        binding.lhsIcon.isVisible = isVisible
    }

    fun setLeadingText(labelText: String) {
        binding.footer.setTextOrHide(labelText)
    }

    fun setTitle(title: String) {
        // Leaves visibility unchanged, so an earlier hide by setMainTitleText or
        // setTitleVisibility stays in effect.
        binding.subtitle.text = title
    }

    fun setTitleVisibility(isVisible: Boolean) {
        binding.subtitle.isVisible = isVisible
    }

    fun setTrailingIcon(@DrawableRes icon: Int) {
        binding.rhsIcon.setIconImage(icon)
    }

    fun setTrailingIconClickListener(onClick: () -> Unit) {
        binding.rhsIcon.setOnSafeClickListener { onClick() }
    }

    fun setTrailingText(labelText: String) {
        // The trailing label is held in the binding's title field, not in the view that shows the
        // main title.
        binding.title.setTextOrHide(labelText)
    }
}
