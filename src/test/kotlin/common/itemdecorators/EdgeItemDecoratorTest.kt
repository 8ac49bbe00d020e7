package common.itemdecorators

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EdgeItemDecoratorTest {

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    /** A laid-out horizontal list of [count] items, each with paddings 1, 2, 3 and 4. */
    private fun offsets(count: Int): List<Rect> {
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = count
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(View(context).apply {
                        layoutParams = RecyclerView.LayoutParams(50, 50)
                        setPaddingRelative(1, 2, 3, 4)
                    }) {}
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
            }
            addItemDecoration(EdgeItemDecorator(16))
            measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1000, 100)
        }
        return (0 until list.childCount).map { i ->
            Rect().also { list.layoutManager!!.calculateItemDecorationsForChild(list.getChildAt(i), it) }
        }
    }

    @Test
    fun theFirstItemGetsTheSpacingAtItsStartAndTheLastAtItsEndTheOthersTheirOwnPadding() {
        assertEquals(
            listOf(Rect(16, 2, 3, 4), Rect(1, 2, 3, 4), Rect(1, 2, 3, 4), Rect(1, 2, 16, 4)),
            offsets(4),
        )
        assertEquals(listOf(Rect(16, 2, 3, 4), Rect(1, 2, 16, 4)), offsets(2))
    }

    @Test
    fun aSingleItemGetsNoOffsets() {
        assertEquals(listOf(Rect()), offsets(1))
    }
}
