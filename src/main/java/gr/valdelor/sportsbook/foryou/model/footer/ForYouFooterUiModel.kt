/*
 * A list row for a recycler adapter whose only data is a tab index, so equality, hashing and both
 * diff checks all reduce to comparing that one integer.
 */
package gr.valdelor.sportsbook.foryou.model.footer

import com.selrinix.utils.recyclerview.RecyclerItemDiff

class ForYouFooterUiModel(val tabIndex: Int) : RecyclerItemDiff {

    override fun toString() = "ForYouFooterUiModel(tabIndex=$tabIndex)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ForYouFooterUiModel) return false

        if (tabIndex != other.tabIndex) return false

        return true
    }

    override fun hashCode() = tabIndex.hashCode()

    /**
     * The item check and the content check are the same test here, so two footers with the same
     * tab index are one unchanged row, and a different index is always a different item rather
     * than an updated one.
     */
    override fun equalsItem(obj: RecyclerItemDiff): Boolean {
        return if (obj !is ForYouFooterUiModel) {
            false
        } else {
            obj == this
        }
    }

    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        return if (obj !is ForYouFooterUiModel) {
            false
        } else {
            obj == this
        }
    }
}
