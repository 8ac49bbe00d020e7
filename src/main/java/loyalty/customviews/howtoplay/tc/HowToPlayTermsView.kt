/*
 * A vertical layout that shows a terms section with a toggle button and an HTML body. bind stores
 * the options, applies colours and icons from the style preset, installs link handling and renders
 * the HTML, then stores the listener. onConfigurationChanged renders the stored HTML again, so
 * image sizes follow the new width and orientation. The companion animateValueThen runs a 250 ms
 * decelerating float animation and calls back when it ends.
 */
package loyalty.customviews.howtoplay.tc

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Configuration
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import androidx.camera.camera2.internal.h4
import androidx.media3.ui.h
import androidx.media3.ui.j
import com.betano.sportsbook.R
import com.google.android.material.color.MaterialColors
import common.helpers.AppUtils
import gr.valdelor.sportsbook.databinding.ViewHowToPlayTermsBinding
import loyalty.common.TextViewImageGetter

class HowToPlayTermsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned once in init, so it is set for the view's whole life.
     */
    private val binding: ViewHowToPlayTermsBinding?

    private var options: HowToPlayTermsOptions? = null
    /**
     * Read by TermsUrlClickHandler when a link is tapped; bind assigns it.
     */
    var listener: h4? = null

    init {
        orientation = VERTICAL
        binding = ViewHowToPlayTermsBinding.inflate(LayoutInflater.from(context), this).apply {
            toggleViewButton.setOnClickListener(h(this@HowToPlayTermsView, 10))
        }
    }

    private fun setHtmlContent(options: HowToPlayTermsOptions) {
        binding?.let {
            // Example: a root width of 1080 px and a large margin of 16 px give 1080 − 96 = 984
            // px.
            val availableWidth = rootView.width - context.resources.getDimensionPixelSize(R.dimen.generic_margin_large) * 6
            // Phones in portrait get no cap on image width; landscape or tablet layouts cap it at
            // max_html_image_width.
            val maxWidth = if (!AppUtils.isLandscape() && !AppUtils.isTablet()) Int.MAX_VALUE else AppUtils.getDimension(R.dimen.max_html_image_width).toInt()

            // Images in the HTML are loaded through TextViewImageGetter using the two widths. The
            // flag separates list items with line breaks.
            it.tvTermsAndConditionsBody.text = Html.fromHtml(
                options.content,
                Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST,
                TextViewImageGetter(it.tvTermsAndConditionsBody, availableWidth, maxWidth),
                null,
            )
        }
    }

    fun bind(newOptions: HowToPlayTermsOptions, listener: h4) {
        options = newOptions

        binding?.apply {
            val styleAttributes = newOptions.styleAttributes
            toggleViewButton.setCardBackgroundColor(MaterialColors.getColor(root, styleAttributes.buttonBackground))
            tvTermsTitle.run {
                text = newOptions.title.resolve(context)
                setTextColor(MaterialColors.getColor(this, styleAttributes.buttonTextColor))
                setCompoundDrawablesWithIntrinsicBounds(styleAttributes.titleIcon, 0, 0, 0)
                // With no title icon, the title gets a left padding of generic_margin instead.
                if (styleAttributes.titleIcon == 0) {
                    setPadding(
                        context.resources.getDimensionPixelSize(R.dimen.generic_margin),
                        paddingTop,
                        paddingRight,
                        paddingBottom,
                    )
                }
            }
            ivExpandCollapseIcon.setImageResource(styleAttributes.toggleIcon)
        }

        binding?.tvTermsAndConditionsBody?.run {
            val contentTextColor = newOptions.styleAttributes.contentTextColor
            // A value of 0 keeps the text colour set in the layout.
            if (contentTextColor != 0) setTextColor(MaterialColors.getColor(this, contentTextColor))
            // The link handler reads this view's listener when a link is tapped, so it still works
            // even though listener is assigned at the end of bind.
            movementMethod = TermsUrlClickHandler(view = this@HowToPlayTermsView)
            setHtmlContent(newOptions)
        }

        this.listener = listener
    }

    /**
     * Before the first bind, options is null and nothing is rendered again.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        options?.let { setHtmlContent(it) }
    }

    companion object {
        /**
         * Used as defStyleAttr; 0 means no default style attribute.
         */
        const val DEFAULT_VALUE = 0

        /**
         * Animate view value and execute callback on animation end.
         */
        fun animateValueThen(view: HowToPlayTermsView, target: View, from: Float, to: Float, doOnAnimationEnd: () -> Unit) {
            // Animates from `from` to `to` over 250 ms, slowing toward the end. doOnAnimationEnd
            // is run by AnimatorCallbackListener once the animation finishes.
            ValueAnimator.ofFloat(from, to).apply {
                addUpdateListener(j(target, 1))
                addListener(AnimatorCallbackListener(doOnAnimationEnd))
                interpolator = DecelerateInterpolator()
                setDuration(250L)
                start()
            }
        }
    }
}
