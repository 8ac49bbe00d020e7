package casino.decorators

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GridSpacingItemDecorationTest {

    private val context = RuntimeEnvironment.getApplication()

    /** A laid-out grid of [count] tiles with [spans] spans, each tile carrying an XML margin of 7 on every side. */
    private fun grid(spans: Int, orientation: Int, count: Int): RecyclerView {
        val recyclerView = RecyclerView(context)
        recyclerView.layoutManager = GridLayoutManager(context, spans, orientation, false)
        recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(context).apply {
                    layoutParams = RecyclerView.LayoutParams(40, 40).apply { setMargins(7, 7, 7, 7) }
                }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
            override fun getItemCount() = count
        }
        recyclerView.measure(
            View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
        )
        recyclerView.layout(0, 0, 1000, 1000)
        return recyclerView
    }

    /** Offsets as "left,top,right,bottom" per adapter position. */
    private fun offsets(decoration: GridSpacingItemDecoration, recyclerView: RecyclerView): List<String> =
        (0 until recyclerView.childCount).map { recyclerView.getChildAt(it) }
            .sortedBy { recyclerView.getChildAdapterPosition(it) }
            .map { child ->
                Rect().also { decoration.getItemOffsets(it, child, recyclerView, RecyclerView.State()) }
                    .let { "${it.left},${it.top},${it.right},${it.bottom}" }
            }

    @Test
    fun aVerticalGridSpacesRowsAfterTheFirstAndSplitsTheColumnGapWithoutOuterEdges() {
        // 10 px between rows, 8 px between columns, as the category grids pass them.
        val recyclerView = grid(spans = 3, orientation = RecyclerView.VERTICAL, count = 7)

        assertEquals(
            listOf("0,0,4,0", "4,0,4,0", "4,0,0,0", "0,10,4,0", "4,10,4,0", "4,10,0,0", "0,10,4,0"),
            offsets(GridSpacingItemDecoration(10, 8, false), recyclerView),
        )
        // The tiles' own margins are dropped so that only the decoration spaces them.
        val params = recyclerView.getChildAt(0).layoutParams as ViewGroup.MarginLayoutParams
        assertEquals(listOf(0, 0, 0), listOf(params.leftMargin, params.topMargin, params.rightMargin))
    }

    @Test
    fun withEdgesEveryColumnGetsHalfTheGapOnBothSides() {
        val recyclerView = grid(spans = 2, orientation = RecyclerView.VERTICAL, count = 4)

        assertEquals(
            listOf("4,0,4,0", "4,0,4,0", "4,10,4,0", "4,10,4,0"),
            offsets(GridSpacingItemDecoration(10, 8, true), recyclerView),
        )
    }

    @Test
    fun aHorizontalGridSpacesColumnsAfterTheFirstAndRowsBelowTheTopOne() {
        val recyclerView = grid(spans = 3, orientation = RecyclerView.HORIZONTAL, count = 5)

        assertEquals(
            listOf("0,0,0,0", "0,10,0,0", "0,10,0,0", "8,0,0,0", "8,10,0,0"),
            offsets(GridSpacingItemDecoration(10, 8, false), recyclerView),
        )
    }
}
