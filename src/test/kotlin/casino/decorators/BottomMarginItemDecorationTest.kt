package casino.decorators

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BottomMarginItemDecorationTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun theFirstOfferSitsFlushAndEveryLaterOneTakesTheLargeMarginBelowIt() {
        val recyclerView = RecyclerView(context)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(context).apply { layoutParams = RecyclerView.LayoutParams(100, 40) }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
            override fun getItemCount() = 3
        }
        recyclerView.measure(
            View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
        )
        recyclerView.layout(0, 0, 500, 500)
        val decoration = BottomMarginItemDecoration(context)
        val margin = context.resources.getDimensionPixelSize(R.dimen.generic_margin_large)

        val offsets = (0 until recyclerView.childCount).map { recyclerView.getChildAt(it) }
            .sortedBy { recyclerView.getChildAdapterPosition(it) }
            .map { child ->
                Rect(3, 3, 3, 3).also { decoration.getItemOffsets(it, child, recyclerView, RecyclerView.State()) }
                    .let { listOf(it.left, it.top, it.right, it.bottom) }
            }

        assertTrue(margin > 0)
        assertEquals(listOf(listOf(0, 0, 0, 0), listOf(0, 0, 0, margin), listOf(0, 0, 0, margin)), offsets)
    }
}
