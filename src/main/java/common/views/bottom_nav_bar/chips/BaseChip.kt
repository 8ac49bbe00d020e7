/*
 * Inflates one shared chip layout into the given container and sizes its icon square, using a
 * remote-config flag that decides whether the chip carries a text label. That flag is read once
 * into hasLabel, and subclasses then fill in the icon, background and label from it. LabelessChip
 * keeps only this base setup. CasinoChip also shifts its container sideways by chipOffset and
 * picks themed casino drawables, showing its label text only when hasLabel is true.
 */
package common.views.bottom_nav_bar.chips

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.betano.sportsbook.R
import com.selrinix.remoteconfig.RemoteConfigStore
import common.enums.getThemedDrawable
import common.helpers.ThemeDataStoreHelper
import common.helpers.dpToPx
import common.helpers.extensions.getDimensionFromResource
import gr.valdelor.sportsbook.databinding.ChipLayoutBinding

sealed class BaseChip(
    parentView: ViewGroup,
    onClick: () -> Unit,
    remoteConfigStore: RemoteConfigStore,
    shouldDisplay: () -> Boolean,
    shouldAnimateOffScreen: () -> Boolean
) : BottomNavChip(parentView, onClick, shouldDisplay, shouldAnimateOffScreen) {

    /**
     * 100 dp converted to pixels; subclasses use it as an initial horizontal translation of their
     * container, as CasinoChip does.
     */
    protected val chipOffset = 100.dpToPx

    protected val chipLayout: ImageView
    protected val labelView: TextView
    protected val backgroundView: ImageView

    /**
     * Read once at construction, so a later config change does not resize or relabel an existing
     * chip; it selects the chip size here and the background and label visibility in subclasses.
     */
    protected val hasLabel: Boolean

    init {
        // With attachToRoot true the chip views join parentView at once, and the fields below are
        // assigned here, before any subclass init block runs and reads them.
        val binding = ChipLayoutBinding.inflate(LayoutInflater.from(parentView.context), parentView, true)
        parentView.transitionName = "chipSharedTransition"

        chipLayout = binding.chipLayout
        labelView = binding.chipLabel
        backgroundView = binding.chipBackground
        hasLabel = remoteConfigStore.isEnabled()

        // Width and height take the same dimension, so the icon stays square; the with-label size
        // is used only when hasLabel is true.
        val chipSize = getDimensionFromResource(if (hasLabel) R.dimen.bottom_bar_chip_size_with_label else R.dimen.bottom_bar_chip_size_no_label, parentView).toInt()
        chipLayout.layoutParams.height = chipSize
        chipLayout.layoutParams.width = chipSize
    }

    override fun onClicked() {
        chipView.translationX = chipView.x
    }

    class LabelessChip(
        parentView: ViewGroup,
        onClick: () -> Unit,
        remoteConfigStore: RemoteConfigStore,
        shouldDisplay: () -> Boolean,
        shouldAnimateOffScreen: () -> Boolean
    ) : BaseChip(parentView, onClick, remoteConfigStore, shouldDisplay, shouldAnimateOffScreen)

    class CasinoChip(
        parentContainer: ViewGroup,
        onClick: () -> Unit,
        remoteConfigHelper: RemoteConfigStore,
        themeDataStoreHelper: ThemeDataStoreHelper,
        shouldDisplay: () -> Boolean,
        shouldAnimateOffScreen: () -> Boolean
    ) : BaseChip(parentContainer, onClick, remoteConfigHelper, shouldDisplay, shouldAnimateOffScreen) {
        init {
            parentContainer.translationX = chipOffset

            chipLayout.setImageDrawable(parentContainer.context.getThemedDrawable(R.drawable.ic_casino_chip, themeDataStoreHelper))
            // The v2 right-side background is used only with the label, matching the with-label
            // chip size chosen in the base init.
            val backgroundDrawable = parentContainer.context.getThemedDrawable(if (hasLabel) R.drawable.bottom_nav_chip_new_right_v2 else R.drawable.bottom_nav_chip_new_right, themeDataStoreHelper)
            backgroundView.setImageDrawable(backgroundDrawable)

            // GONE rather than INVISIBLE, so a labelless chip reserves no space for the text.
            if (hasLabel) {
                labelView.visibility = View.VISIBLE
                labelView.text = parentContainer.context.getString(R.string.navigation_bar___casino_chip_label)
            } else {
                labelView.visibility = View.GONE
            }
        }
    }
}
