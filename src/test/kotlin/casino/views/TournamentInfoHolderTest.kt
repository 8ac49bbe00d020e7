package casino.views

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.betano.sportsbook.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TournamentInfoHolderTest {

    private val holder = TournamentInfoHolder(
        LayoutInflater.from(RuntimeEnvironment.getApplication())
            .inflate(R.layout.row_casino_tournament_rules_with_example, null)
    )
    private val column: View = holder.row1.findViewById<View>(R.id.view_col1)!!

    private fun shown(id: Int): String? =
        column.findViewById<TextView>(id)!!.let { if (it.visibility == View.VISIBLE) it.text.toString() else null }

    @Test
    fun anExampleShowsItsIconAndOnlyTheTextsItHas() {
        val icon = ColorDrawable()
        column.visibility = View.GONE

        TournamentInfoHolder.bindExample(column, icon, "Bet", "5.00", "")

        assertEquals(View.VISIBLE, column.visibility)
        assertSame(icon, column.findViewById<ImageView>(R.id.img_example_icon)!!.drawable)
        assertEquals(listOf("Bet", "5.00", null), listOf(R.id.tv_text1_light, R.id.tv_text2_bold, R.id.tv_text3_light).map(::shown))
    }

    @Test
    fun aReboundExampleShowsAgainATextItHadHidden() {
        TournamentInfoHolder.bindExample(column, ColorDrawable(), "", "WIN/LOSS", "")
        TournamentInfoHolder.bindExample(column, ColorDrawable(), "Round", "", "x2")

        assertEquals(listOf("Round", null, "x2"), listOf(R.id.tv_text1_light, R.id.tv_text2_bold, R.id.tv_text3_light).map(::shown))
    }
}
