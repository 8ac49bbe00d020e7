package common.models.header

import androidx.annotation.DrawableRes

import com.selrinix.utils.recyclerview.RecyclerItemDiff

/**
 * Represents the model of the Header of the Dynamic screen
 *
 * @property leadingIcon Leading Icon of the Top Toolbar
 * @property leadingLabel Leading label of the Top Toolbar
 * @property pageTitle The Title that will be shown in the center of the Top Toolbar
 * @property trailingLabel Trailing label of the Top Toolbar
 * @property trailingIcon Trailing Icon of the Top Toolbar
 */
data class HeaderModel(
    @DrawableRes val leadingIcon: Int = 0,
    val leadingLabel: String = "",
    val pageTitle: String = "",
    val trailingLabel: String = "",
    @DrawableRes val trailingIcon: Int = 0,
) : RecyclerItemDiff {
    /**
     * Only one header exists per list, so any two HeaderModel items count as the same item.
     */
    override fun equalsItem(obj: RecyclerItemDiff): Boolean = obj is HeaderModel

    /**
     * Content matches only when all five fields are equal under data class equality.
     */
    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        return if (obj !is HeaderModel) false else this == obj
    }
}
