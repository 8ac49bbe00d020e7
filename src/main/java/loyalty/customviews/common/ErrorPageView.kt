/*
 * Builds a vertical, horizontally centred error screen from an inflated layout and fills its
 * title, subtitle, logo, failure image and button text from XML attributes. The constructor
 * inflates the layout, wraps the found views in a binding, then reads the styled attributes into
 * it. Callers attach the retry action afterwards through setOnRetryButtonClick.
 */
package loyalty.customviews.common

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.betano.sportsbook.R
import com.google.android.material.color.MaterialColors

import common.helpers.extensions.setOnSafeClickListener

import gr.valdelor.sportsbook.StyleableIds
import gr.valdelor.sportsbook.databinding.ErrorPageBinding2

class ErrorPageView : LinearLayout {

    val binding: ErrorPageBinding2?

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, DEFAULT_VALUE)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        // The colour comes from the bgLayout theme attribute, resolved against this view's
        // context.
        setBackgroundColor(MaterialColors.getColor(this, R.attr.bgLayout))

        val padding = context.resources.getDimensionPixelSize(R.dimen.generic_margin_xlarge)
        // Only horizontal padding is set; top and bottom are forced to zero.
        setPadding(padding, 0, padding, 0)

        LayoutInflater.from(context).inflate(R.layout.view_error_page, this)
        // The binding holds the button and the two images in the order of the layout's ids; it keeps no text view.
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        val tvSubtitle = findViewById<TextView>(R.id.tvSubtitle)
        binding = ErrorPageBinding2(this, findViewById(R.id.button), findViewById(R.id.ivFailImage), findViewById(R.id.ivLogo),
            tvSubtitle, tvTitle)

        // Indices follow the attribute order of the ErrorPageView styleable.
        val array = context.obtainStyledAttributes(attrs, StyleableIds.fiveAttrs, 0, 0)
        // A missing logo attribute yields DEFAULT_VALUE, 0, which hides the logo view below.
        val logoRes = array.getResourceId(2, DEFAULT_VALUE)
        val title = array.getString(4)
        val subtitle = array.getString(3)
        val failImage = array.getDrawable(1)
        val retryButtonText = array.getString(0)

        binding?.apply {
            tvTitle.text = title
            tvSubtitle.text = subtitle
            // For example, logoRes 0 gives GONE, and any real resource id gives VISIBLE.
            imageViewMask.visibility = if (logoRes == 0) View.GONE else View.VISIBLE
            imageViewMask.setImageResource(logoRes)
            imageView.setImageDrawable(failImage)
            buttonAction.text = retryButtonText
        }
        // Recycled only after every attribute has been read, since the array must not be used
        // afterwards.
        array.recycle()

    }

    fun setOnRetryButtonClick(onRetry: () -> Unit) {
        // Nothing is registered when binding is null.
        binding?.buttonAction?.setOnSafeClickListener {
            onRetry()
        }
    }

    companion object {
        /**
         * Serves both as defStyleAttr, meaning no default style attribute, and as the fallback
         * logo id meaning no logo.
         */
        const val DEFAULT_VALUE = 0
    }
    
}
