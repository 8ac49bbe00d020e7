package prireNia.ui

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selrinix.ui.enums.Direction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SpacingItemDecorationTest {

    private val context = RuntimeEnvironment.getApplication()

    /** Lays out three 100 x 40 items with the decoration and gives each item's (left, top, right, bottom) offsets. */
    private fun offsets(direction: Direction, orientation: Int): List<List<Int>> {
        val recyclerView = RecyclerView(context)
        recyclerView.layoutManager = LinearLayoutManager(context, orientation, false)
        recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(context).apply { layoutParams = RecyclerView.LayoutParams(100, 40) }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
            override fun getItemCount() = 3
        }
        recyclerView.addItemDecoration(SpacingItemDecoration(12, direction))
        recyclerView.measure(
            View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
        )
        recyclerView.layout(0, 0, 1000, 1000)
        return (0 until recyclerView.childCount).map { recyclerView.getChildAt(it) }
            .sortedBy { recyclerView.getChildAdapterPosition(it) }
            .map { child ->
                val bounds = Rect().also { recyclerView.getDecoratedBoundsWithMargins(child, it) }
                listOf(child.left - bounds.left, child.top - bounds.top, bounds.right - child.right, bounds.bottom - child.bottom)
            }
    }

    @Test
    fun aHorizontalRowSpacesEachOfferFromTheNextAndEndsFlushAfterTheLast() {
        assertEquals(
            listOf(listOf(0, 0, 12, 0), listOf(0, 0, 12, 0), listOf(0, 0, 0, 0)),
            offsets(Direction.HORIZONTAL, RecyclerView.HORIZONTAL),
        )
    }

    @Test
    fun aVerticalListPutsTheGapBelowEveryOffer() {
        assertEquals(
            listOf(listOf(0, 0, 0, 12), listOf(0, 0, 0, 12), listOf(0, 0, 0, 12)),
            offsets(Direction.VERTICAL, RecyclerView.VERTICAL),
        )
    }
}
