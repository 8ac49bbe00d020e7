/*
 * A list row of the empty-favourites type, keyed and titled by its text; index and size are only
 * stored, and content is compared by title alone.
 */
package gr.valdelor.sportsbook.live.adapter.listitems

import com.selrinix.utils.recyclerview.RecyclerItemDiff

class EmptyFavouritesItem(text: String?, index: Int, size: Int): LiveListItem(ListItemType.TYPE_EMPTY_FAV.code) {

  val index: Int
  val size: Int

  init {
    this.index = index
    this.size = size
    itemKey = text
    title = text
  }

  override fun equalsContent(obj: RecyclerItemDiff): Boolean {
    return obj is EmptyFavouritesItem && title == obj.title
  }
}
