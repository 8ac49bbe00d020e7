package common.itemdecorators

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.selrinix.ui.enums.Direction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DirectionItemDecoratorTest {

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    private fun laidOutList(direction: Direction, orientation: Int): RecyclerView =
        RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context, orientation, false)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = 3
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(View(context).apply { layoutParams = RecyclerView.LayoutParams(50, 50) }) {}
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
            }
            addItemDecoration(DirectionItemDecorator(8, direction))
            measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1000, 1000)
        }

    private fun offsets(list: RecyclerView): List<Rect> = (0 until list.childCount).map { i ->
        Rect().also { list.layoutManager!!.calculateItemDecorationsForChild(list.getChildAt(i), it) }
    }

    @Test
    fun aHorizontalListGapsEveryItemButTheLastAndLeavesAViewWithoutPositionAsItIs() {
        val list = laidOutList(Direction.HORIZONTAL, RecyclerView.HORIZONTAL)

        assertEquals(listOf(Rect(0, 0, 8, 0), Rect(0, 0, 8, 0), Rect(0, 0, 0, 0)), offsets(list))

        val detached = View(context).apply { layoutParams = RecyclerView.LayoutParams(50, 50) }
        val kept = Rect(1, 2, 3, 4)
        DirectionItemDecorator(8, Direction.HORIZONTAL).getItemOffsets(kept, detached, list, RecyclerView.State())
        assertEquals(Rect(1, 2, 3, 4), kept)
    }

    @Test
    fun aVerticalListSpacesEveryItemAboveAndBelowTheLastIncluded() {
        val list = laidOutList(Direction.VERTICAL, RecyclerView.VERTICAL)

        assertEquals(List(3) { Rect(0, 8, 0, 8) }, offsets(list))
    }
}
