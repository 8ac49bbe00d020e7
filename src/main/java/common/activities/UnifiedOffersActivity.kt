/*
 * Hosts the unified offers screens: onCreate injects dependencies, sets up the toolbar and a
 * UnifiedOffersFlow, then shows either an offers section or a single offer, chosen by intent
 * extras. Fragments and bottom sheets report user choices through listeners, and offer actions all
 * end in processOfferAction. That method checks login first, then routes by numeric action type to
 * the flow, a relative URL, mission details, offer details or the promo code screen. Casino games
 * picked anywhere end in openCasinoGame, which launches only for logged-in users and otherwise
 * opens login. Back presses and the toolbar home button are handed to the flow's goBack.
 */
package common.activities

import android.os.Bundle
import android.view.MenuItem
import casino.fragments.AllCasinoGamesModalFragment
import casino.fragments.GameInfoBottomSheetDialogFragment
import casino.interfaces.CasinoNetworkController
import casino.models.CasinoAnalyticsMetadataParcel
import casino.viewModels.CasinoGameViewModel
import com.betano.sportsbook.R
import com.jaltalin.navigation.CommonBaseFragment
import com.jaltalin.navigation.NavigationHost
import common.di.subcomponents.FragmentSubcomponent
import common.fragments.DetailedOfferFragment
import common.fragments.UnifiedOffersFragment
import common.helpers.AnalyticsEngine
import common.helpers.AppUtils
import common.helpers.SessionManager
import common.helpers.analytics.casinoGameInfoAndFavourites.CasinoGameInfoAnalytics
import common.helpers.analytics.casinoSlots.CasinoSlotsAnalytics
import common.navigation.UnifiedOffersFlow
import gr.valdelor.sportsbook.BetApplication
import gr.valdelor.sportsbook.models.UnifiedOfferActionDto
import java.util.ArrayList

class UnifiedOffersActivity : CommonActivity(), NavigationHost {

    /**
     * Intent extra keys read in onCreate; the section key is checked first, so when both are
     * present the offers section wins.
     */
    companion object {
        const val OFFER_ID_EXTRA_KEY = "offer_id"
        const val OFFERS_SECTION_KEY = "section_key"
    }

    /**
     * Assigned in initUnifiedOffersFlow during onCreate; every show, navigation and back method
     * uses it, so any call before that throws UninitializedPropertyAccessException.
     */
    private lateinit var unifiedOffersFlow: UnifiedOffersFlow
    lateinit var casinoInterface: CasinoNetworkController
    
    /**
     * Built in onCreate from the application's component and returned by getSubcomponent; the
     * other lateinit fields are filled by its inject call.
     */
    lateinit var activityDiComponent: FragmentSubcomponent
    /**
     * Supplies the isLoggedIn check used to gate offer actions and game launches.
     */
    lateinit var sbCasinoUserHelper: SessionManager

    lateinit var analyticsEngine: AnalyticsEngine

    override fun getSubcomponent(): FragmentSubcomponent = activityDiComponent

    override fun getStackedContainerId(): Int =
        R.id.stackedFragmentsContainer

    override fun getFragmentContainerId(): Int =
        R.id.fl_fragment_holder

    private fun initUnifiedOffersFlow() {
        unifiedOffersFlow = flowFactory().createUnifiedOffersFlow()
    }

    /**
     * Selections in the list go through processOfferAction, so login gating and action routing
     * match the detail screen; closing the list opens login.
     */
    private fun createOffersFragment(offersSection: String): UnifiedOffersFragment {
        val offersFragment = UnifiedOffersFragment.newInstance(offersSection)
        offersFragment.setListener(object : UnifiedOffersFragment.UnifiedOffersListener {
            override fun onOfferSelected(action: UnifiedOfferActionDto, offerId: String) {
                processOfferAction(action, offerId)
            }

            override fun onClose() {
                openLogin()
            }
        })
        return offersFragment
    }

    /**
     * An empty id (including a null extra turned into "" by onCreate) shows nothing and asks the
     * flow to go back instead.
     */
    private fun showDetailedOffer(offerId: String)
    {
        if(offerId.isEmpty())
        {
            unifiedOffersFlow.goBack()
            return
        }
        val fragments: MutableList<CommonBaseFragment> = ArrayList()
        val detailedOfferFragment = DetailedOfferFragment.newInstance(offerId)
        // The same listener set is built again in openOfferDetails, so a detail screen behaves the
        // same whether opened from the intent or from an offer action.
        detailedOfferFragment.setListener(object : DetailedOfferFragment.Listener {
            override fun onOfferAction(action: UnifiedOfferActionDto, offerId: String) {
                processOfferAction(action, offerId)
            }

            override fun onGamesSelected(games: List<CasinoGameViewModel>) {
                showAllCasinoGames(games)
            }

            override fun onUrlSelected(url: String) {
                this@UnifiedOffersActivity.openUrl(url, "", true)
            }

            override fun onGameOpened(game: CasinoGameViewModel) {
                showCasinoGameInfo(game)
            }

            override fun onClosed() {
                this@UnifiedOffersActivity.openLogin()
            }

            override fun onGameSelected(game: CasinoGameViewModel) {
                openCasinoGame(game)
            }
        })
        fragments.add(detailedOfferFragment)
        // The detail fragment is passed as the only entry of the list, together with index 0.
        unifiedOffersFlow.showFragments(fragments, 0)
    }

    private fun showOffersSection(offersSection: String?) {
        val fragments: MutableList<CommonBaseFragment> =  ArrayList()
        // A null section value from the extras is passed on as "".
        fragments.add(createOffersFragment(offersSection ?: ""))
        unifiedOffersFlow.showFragments(fragments, 0)
    }

    private fun showAllCasinoGames(games: List<CasinoGameViewModel>)
    {
        val bottomSheetTitle = AppUtils.getString(R.string.unified_offers___casino_games)
        unifiedOffersFlow.showAllCasinoGamesModal(games, bottomSheetTitle, object : AllCasinoGamesModalFragment.ClickListener {
            override fun onGameClicked(game: CasinoGameViewModel) {
                openCasinoGame(game)
            }

            // A favourite tap opens the game info sheet rather than acting on the favourite
            // itself.
            override fun onGameFavouriteClicked(game: CasinoGameViewModel) {
                showCasinoGameInfo(game)
            }

            override fun onCloseClicked() {
                unifiedOffersFlow.goBack()
            }
        })
    }

    private fun showCasinoGameInfo(game: CasinoGameViewModel) {
        // The info-opened event is tracked before the sheet is shown, so it is recorded even if
        // the sheet is dismissed at once.
        analyticsEngine.track(CasinoGameInfoAnalytics.gameInfoOpened(game))
        unifiedOffersFlow.showGameInfo(
            supportFragmentManager,
            game,
            CasinoAnalyticsMetadataParcel.getOffersMetadata(),
            object : GameInfoBottomSheetDialogFragment.GameInfoListener {
                override fun onDismissed() {
                    openLogin()
                }

                // opens the game the info sheet was shown for
                override fun onGameSelected(casinoGameViewModel: CasinoGameViewModel) {
                    openCasinoGame(game)
                }
            })
    }

    private fun processOfferAction(action: UnifiedOfferActionDto, offerId: String) {
        // Actions that need login send logged-out users to login and stop there; actions without
        // that flag run for everyone.
        if (action.requiresLogin && !sbCasinoUserHelper.isLoggedIn) {
            openLogin()
            return
        }
        // Types not listed here (for example 2, 4 or 12) are ignored without any feedback.
        when (action.actionType) {
            3, 6, 7, 8, 9, 10, 11, 13, 16, 17, 18 -> {
                unifiedOffersFlow.handleOfferAction(action)
            }
            5 -> {
                // Example: relativeUrl "promotions" becomes "/promotions"; with no metadata or no
                // relativeUrl the path is "/".
                val term: String = action.metadata?.relativeUrl ?: ""
                val relativeUrl = String.format("/%s", term)
                openRelativeUrl(relativeUrl, true)
            }
            15 -> {
                action.metadata?.let {
                    // A missionId of -1 means no mission to open; missing metadata also does
                    // nothing.
                    if(it.missionId!=-1)
                        unifiedOffersFlow.goToMissionDetails(it.missionId)
                }
            }
            // Type 1 opens the detail screen for the offerId that came with the action, not for an
            // id held in the action itself.
            1 -> openOfferDetails(offerId)
            14 -> unifiedOffersFlow.openPromoCode()
        }
    }

    private fun openOfferDetails(offerId: String) {
        unifiedOffersFlow.showOfferDetails(offerId, object : DetailedOfferFragment.Listener {
            override fun onOfferAction(action: UnifiedOfferActionDto, offerId: String) {
                processOfferAction(action, offerId)
            }

            override fun onGamesSelected(games: List<CasinoGameViewModel>) {
                showAllCasinoGames(games)
            }

            override fun onUrlSelected(url: String) {
                this@UnifiedOffersActivity.openUrl(url, "", true)
            }

            override fun onGameOpened(game: CasinoGameViewModel) {
                showCasinoGameInfo(game)
            }

            override fun onClosed() {
                this@UnifiedOffersActivity.openLogin()
            }

            override fun onGameSelected(game: CasinoGameViewModel) {
                openCasinoGame(game)
            }
        })
    }

    /**
     * Launches are tracked only when the game actually starts, that is, for logged-in users.
     */
    fun openCasinoGame(game: CasinoGameViewModel) {
        if (sbCasinoUserHelper.isLoggedIn) {
            analyticsEngine.track(CasinoSlotsAnalytics.gameLaunched(game))
            unifiedOffersFlow.launchGame(game)
        } else {
            openLogin()
        }
    }

    override fun finish() {
        super.finish()
        // The exit animation is set right after super.finish so it applies to this activity's
        // closing transition.
        overridePendingTransition(R.anim.slide_hold, R.anim.slide_down_out_over_other)
    }

    override fun onBackPressed() {
        // super.onBackPressed is not called; the flow alone decides whether to pop a screen or
        // leave.
        unifiedOffersFlow.goBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dependencies are injected before super.onCreate so the lateinit fields are set before
        // the base class's lifecycle code runs.
        activityDiComponent = (application as BetApplication).diComponent.dependencyComponent.create(this)
        activityDiComponent.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_unified_offers)
        setLimitsView(findViewById(R.id.incl_limits))
        setupToolbar()
        showHomeAsUp(true)
        // The flow must exist before the extras are read, because both show methods call into it.
        initUnifiedOffersFlow()
        val bundle = intent.extras
        // Without extras, or with neither key, no offers content is shown.
        if (bundle != null) {
            if (bundle.containsKey(OFFERS_SECTION_KEY)) {
                val offers = bundle.getString(OFFERS_SECTION_KEY)
                showOffersSection(offers)
            } else if (bundle.containsKey(OFFER_ID_EXTRA_KEY)) {
                val offerId = bundle.getString(OFFER_ID_EXTRA_KEY)
                showDetailedOffer(offerId ?: "")
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow takes the same path as the back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

}
