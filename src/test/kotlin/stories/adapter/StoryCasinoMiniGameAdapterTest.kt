package stories.adapter

import android.content.Context
import android.os.Looper
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import com.betano.sportsbook.R
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.GameProvider
import common.image_processing.ImageUtilsIf
import common.image_processing.ImageUtilsInput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stories.viewholder.CasinoMiniGameViewHolder
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StoryCasinoMiniGameAdapterTest {

    private val loaded = mutableListOf<Pair<ImageView?, ImageUtilsInput>>()

    private val images = object : ImageUtilsIf {
        override fun loadUrl(url: String?, imageView: ImageView?) = Unit
        override fun loadUrlWithContext(context: Context?, url: String?, imageView: ImageView?) = Unit
        override fun loadResourceId(context: Context?, imageResId: Int?, imageView: ImageView?) = Unit
        override fun loadWithOptions(context: Context?, imageView: ImageView?, imageUtilsInput: ImageUtilsInput) {
            loaded += imageView to imageUtilsInput
        }
    }

    private fun game(id: String, title: String, provider: String) =
        CasinoGameViewModel(_gameProvider = GameProvider(name = provider), _id = id, _title = title, _imageUrl = "https://img/$id.png")

    @Test
    fun eachRowShowsItsGamesProviderAndTitleAndATapReportsThatGameWithItsPosition() {
        val clicks = mutableListOf<Pair<CasinoGameViewModel?, Int>>()
        val adapter = StoryCasinoMiniGameAdapter(images) { game, position -> clicks += game to position }
        val games = listOf(game("g1", "Book of <b>Gold</b>", "Studio A"), game("g2", "Fruit Rush", "Studio B"))
        adapter.submitList(games)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, adapter.itemCount)

        val parent = FrameLayout(ApplicationProvider.getApplicationContext())
        val holders = (0 until adapter.itemCount).map { position ->
            (adapter.onCreateViewHolder(parent, adapter.getItemViewType(position)) as CasinoMiniGameViewHolder)
                .also { adapter.onBindViewHolder(it, position) }
        }

        assertEquals("Book of Gold", holders[0].binding.storyCasinoMiniGameName.text.toString())
        assertEquals("Studio A", holders[0].binding.storyCasinoMiniGameProvider.text.toString())
        assertEquals("Fruit Rush", holders[1].binding.storyCasinoMiniGameName.text.toString())
        assertEquals("Studio B", holders[1].binding.storyCasinoMiniGameProvider.text.toString())
        assertEquals(listOf(holders[0].binding.storyCasinoMiniGameImage, holders[1].binding.storyCasinoMiniGameImage), loaded.map { it.first })

        // The safe click listener ignores taps within its first moments.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        holders[1].binding.storyCasinoMiniGameContainer.performClick()
        assertEquals(1, clicks.size)
        assertSame(games[1], clicks[0].first)
        assertEquals(1, clicks[0].second)
    }

    @Test
    fun rowsAreTheSameGameByIdAndRedrawnWhenAnythingElseChanges() {
        val diff = StoryCasinoMiniGameAdapter.DIFF_CALLBACK
        val game = game("g1", "Fruit Rush", "Studio A")

        assertEquals(true, diff.areItemsTheSame(game, game("g1", "Fruit Rush Deluxe", "Studio B")))
        assertEquals(false, diff.areItemsTheSame(game, game("g2", "Fruit Rush", "Studio A")))
        assertEquals(true, diff.areContentsTheSame(game, game("g1", "Fruit Rush", "Studio A")))
        assertEquals(false, diff.areContentsTheSame(game, game("g1", "Fruit Rush Deluxe", "Studio A")))
    }
}
