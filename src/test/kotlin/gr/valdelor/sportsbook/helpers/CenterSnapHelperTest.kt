package gr.valdelor.sportsbook.helpers

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CenterSnapHelperTest {

    // Ten 100 px cards in a 250 px wide row scrolled by 120 px: cards 1 to 3 show, card 2 is centred.
    private val row = RecyclerView(Robolectric.buildActivity(Activity::class.java).setup().get()).apply {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 10
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply { layoutParams = RecyclerView.LayoutParams(100, 100) }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        }
        measure(View.MeasureSpec.makeMeasureSpec(250, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        layout(0, 0, 250, 100)
        scrollBy(120, 0)
    }

    private fun target(velocityX: Int, velocityY: Int = 0) = CenterSnapHelper().findTargetSnapPosition(row.layoutManager!!, velocityX, velocityY)

    @Test
    fun aSlowFlingSnapsToTheCentredCard() {
        assertEquals(2, target(400))
        assertEquals(2, target(-400, velocityY = 3000))
    }

    @Test
    fun aFastFlingGoesToTheLastOrFirstVisibleCard() {
        assertEquals(3, target(401))
        assertEquals(1, target(-401))
    }

    @Test
    fun aLayoutWithoutScrollVectorsHasNoTarget() {
        val grid = object : RecyclerView.LayoutManager() {
            override fun generateDefaultLayoutParams() = RecyclerView.LayoutParams(100, 100)
        }

        assertEquals(RecyclerView.NO_POSITION, CenterSnapHelper().findTargetSnapPosition(grid, 5000, 0))
    }
}
