/*
 * Sets up one bottom navigation chip inside an existing layout container. The constructor reads a
 * remote config flag that sets the icon size, picks the background drawable and shows or hides the
 * label. It also shifts the container 100 dp left for SPORTSBOOK or right for CASINO. Callers then
 * use the container, copy its position into its translation, or attach a click listener.
 */
package common.views

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.betano.sportsbook.R
import common.helpers.AppUtils
import common.helpers.RemoteConfigHelper

/**
 * A view that represents a Navigation bar chip.
 *
 * @property container is the whole chip view
 */
class ChipView(parentContainer: ViewGroup, chipVariant: ChipVariant, remoteConfigHelper: RemoteConfigHelper) {



    private val container = parentContainer
    private val variant = chipVariant
    /**
     * The three lookups run at construction and are typed non-null, so the container must already
     * hold these child ids.
     */
    private val iconView: ImageView = container.findViewById(R.id.chip_layout)
    private val labelView: TextView = container.findViewById(R.id.chip_label)
    private val backgroundView: ImageView = container.findViewById(R.id.chip_background)
    /**
     * One distance serves both variants: SPORTSBOOK applies it negated, CASINO applies it as is.
     */
    private val offsetX = AppUtils.dpToPx(100).toFloat()

    init {

        val hasNavigationChipLabels = remoteConfigHelper.isNavigationChipsHaveLabels()
        val chipIconSize = AppUtils.getDimension(
            if(hasNavigationChipLabels) R.dimen.bottom_bar_chip_size_with_label
            else R.dimen.bottom_bar_chip_size_no_label
        ).toInt()
        iconView.layoutParams.height = chipIconSize
        iconView.layoutParams.width = chipIconSize

        when (chipVariant) {
            ChipVariant.SPORTSBOOK -> {
                container.translationX = -offsetX
                iconView.setImageResource(R.drawable.ic_sb_chip)
                // The label flag chooses both the bg2 backgrounds and the larger icon dimension,
                // so the image and the label setting change together.
                backgroundView.setImageResource(if(hasNavigationChipLabels) R.drawable.ic_chip_left_bg2 else R.drawable.ic_chip_left_bg)

                if(hasNavigationChipLabels) {
                    labelView.visibility = View.VISIBLE
                    labelView.text = AppUtils.getString(R.string.navigation_bar__sportsbook_chip_label)
                } else {
                    labelView.visibility = View.GONE
                }
            }
            ChipVariant.CASINO -> {
                container.translationX = offsetX
                iconView.setImageResource(R.drawable.ic_casino_chip)
                backgroundView.setImageResource(if(hasNavigationChipLabels) R.drawable.ic_chip_right_bg2 else R.drawable.ic_chip_right_bg)

                if(hasNavigationChipLabels) {
                    labelView.visibility = View.VISIBLE
                    labelView.text = AppUtils.getString(R.string.navigation_bar___casino_chip_label)
                } else {
                    labelView.visibility = View.GONE
                }
            }
        }
    }

    private fun invokeClickListener(onClickListener: View.OnClickListener, view: View) {
        onClickListener.onClick(view)
    }

    /**
     * Returns the chip container
     */
    fun getContainer(): ViewGroup {
        return container
    }

    /**
     * Update X Position
     */
    fun syncTranslation() {
        // View.x is left plus translationX, so with left 50 and translationX -100, x is -50 and
        // translationX becomes -50.
        container.translationX = container.x
    }

    /**
     * Sets on click listener
     */
    fun setOnClickListener(onClickListener: View.OnClickListener) {
        // The listener is set on the whole container and replaces any listener set before.
        container.setOnClickListener { view ->
            invokeClickListener(
                onClickListener, view
            )
        }
    }


    /**
     * Represents different display variants
     */
    enum class ChipVariant {
        SPORTSBOOK,
        CASINO
    }
}
