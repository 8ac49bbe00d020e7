package gr.valdelor.sportsbook.leaguepicker.ui.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.selrinix.sportsbook.league.LeagueIconImageSource
import common.image_processing.ImageUtilsIf
import common.image_processing.ImageUtilsInput
import gr.valdelor.sportsbook.databinding.LeagueRegionBinding
import gr.valdelor.sportsbook.leaguepicker.model.ui.LeaguePickerItemStyle
import gr.valdelor.sportsbook.leaguepicker.model.ui.LeaguePickerRegionUiModel
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock

@RunWith(RobolectricTestRunner::class)
class RegionViewHolderTest {

    private val events = mutableListOf<String>()

    private val images = object : ImageUtilsIf {
        override fun loadUrl(url: String?, imageView: ImageView?) {}
        override fun loadUrlWithContext(context: Context?, url: String?, imageView: ImageView?) {}
        override fun loadResourceId(context: Context?, imageResId: Int?, imageView: ImageView?) {}
        override fun loadWithOptions(context: Context?, imageView: ImageView?, imageUtilsInput: ImageUtilsInput) {}
    }

    // built as the league picker's adapter builds its region rows
    private fun row(favouritesMode: Boolean, showToggle: Boolean): RegionViewHolder {
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        val holder = RegionViewHolder(
            LeagueRegionBinding.inflate(LayoutInflater.from(parent.context), parent, false), images,
            onRegionExpandCollapseClickCallback = { events += "toggle ${it.regionId}" },
            onRegionClick = { events += "open ${it.regionId}" },
            onSelectRegionCallback = { events += "select ${it.regionId}" },
            onCompleteCallback = { events += "done" },
        )
        holder.bind(
            LeaguePickerRegionUiModel(
                "gr", "Greece", isExpanded = true, isSelected = true, showExpandCollapseIcon = showToggle,
                showCheckbox = favouritesMode, numberOfLeagues = 3, regionGroupName = null,
                leagueIconImageSource = LeagueIconImageSource(null as String?, null, null), regionFlagUrl = null,
                leaguePickerItemStyle = LeaguePickerItemStyle.ALONE, isFavorite = favouritesMode,
            )
        )
        return holder
    }

    private fun click(view: View) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        view.performClick()
    }

    @Test
    fun inTheFavouritesModeTheWholeRowSelectsTheRegion() {
        val binding = row(favouritesMode = true, showToggle = true).binding

        assertEquals(View.VISIBLE, binding.checkBox.visibility)
        assertEquals(true, binding.checkBox.isChecked)
        click(binding.root)
        assertEquals(false, binding.title.performLongClick())
        assertEquals(listOf("select gr"), events)
    }

    @Test
    fun otherwiseTheRowOpensTheRegionTheTitleTogglesItAndALongPressEndsThePicker() {
        val binding = row(favouritesMode = false, showToggle = false).binding

        assertEquals(View.GONE, binding.checkBox.visibility)
        assertEquals(View.INVISIBLE, binding.expandToggle.visibility)
        assertEquals(true, binding.expandToggle.isSelected)
        click(binding.root)
        click(binding.title)
        binding.title.performLongClick()
        assertEquals(listOf("open gr", "toggle gr", "done"), events)
    }
}
