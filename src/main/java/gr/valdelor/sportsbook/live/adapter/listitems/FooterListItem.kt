/*
 * A footer row whose identity may carry a key suffix and whose content never counts as changed.
 */
package gr.valdelor.sportsbook.live.adapter.listitems

import com.selrinix.utils.recyclerview.RecyclerItemDiff
import common.models.FooterDto

class FooterListItem(viewType: Int, key: String?, val footer: FooterDto?) : GenericListItem(viewType) {
    init {
        // With no key the inherited id stays as it is; a key is appended so that several footers
        // can have distinct ids.
        if (key != null) {
            id = id + key
        }
    }

    /**
     * Always true, so once ids match, a diff never treats the footer as changed.
     */
    override fun equalsContent(obj: RecyclerItemDiff): Boolean = true
}
