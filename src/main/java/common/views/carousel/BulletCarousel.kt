/*
 * Holds the recycler view and context for a bullet indicator, with one BulletHelper built from
 * that context.
 */
package common.views.carousel

import android.content.Context
import common.widgets.NonSwipeableRecyclerView

class BulletCarousel(
    private val recyclerView: NonSwipeableRecyclerView,
    private val context: Context
) {
    private val bulletHelper = BulletHelper(context)
    private var adapter: BulletAdapter? = null
}
