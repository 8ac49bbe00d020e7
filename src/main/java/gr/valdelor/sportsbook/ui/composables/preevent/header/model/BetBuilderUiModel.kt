/*
 * Holds the display state of the bet builder header block: which flavor applies, whether it is
 * visible and checked, its title, the inline switch icon and an info icon that is the same for
 * every instance. Equality, hashing and the text form are written by hand and cover all six
 * values, the fixed icon included.
 */
package gr.valdelor.sportsbook.ui.composables.preevent.header.model

import com.betano.sportsbook.R

class BetBuilderUiModel(
    val flavor: Flavor,
    val isVisible: Boolean,
    val isChecked: Boolean,
    val title: String,
    val inlineSwitchIconRes: Int, // Inline switch icon
) {
    val iconDrawableRes: Int = R.drawable.ic_info_icon_bet_builder

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BetBuilderUiModel) return false

        return flavor == other.flavor && isVisible == other.isVisible && isChecked == other.isChecked && title == other.title && iconDrawableRes == other.iconDrawableRes && inlineSwitchIconRes == other.inlineSwitchIconRes
    }

    override fun hashCode(): Int {
        var result = flavor.hashCode()
        result = 31 * result + isVisible.hashCode()
        result = 31 * result + isChecked.hashCode()
        result = 31 * result + title.hashCode()
        // Both resource ids add their plain Int value, because an Int's hashCode is the value
        // itself.
        result = 31 * result + iconDrawableRes
        result = 31 * result + inlineSwitchIconRes.hashCode()
        return result
    }

    override fun toString(): String {
        return "BetBuilderUiModel(flavor=$flavor, isVisible=$isVisible, isChecked=$isChecked, title=$title, iconDrawableRes=$iconDrawableRes, inlineSwitchIconRes=$inlineSwitchIconRes)"
    }

    /**
     * The three variants a model can carry in flavor; equals compares them as enum constants.
     */
    enum class Flavor {
        New,
        Inline,
        Hidden
    }
}
