/*
 * Inflates a hub chip into the container through an inflater wrapped in a dark app theme, then
 * sets the title and a soft gray text color at construction. updateChip is called later to place
 * the chip horizontally and to set its icon and background, each tinted from theme attributes.
 * Clicks have no chip-specific effect because onClicked is empty. The primary and secondary
 * variants share all this behaviour; only the primary declares a style constant.
 */
package common.views.bottom_nav_bar.chips

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import casino.views.extentions.inflateWithTheme
import com.betano.sportsbook.R
import com.google.android.material.color.MaterialColors
import common.enums.getColorFromView
import common.helpers.ThemeDataStoreHelper
import common.helpers.dpToPx
import gr.valdelor.sportsbook.databinding.BottomNavigationBarHubChipBinding
import gr.valdelor.sportsbook.espresso.idling.HubShortcutsIdlingResource

sealed class HubChip(
    parentView: ViewGroup,
    title: String,
    onClick: () -> Unit,
    themeDataStoreHelper: ThemeDataStoreHelper,
    shouldDisplay: () -> Boolean,
    shouldAnimateOffScreen: () -> Boolean
) : BottomNavChip(parentView, onClick, shouldDisplay, shouldAnimateOffScreen) {

    private val chipOffset = 100.dpToPx
    /**
     * Theme attributes read later resolve against the dark style, and attachToRoot true adds the
     * chip to parentView immediately. This initializer is declared before init, so binding exists
     * when init reads it.
     */
    private val binding = BottomNavigationBarHubChipBinding.inflate(LayoutInflater.from(parentView.context).inflateWithTheme(R.style.AppTheme_NoActionBar_KDS_Dark, themeDataStoreHelper, false), parentView, true)

    init {
        with(binding.tvText) {
            text = title
            // The color is resolved from the text view's own themed context, so it follows the
            // dark style applied by the inflater.
            setTextColor(ColorStateList.valueOf(MaterialColors.getColor(this, R.attr.textGraySoft)))
        }
    }

    override fun onClicked() {
        // Intentionally empty for hub chips
    }

    /**
     * chipSpacing becomes the chip view's horizontal translation in pixels, and chipDrawable is a
     * drawable resource id for the background. It also marks the hub shortcuts idling resource
     * idle, which Espresso tests wait on before acting.
     */
    fun updateChip(
        chipSpacing: Float,
        chipDrawable: Int
    ) {
        HubShortcutsIdlingResource.INSTANCE.setIdle(true)
        chipView.translationX = chipSpacing

        with(binding) {
            ivIcon.setImageResource(R.drawable.ic_hub_chip)
            // Tints come from theme attributes on each call, so the icon and background colors
            // follow the theme rather than the drawables' own colors.
            ivIcon.imageTintList = ColorStateList.valueOf(ivIcon.getColorFromView(R.attr.fgGraySubtle))
            ivChipBackground.setImageResource(chipDrawable)
            ivChipBackground.imageTintList = ColorStateList.valueOf(ivChipBackground.getColorFromView(R.attr.bgContainerMediumDefault))
        }
    }

    class HubChipPrimary(
        parentView: ViewGroup,
        title: String,
        onClick: () -> Unit,
        themeDataStoreHelper: ThemeDataStoreHelper,
        shouldDisplay: () -> Boolean,
        shouldAnimateOffScreen: () -> Boolean
    ) : HubChip(parentView, title, onClick, themeDataStoreHelper, shouldDisplay, shouldAnimateOffScreen) {

        companion object {
            const val PRIMARY_STYLE = 0
        }
    }

    class HubChipSecondary(
        parentView: ViewGroup,
        title: String,
        onClick: () -> Unit,
        themeDataStoreHelper: ThemeDataStoreHelper,
        shouldDisplay: () -> Boolean,
        shouldAnimateOffScreen: () -> Boolean
    ) : HubChip(parentView, title, onClick, themeDataStoreHelper, shouldDisplay, shouldAnimateOffScreen)
}
