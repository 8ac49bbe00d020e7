package gr.valdelor.sportsbook.viewModels

import com.selrinix.utils.recyclerview.RecyclerItemDiff

/**
 * Diff item that never matches another item by identity but always matches by content.
 */
object StaticDiffItem : RecyclerItemDiff {
    /**
     * Always false, so a diff sees this item as new every time, even against itself.
     */
    override fun equalsItem(obj: RecyclerItemDiff): Boolean {
        return false
    }

    /**
     * Always true, so content comparison never reports a change.
     */
    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        return true
    }

}
