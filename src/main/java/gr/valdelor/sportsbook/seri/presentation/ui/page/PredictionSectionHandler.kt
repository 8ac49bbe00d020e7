/*
 * Renders a finished prediction in the result card: it hides the open and locked cards, fills the
 * result card's header, colors and texts from the PredictionSection, then shows the card. The
 * header icon is built in code as a 16 dp colored circle with a 10 dp tinted icon centered inside
 * it, attached as the left compound drawable. The close button gets a DismissPredictionHandler
 * bound to this result card.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.page

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.Gravity
import androidx.appcompat.content.res.AppCompatResources
import com.google.android.material.color.MaterialColors
import common.helpers.AppUtils
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.helpers.extensions.setOnSafeClickListener
import gr.valdelor.sportsbook.seri.domain.campaigns.page.PredictionSection

internal class PredictionSectionHandler(private val fragment: CampaignPageFragment) :
    Function1<PredictionSection?, Unit> {

    override fun invoke(section: PredictionSection?) {
        // A null section returns before any card is touched.
        section ?: return

        fragment.binding.run {
            openPrediction.root.makeGone()
            lockedPrediction.root.makeGone()
            with(resultPrediction) {

                with(headerText) {
                    // The deactivated text is upper-cased in code rather than stored upper-case in
                    // the resource.
                    text = resources.getString(section.deactivatedText).uppercase()
                    val iconRes = section.iconResource
                    val iconTint = section.deactivatedIconTextColor
                    val bubbleColor = section.deactivatedIconColor
                    val bubbleSize = AppUtils.dpToPx(16)
                    val iconSize = AppUtils.dpToPx(10)

                    // The section's colors are theme attributes, resolved against headerText
                    // through MaterialColors rather than used as raw color values.
                    val bgBubble = GradientDrawable().apply {
                        shape = GradientDrawable.OVAL
                        setColor(MaterialColors.getColor(this@with, bubbleColor))
                        setSize(bubbleSize, bubbleSize)
                    }

                    // mutate() keeps the tint from spreading to other users of the same drawable
                    // resource.
                    val iconDrawable = context.getDrawable(iconRes)?.mutate()?.apply {
                        setTint(MaterialColors.getColor(this@with, iconTint))
                        setBounds(0, 0, iconSize, iconSize)
                    }

                    val layerDrawable = LayerDrawable(arrayOf(bgBubble, iconDrawable))
                    // The inset centers the icon in the bubble: at a density of 2, (32 − 20) / 2
                    // gives 6 px on every side.
                    val padding = (bubbleSize - iconSize) / 2
                    layerDrawable.setLayerInset(1, padding, padding, padding, padding)

                    // setCompoundDrawables draws with the drawable's own bounds, so they are set
                    // to the bubble size before attaching.
                    layerDrawable.setBounds(0, 0, bubbleSize, bubbleSize)

                    setCompoundDrawables(layerDrawable, null, null, null)
                    setTextColor(MaterialColors.getColor(this@with, section.statusTextColor))

                    gravity = Gravity.CENTER_VERTICAL
                    background = AppCompatResources.getDrawable(context, section.predictionBackground)
                }

                predictionStateText.setTextColor(
                    MaterialColors.getColor(predictionStateText, section.deactivatedColor)
                )

                title.text = section.questionText
                subtitle.text = section.answerText
                body.text = section.eventName

                // The handler receives this result binding so it can hide the card after asking
                // for the dismissal.
                closeButton.setOnSafeClickListener(DismissPredictionHandler(fragment, this))
                root.makeVisible()
            }
        }
    }
}
