/*
 * Trims a themed category's tile grid to what fits the first measured width. It is attached as a
 * layout-change listener and removes itself on its first callback, so it runs once. It computes
 * how many tiles of the host's size and gap fit in one row, keeps that many ids per row for one or
 * two rows in the flow, removes the rest from the content layout, and then has the host set up the
 * remaining items.
 */
package casino.viewholders

import android.view.View
import com.betano.sportsbook.R
import common.helpers.AppUtils
import common.helpers.extensions.getDimensionFromResource
import kotlin.math.floor

class ThemedGamesLayoutListener(
    private val host: CategoryGamesViewHolder
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        v.removeOnLayoutChangeListener(this)

        val binding = host.binding

        val gameWidth = host.getTileSize()
        val padding =
            getDimensionFromResource(R.dimen.casino_themed_category_games_holder_padding, v)
        val itemGap = host.getItemGap(v)
        // Padding applies on both sides.
        val availableWidth = v.measuredWidth - (padding * 2)
        val step = gameWidth + itemGap
        // E.g. width 1080, tile 200, gap 20: step 220, floor gives 4, the four steps plus one tile
        // take 1080, spare is 0, so count is 5.
        val possibleItemCount = floor(availableWidth / step)
        // One more tile fits when it needs no trailing gap
        val widthTakenByPossibleItems =
            (possibleItemCount * step) + gameWidth
        val spareSpace = availableWidth - widthTakenByPossibleItems
        val count =
            if (spareSpace >= 0f) possibleItemCount.toInt() + 1 else possibleItemCount.toInt()

        // Landscape or tablet shows one row and a portrait phone two; e.g. count 5 on a portrait
        // phone keeps the first 10 ids.
        val rows = if (AppUtils.isLandscape() || AppUtils.isTablet()) 1 else 2

        val referencedIds = binding.flow.referencedIds
        val referencedList = referencedIds.toList()
        val nowIncludedIds = referencedList.take(rows * count)
        // Ids beyond that limit, in flow order, are the ones dropped.
        val newReferencedIds = binding.flow.referencedIds.toList().filter { it !in nowIncludedIds }

        binding.flow.referencedIds = nowIncludedIds.toIntArray()
        // Dropped views also leave the content layout; ids not found there are skipped.
        newReferencedIds.forEach { id ->
            binding.contentLayout.findViewById<View>(id)?.let { v ->
                binding.contentLayout.removeView(v)

            }
        }
        // Runs after trimming, so only the kept tiles are set up.
        host.initMiniGameItems()
    }
}
