package gr.valdelor.sportsbook.adapters.sportsstats

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.ContextThemeWrapper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.betano.sportsbook.R
import com.google.android.material.color.MaterialColors
import com.selrinix.sportsbook.network.model.LastResultDto
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import gr.valdelor.sportsbook.ItemDiffCallback
import gr.valdelor.sportsbook.databinding.TextRowBinding2
import gr.valdelor.sportsbook.viewModels.sportsstats.LastResultItemUIModel
import gr.valdelor.sportsbook.viewholders.sportsstats.StatsResultIconViewHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LastResultAdapterTest {

    private val context = ContextThemeWrapper(
        ApplicationProvider.getApplicationContext(), R.style.AppTheme_NoActionBar_KDS_Light,
    )
    private val parent = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }

    // As the stats list holds it: one adapter over RecyclerItemDiff items.
    private val adapter = LastResultAdapter<RecyclerItemDiff>(ItemDiffCallback())

    private fun row(position: Int): TextRowBinding2 {
        val holder = adapter.onCreateViewHolder(parent, 0) as StatsResultIconViewHolder
        adapter.onBindViewHolder(holder, position)
        return holder.binding
    }

    private fun Drawable.drawnColor(): Int {
        val bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        setBounds(0, 0, 1, 1)
        draw(Canvas(bitmap))
        return bitmap.getPixel(0, 0)
    }

    private fun themeColor(attr: Int) = MaterialColors.getColor(context, attr, "")

    @Test
    fun eachResultGetsItsLabelAndTintAndOnlyTheSelectedOneItsUnderline() {
        val win = LastResultItemUIModel(LastResultDto(0, "W"))
        val draw = LastResultItemUIModel(LastResultDto(1, "D")).apply { isSelected = true }
        val loss = LastResultItemUIModel(LastResultDto(2, "L"))
        adapter.submitList(listOf(win, draw, loss))

        listOf(
            Triple("W", R.attr.bgLimeStrong, View.GONE),
            Triple("D", R.attr.bgGrayEmphasisActive, View.VISIBLE),
            Triple("L", R.attr.bgRedStrong, View.GONE),
        ).forEachIndexed { position, (label, colorAttr, underline) ->
            val row = row(position)
            assertEquals(label, row.text.text.toString())
            assertEquals(themeColor(colorAttr), row.text.background.drawnColor())
            assertEquals(themeColor(colorAttr), row.divider.background.drawnColor())
            assertEquals(underline, row.divider.visibility)
            assertEquals(View.VISIBLE, row.root.visibility)
        }
    }

    @Test(expected = NoSuchElementException::class)
    fun aResultTypeWithNoColourFailsTheBind() {
        adapter.submitList(listOf(LastResultItemUIModel(LastResultDto(7, "?"))))
        row(0)
    }
}
