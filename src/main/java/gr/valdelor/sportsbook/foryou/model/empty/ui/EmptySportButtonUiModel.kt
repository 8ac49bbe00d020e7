/*
 * Sport button model with a label, a drawable id and a nullable navigation URL.
 */
package gr.valdelor.sportsbook.foryou.model.empty.ui

import androidx.annotation.DrawableRes
import com.selrinix.utils.recyclerview.RecyclerItemDiff

data class EmptySportButtonUiModel(
    val name: String,
    @DrawableRes val iconRes: Int,
    val navigationUrl: String?
) : RecyclerItemDiff {

    override fun equalsContent(obj: RecyclerItemDiff): Boolean =
        (obj as? EmptySportButtonUiModel)?.let { return this == obj } ?: false

    /**
     * Identity also uses full data equality, so changing any field makes the diff treat it as a
     * new item.
     */
    override fun equalsItem(obj: RecyclerItemDiff): Boolean =
        (obj as? EmptySportButtonUiModel)?.let { return this == obj } ?: false

}
