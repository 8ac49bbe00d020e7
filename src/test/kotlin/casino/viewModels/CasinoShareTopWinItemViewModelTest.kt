package casino.viewModels

import casino.viewModels.CasinoShareTopWinItemViewModel.ShareAction
import casino.viewModels.CasinoShareTopWinItemViewModel.ShareState
import com.selrinix.analytics.model.AnalyticsEvent
import com.selrinix.casino.model.CasinoGameItem
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.TopWin
import com.selrinix.casino.model.TopWinner
import com.selrinix.territories.domain.model.Territory
import com.selrinix.utils.concurrency.DispatcherProvider
import common.configuration.SbCasinoConfigHolder
import common.helpers.LocalConfiguration
import common.models.CommonSbCasinoConfiguration
import common.models.SocialConfigurationDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import social.core.presentation.models.posts.CreatePostOption
import social.helpers.deeplink.DeeplinkDestination

@OptIn(ExperimentalCoroutinesApi::class)
class CasinoShareTopWinItemViewModelTest {

    private val dispatcher = UnconfinedTestDispatcher()
    private val settings = CommonSbCasinoConfiguration()
    private val events = mutableListOf<AnalyticsEvent>()

    private val localConfiguration = object : LocalConfiguration() {
        override fun getCurrentTerritory(): Territory? = null
        override fun getConfiguration(): CommonSbCasinoConfiguration = settings
        override fun getCachedConfiguration(): CommonSbCasinoConfiguration = settings
        override fun getConfigurationHolder(): SbCasinoConfigHolder = SbCasinoConfigHolder()
        override fun getBaseUrl(): String = ""
        override fun getArticlesUrl(): String? = null
        override fun isOffersDesignEnabled(): Boolean = false
        override fun checkTerritoryStaleness() {}
        override fun getLocale(): java.util.Locale = java.util.Locale.ROOT
    }

    @Before
    fun setUp() = Dispatchers.setMain(dispatcher)

    @After
    fun tearDown() = Dispatchers.resetMain()

    private val game = CasinoGameViewModel(_id = "31", _title = "Lucky Reels")

    private fun viewModel(item: CasinoGameItem) =
        CasinoShareTopWinItemViewModel(DispatcherProvider(dispatcher, dispatcher, dispatcher), localConfiguration, { events += it }, item)

    /** The actions [block] makes the view model send. */
    private fun actionsOf(model: CasinoShareTopWinItemViewModel, block: () -> Unit): List<ShareAction> {
        val actions = mutableListOf<ShareAction>()
        val collector = CoroutineScope(dispatcher).launch { model.effects.collect { actions += it } }
        block()
        collector.cancel()
        return actions
    }

    @Test
    fun aWinIsSharedByItsOwnLinkOrItsPathOnTheSportsbookSite() {
        settings.setSportsbookUrl("https://www.example.com")
        val winner = viewModel(TopWinner("anna", 2500.0, game, "/casino/wins/77"))

        assertEquals(listOf(ShareAction.ShareUrl("https://www.example.com/casino/wins/77")), actionsOf(winner) { winner.shareButtonClicked() })
        val event = events.single()
        assertEquals("TopWinnersShareWin", event.eventName)
        assertEquals("Lucky Reels", event.properties.values["event_label"])

        val win = viewModel(TopWin(900.0, game, "https://share.example.org/w/5"))
        assertEquals(listOf(ShareAction.ShareUrl("https://share.example.org/w/5")), actionsOf(win) { win.shareButtonClicked() })
    }

    @Test
    fun aPathWithoutTheSiteOrAnEmptyLinkCannotBeShared() {
        val withoutSite = viewModel(TopWinner("anna", 2500.0, game, "/casino/wins/77"))
        assertEquals(listOf(ShareAction.ShareUnavailable), actionsOf(withoutSite) { withoutSite.shareButtonClicked() })

        settings.setSportsbookUrl("https://www.example.com")
        val withoutLink = viewModel(TopWinner("anna", 2500.0, game, ""))
        assertEquals(listOf(ShareAction.ShareUnavailable), actionsOf(withoutLink) { withoutLink.shareButtonClicked() })
        assertEquals(2, events.size)
    }

    @Test
    fun aWinOffersTheSocialPostOnlyWhenSocialIsOnAndANumericGameId() {
        assertEquals(ShareState.NormalTopWin(TopWin(900.0, game, "w"), isSocialEnabled = false), viewModel(TopWin(900.0, game, "w")).state.value)
        assertEquals(ShareState.NormalTopWinner(TopWinner("anna", 1.0, game, "w")), viewModel(TopWinner("anna", 1.0, game, "w")).state.value)

        settings.setSocialSettings(SocialConfigurationDto(true))
        val win = viewModel(TopWin(900.0, game, "w"))
        assertEquals(true, (win.state.value as ShareState.NormalTopWin).isSocialEnabled)

        val post = DeeplinkDestination.FinalizePost(CreatePostOption.CreateCasinoWinPost, 31, null, null, null)
        assertEquals(listOf(ShareAction.ShareToSocial(post), ShareAction.Dismiss), actionsOf(win) { win.onShareToSocialClicked("31") })
        assertEquals(listOf(ShareAction.ShareUnavailable), actionsOf(win) { win.onShareToSocialClicked("slot-31") })
    }
}
