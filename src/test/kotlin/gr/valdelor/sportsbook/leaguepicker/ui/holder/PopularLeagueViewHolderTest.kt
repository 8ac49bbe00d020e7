package gr.valdelor.sportsbook.leaguepicker.ui.holder

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.selrinix.sportsbook.league.LeagueIconImageSource
import common.image_processing.ImageUtilsIf
import common.image_processing.ImageUtilsInput
import gr.valdelor.sportsbook.leaguepicker.model.ui.PopularLeagueUiModel
import gr.valdelor.sportsbook.leaguepicker.ui.adapter.PopularLeagueAdapter
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowSystemClock

@RunWith(RobolectricTestRunner::class)
class PopularLeagueViewHolderTest {

    private val events = mutableListOf<String>()

    private val images = object : ImageUtilsIf {
        override fun loadUrl(url: String?, imageView: ImageView?) {}
        override fun loadUrlWithContext(context: Context?, url: String?, imageView: ImageView?) {}
        override fun loadResourceId(context: Context?, imageResId: Int?, imageView: ImageView?) {}
        override fun loadWithOptions(context: Context?, imageView: ImageView?, imageUtilsInput: ImageUtilsInput) {}
    }

    private val adapter = PopularLeagueAdapter(
        images,
        onLeagueClickCallback = { events += "open ${it.leagueId}" },
        onSelectPopularLeagueCallback = { events += "select ${it.leagueId}" },
        onDismissCallback = { events += "dismiss" },
    )

    private fun row(selected: Boolean, favouritesMode: Boolean): PopularLeagueViewHolder {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        val league = PopularLeagueUiModel("FOOT", "17", "Premier League", null, selected, favouritesMode, LeagueIconImageSource(null as String?, null, null))
        return (adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0) as PopularLeagueViewHolder)
            .also { it.bind(league) }
    }

    @Test
    fun inTheFavouritesModeATapSelectsTheLeague() {
        val holder = row(selected = true, favouritesMode = true)

        assertEquals(View.VISIBLE, holder.binding.checkBox.visibility)
        assertEquals(true, holder.binding.checkBox.isChecked)
        holder.binding.root.performClick()
        assertEquals(listOf("select 17"), events)
    }

    @Test
    fun otherwiseATapOpensTheLeagueAndALongPressEndsThePicker() {
        val holder = row(selected = false, favouritesMode = false)

        assertEquals(View.GONE, holder.binding.checkBox.visibility)
        assertEquals("Premier League", holder.binding.label.text.toString())
        holder.binding.root.performClick()
        holder.binding.root.performLongClick()
        assertEquals(listOf("open 17", "dismiss"), events)
    }
}
