/*
 * Builds a flat badge card with one centered bold label, in the constructor only, from the passed
 * style. The card has a themed background, its top-right and bottom-left corners are rounded by
 * the style's radii, and its other two corners stay square. The label text comes from the cached
 * configuration when it has a bet builder short name, and from a string resource otherwise.
 * Changing the style object after construction has no effect on the view.
 */
package gr.valdelor.sportsbook.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.betano.sportsbook.R
import com.google.android.material.card.MaterialCardView
import com.google.android.material.color.MaterialColors
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import com.selrinix.android_utils.dpToPx
import common.helpers.ConfigurationManager
import common.helpers.TextUtils
import common.helpers.extensions.applyTextStyle
import casino.views.extentions.setTestId
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BetBuilderMarketIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    style: BetBuilderMarketIndicatorViewStyle = BetBuilderMarketIndicatorViewStyle(),
) : MaterialCardView(context, attrs) {

    /**
     * Read inside init, so it must already be injected when the constructor body runs.
     */
    @Inject lateinit var localConfiguration: ConfigurationManager

    init {
        setCardBackgroundColor(MaterialColors.getColor(this, R.attr.fgPrimaryBold))

        val topRadius = style.topRadiusSizeDp.dpToPx(context).toFloat()
        val bottomRadius = style.bottomRadiusSizeDp.dpToPx(context).toFloat()

        // For example, a topRadius of 12 and a bottomRadius of 6 round the top-right corner by 12
        // px and the bottom-left corner by 6 px, leaving the top-left and bottom-right corners
        // sharp.
        shapeAppearanceModel = ShapeAppearanceModel().toBuilder()
            .setTopLeftCorner(CornerFamily.ROUNDED, CornerSize { 0f })
            .setTopRightCorner(CornerFamily.ROUNDED, CornerSize { topRadius })
            .setBottomLeftCorner(CornerFamily.ROUNDED, CornerSize { bottomRadius })
            .setBottomRightCorner(CornerFamily.ROUNDED, CornerSize { 0f })
            .build()

        // Zero elevation drops the card shadow so the badge sits flat.
        cardElevation = 0f

        val bubble = TextView(context).apply {
            textSize = style.textSize
            applyTextStyle(TextUtils.TextStyle.BOLD)
            setTextColor(MaterialColors.getColor(this, R.attr.textGrayInverted))
            // Falls back to the bundled string when there is no cached configuration, no bet
            // builder section or no short name.
            text = localConfiguration.getCachedConfiguration()?.betBuilderConfiguration?.shortName
                ?: resources.getString(R.string.bet_builder___short_bubble_title)
        }

        // Without this, the card may add inset for its rounded corners on top of the content
        // padding set below.
        preventCornerOverlap = false
        // Padding is applied only left and right, so the card height follows the text.
        style.horizontalPaddingDp.dpToPx(context).also { setContentPadding(it, 0, it, 0) }
        addView(
            bubble,
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            )
        )

        setTestId("bb-market-indicator")
    }
}
