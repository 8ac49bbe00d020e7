/*
 * Hosts one casino tournament as a stacked-fragment screen driven by the injected navigator.
 * onCreate sets up back handling, the layout, banner, limits and toolbar. It then reads the
 * tournament id from the intent extras, shows any saved session summary and loads the tournament,
 * or finishes when the id is missing. The tournament fragment's callback sends game picks to
 * openGame and messages to a web view. Tournament updates go to the eligible-games list, whose own
 * listener can open game info.
 */
package casino.activities

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.camera.lifecycle.c
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import renlaFen.presentation.SwitchLambda
import casino.controllers.ActionCallback
import casino.fragments.AllCasinoGamesFragment
import casino.fragments.CasinoGameInfoFragment
import casino.fragments.TournamentFragment
import casino.fragments.TournamentGameSelectionListener
import casino.interfaces.GameSelectionListener
import casino.models.CasinoCategoryPageParcel
import casino.models.CasinoGameInfoAnalyticsMetadataParcel
import casino.navigation.CasinoNavigator
import casino.viewModels.CasinoFilters
import casino.viewModels.GameSessionData
import com.betano.sportsbook.R
import com.jaltalin.navigation.FragmentStackWrapper
import com.raltefen.kds.ThemeModes
import com.selrinix.casino.data.mapper.toCasinoCategoryWithJackpot
import com.selrinix.casino.gamecollections.domain.usecase.RecentlyPlayedGamesRepositoryHolder
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.network.model.CategoryDto
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.NotificationUiModel
import common.dependencyinjection.ViewComponentFactory
import common.enums.applyTheme
import common.helpers.analytics.casinoSlots.CasinoGameSelectEvent
import common.navigation.AppNavigator
import common.services.responsible_gaming.top_banner.ui.TopBannerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Satisfies FragmentStackWrapper by exposing the tournament navigator as its navigation controller
 * and the stacked fragments container as its container id.
 */
@AndroidEntryPoint
class TournamentActivity : Hilt_TournamentActivity(), FragmentStackWrapper {

    /**
     * Every push and pop in this activity goes through this navigator. Hilt injects it during
     * super.onCreate, before the rest of onCreate uses it.
     */
    @Inject
    lateinit var tournamentFlow: CasinoNavigator

    @Inject
    internal lateinit var gameCollectionsUseCase: RecentlyPlayedGamesRepositoryHolder

    @Inject lateinit var viewFactory: ViewComponentFactory

    /**
     * Stays empty until loadTournament stores the id it was given, which happens in the same call
     * that builds the stack.
     */
    var tournamentId: String = ""

    /**
     * After the base handling of a notification action, the activity closes itself.
     */
    override fun onNotificationAction(model: NotificationUiModel, url: String) {
        super.onNotificationAction(model, url)
        finish()
    }

    override val navigationController: AppNavigator
        get() = tournamentFlow

    override fun isCasinoActivity(): Boolean = true

    override fun initContentView() {
        applyTheme(this, ThemeModes.Dark, themeDataStoreHelper, SwitchLambda(this, 6))
    }

    /**
     * The exit animation is set after super.finish so that it applies to this closing transition.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_hold, R.anim.slide_down_out_over_other)
    }

    override fun showErrorMessage(errorMessage: String) {
        // Error messages are handed to an ActionCallback in mode 1 instead of being shown here.
        ActionCallback(this, 1).onResult(errorMessage)
    }

    override fun getContainerId(): Int = R.id.stackedFragmentsContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This always-enabled callback replaces the default back behaviour with a navigator pop
        // whose second flag is true, unlike the toolbar home pop, which passes false.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    tournamentFlow.popInternal(false, true)
                }
            },
        )
        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.activity_tournament)
        findViewById<TopBannerView>(R.id.top_banner_tournament_above)?.updateBanner(
            isCasinoActivity(),
            false,
        )
        initLimitsInterface(findViewById<View>(R.id.incl_limits), viewFactory)

        initLimitsViewModel()

        setupToolbar(true, true)

        // Missing extras, a missing id key and an empty id all finish the activity. The trailing
        // elvis covers only the null-extras case, because also returns the bundle.
        intent.extras?.also {
            if (it.containsKey("id") && !it.getString("id").isNullOrEmpty()) {
                val gameSessionData =
                    if (it.containsKey("game_session")) {
                        // A game_session key that holds null simply skips the summary. When
                        // present, the summary is shown before the tournament loads.
                        it.getParcelable<GameSessionData>("game_session")
                    } else {
                        null
                    }

                if (gameSessionData != null) {
                    showSessionSummary(gameSessionData)
                }

                // The non-null assertion holds because the id was checked to be non-empty just
                // above.
                loadTournament(it.getString("id")!!)
            } else {
                finish()
            }
        } ?: finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                tournamentFlow.popInternal(false, false)
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * A game id that does not parse as an Int ends the call without opening anything. For example,
     * "123" passes and "abc" returns here.
     */
    fun showGameInfo(
        casinoGame: CasinoGameViewModel,
        casinoCategory: CasinoGameInfoAnalyticsMetadataParcel,
        gameSelectionListener: GameSelectionListener?,
        forceDarkTheme: Boolean
    ) {
        val gameId = casinoGame.gameId.toIntOrNull() ?: return
        // The listener keeps the clicked game so that, when no selection listener is given,
        // picking from the info screen opens this game.
        val gameInfoListener =
            GameInfoListener(
                gameSelectionListener,
                this,
                casinoGame
            )
        val fragment = CasinoGameInfoFragment()
        fragment.listener = gameInfoListener
        fragment.arguments =
            bundleOf(
                "CasinoGameInfoFragmentParcel" to
                    CasinoGameInfoFragment.FragmentParcel(
                        gameId,
                        casinoCategory,
                    ),
                "force_dark_theme" to forceDarkTheme,
            )
        tournamentFlow.addFragment(fragment)
    }

    fun loadTournament(id: String) {
        val pages: MutableList<Fragment> = mutableListOf()
        // The fragment is created from the id alone with a limit of 30, leaving the tournament
        // object null.
        val tournamentFragment = TournamentFragment.Factory.newInstance(limit = 30, tournamentId = id, tournament = null)
        tournamentFragment.callback = object : TournamentFragment.TournamentCallback {
            override fun onGameSelected(casinoGame: CasinoGameViewModel) {
                // Each pick is tracked before the game opens.
                eventTracker.track(CasinoGameSelectEvent.Factory.newInstance(casinoGame))
                openGame(casinoGame)
            }

            override fun close() {
                tournamentFlow.popInternal(false, false)
            }

            override fun showMessage(url: String) {
                openWebView(this@TournamentActivity, url, true)
            }

            override fun onTournamentUpdate(
                title: String,
                eligibleGames: List<CasinoGameViewModel>,
                openEligibleGameListener: TournamentGameSelectionListener
            ) {
                // Tournament updates always show the eligible games as a full fragment, never as a
                // bottom sheet.
                showEligibleGames(title, eligibleGames, false, openEligibleGameListener)
            }
        }
        pages.add(tournamentFragment)
        this.tournamentId = id
        // Replaces the stack at index 0 with this single page. The id is stored before the
        // navigator receives the new stack.
        tournamentFlow.setFragmentStacks(DEFAULT_INDEX, pages)
    }

    fun showEligibleGames(
        title: String,
        eligibleGames: List<CasinoGameViewModel>,
        isPopupAsBottomSheet: Boolean,
        openEligibleGameListener: TournamentFragment.GameSelectionListener
    ) {
        val categoryName = title
        val gamesList = eligibleGames

        // A direct tap and a pick from the info screen both pop the list before handing the game
        // on. Applying filters does nothing in this list, and clearing them pops.
        val gameActionListener = object : AllCasinoGamesFragment.GameActionListener {
            override fun onGameClick(casinoGame: CasinoGameViewModel) {
                tournamentFlow.popInternal(false, false)
                openEligibleGameListener.onGameSelected(casinoGame)
            }

            override fun onGameInfoClick(casinoGame: CasinoGameViewModel, casinoCategory: CasinoGameInfoAnalyticsMetadataParcel) {
                openGameInfo(casinoGame, casinoCategory, object : GameSelectionListener {
                    override fun onGameSelected(casinoGame: CasinoGameViewModel) {
                        tournamentFlow.popInternal(false, false)
                        openEligibleGameListener.onGameSelected(casinoGame)
                    }
                })
            }

            override fun onFiltersApplied(
                filters: CasinoFilters,
                applyFilters: c
            ) {

            }

            override fun onFiltersCleared() {
                tournamentFlow.popInternal(false, false)
            }
        }

        // Wraps the eligible games in a locally built category with empty traits, whose count is
        // the list size: 12 games give a count of 12.
        val gameCategory =
            CategoryDto(
                    name = categoryName,
                    traits = "",
                    count = gamesList.size,
                ).toCasinoCategoryWithJackpot(
                gamesList,
            )

        // The category type -1 and hasJackpot false are fixed for this locally cached list.
        val categoryPageParcel = CasinoCategoryPageParcel.getLocalCachedContentParcel(
            category = gameCategory,
            categoryType = -1,
            hasJackpot = false
        )

        val fragment = AllCasinoGamesFragment()
        fragment.gameListener = gameActionListener
        val bundle = Bundle().apply {
            putParcelable("category_page_parcel", categoryPageParcel)
            putBoolean("force_dark_theme", false)
        }
        fragment.arguments = bundle
        // The flag picks bottom-sheet or full-screen presentation.
        if (isPopupAsBottomSheet) {
            tournamentFlow.addBottomSheet(fragment)
        } else {
            tournamentFlow.showFragment(fragment)
        }
    }

    fun openGame(casinoGame: CasinoGameViewModel) {
        // Tournament games launch as non-minimizable, with both listeners built around this
        // activity.
        tournamentFlow.launchCasinoGame(
            game = casinoGame,
            fragmentInteractionListener = TournamentGamesListener(this),
            gameEntryPointBottomSheetListener = GenericGamesProviderListener(this),
            isMinimizable = false
        )
    }

    /**
     * An extension so the game listeners can reach showGameInfo with light theming by
     * default.
     */
    companion object {
        /**
         * Always passes false for forceDarkTheme. Without a selection listener, a pick made in the
         * info screen opens the clicked game through GameInfoListener.
         */
        fun TournamentActivity.openGameInfo(casinoGame: CasinoGameViewModel, casinoCategory: CasinoGameInfoAnalyticsMetadataParcel, gameSelectionListener: GameSelectionListener? = null) {
            showGameInfo(casinoGame, casinoCategory, gameSelectionListener, false)
        }

        /**
         * Index of the only fragment stack this activity fills.
         */
        private const val DEFAULT_INDEX = 0
    }
}
