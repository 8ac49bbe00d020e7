package common

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewBinderTest {

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val inflated = mutableListOf<Int>()
    private val bound = mutableListOf<String>()

    private val binder = ViewBinder(
        ViewBinder.BinderBuilder<String> { index -> inflated += index; TextView(context) }.apply {
            bindCallback = { item, index, root -> bound += "$index:$item"; (root as TextView).text = item }
        }
    )

    private fun holder(vararg names: String) = LinearLayout(context).apply {
        names.forEach { name -> addView(TextView(context).apply { text = name; visibility = View.GONE }) }
    }

    private fun LinearLayout.texts() = (0 until childCount).map { (getChildAt(it) as TextView).text.toString() }

    @Test
    fun missingViewsAreInflatedAndEveryViewShowsAndBindsItsItem() {
        val group = holder("old a", "old b")

        binder.updateViews(group, listOf("a", "b", "c", "d", "e"))

        assertEquals(listOf(0, 1, 2), inflated)
        assertEquals(listOf("0:a", "1:b", "2:c", "3:d", "4:e"), bound)
        assertEquals(listOf("a", "b", "c", "d", "e"), group.texts())
        assertEquals(List(5) { View.VISIBLE }, (0 until 5).map { group.getChildAt(it).visibility })
    }

    @Test
    fun extraViewsAreRemovedFromTheFrontAndTheTrailingOnesRebound() {
        val group = holder("v0", "v1", "v2", "v3", "v4")
        val kept = (2 until 5).map { group.getChildAt(it) }

        binder.updateViews(group, listOf("x", "y", "z"))

        assertEquals(kept, (0 until group.childCount).map { group.getChildAt(it) })
        assertEquals(listOf("x", "y", "z"), group.texts())
        assertEquals(emptyList<Int>(), inflated)
    }
}
