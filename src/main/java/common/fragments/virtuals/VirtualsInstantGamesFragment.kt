/*
 * Hosts a two-column grid of instant virtual games, fed by a presenter created per view with the
 * game category and casino-context flag read from the arguments. The presenter calls back into
 * this fragment through its view property, asking it to bind listeners (loadContent), show games,
 * toggle the refresh spinner or navigate back. The creation and visibility steps first check the
 * presenter's configuration. onViewCreated only fetches when enabled, while onBecomeVisible either
 * fetches or pops back through the casino or sportsbook navigator, chosen by casino login.
 * Becoming hidden drops the refresh listener and empties the adapter, and destroying the view
 * releases the binding.
 */
package common.fragments.virtuals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import casino.activities.CasinoActivity
import casino.navigation.CasinoNavigatorImpl
import casino.views.extentions.inflateWithTheme
import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText
import com.selrinix.utils.primitives.hasText
import common.dependencyinjection.ViewComponentFactory
import common.fragments.LambdaDispatcher
import common.helpers.AnalyticsEventListener
import common.helpers.TerritoryManager
import common.helpers.analytics.screenview.TitledScreenView
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.helpers.extensions.setOnSafeClickListener
import common.image_processing.ImageUtilsIf
import common.operation.footer.FooterLoader
import common.presenters.VirtualsInstantGamesPresenter
import common.unifiedchat.ChatViewCallback
import dagger.hilt.android.AndroidEntryPoint
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.adapters.InstantGamesAdapter
import gr.valdelor.sportsbook.databinding.FragmentVirtualsGamesBinding
import gr.valdelor.sportsbook.interfaces.SportsbookApi
import gr.valdelor.sportsbook.navigationcomponent.SportsbookNavigator
import java.util.ArrayList
import javax.inject.Inject

@AndroidEntryPoint
class VirtualsInstantGamesFragment : Hilt_VirtualsInstantGamesFragment() {
    private val tag = "VirtualsInstantGamesFragment"

    override fun getSubtitle(): String = tag

    /**
     * Null until onViewCreated runs, so the visibility hooks return early and the login checks
     * read as false before then.
     */
    var presenter: VirtualsInstantGamesPresenter? = null

    @Inject
    lateinit var instantGamesPresenterFactory: VirtualsInstantGamesPresenter.Factory

    @Inject
    lateinit var networkServiceController: SportsbookApi

    @Inject
    lateinit var imageUtils: ImageUtilsIf

    @Inject
    lateinit var sessionHelper: TerritoryManager

    @Inject
    lateinit var dataHelper: AnalyticsEventListener

    @Inject
    lateinit var sportsbookFlow: SportsbookNavigator

    @Inject
    lateinit var casinoFlow: CasinoNavigatorImpl

    @Inject
    lateinit var viewFactory: ViewComponentFactory

    var binding: FragmentVirtualsGamesBinding? = null
    private var gamesAdapter: InstantGamesAdapter? = null

    override fun getTitle(): UiText = UiText.ResourceText(R.string.virtuals___instant_sports_title)

    /**
     * Re-checks the feature flags each time the fragment shows. In casino only the casino virtuals
     * flag counts; otherwise either the instant games or the virtuals flag is enough, a wider
     * check than in onViewCreated. When disabled it navigates away; otherwise it rebinds,
     * refetches, and clears the spinner that loadContent turned on.
     */
    override fun onBecomeVisible() {
        super.onBecomeVisible()
        val presenter = presenter ?: return
        val view = presenter.view
        val isEnabled = if (presenter.isLoggedInCasino) {
            presenter.getConfiguration().isCasinoVirtuals
        } else {
            presenter.getConfiguration().isInstantGamesEnabled || presenter.getConfiguration().isVirtualsEnabled
        }
        if (!isEnabled) {
            view.navigateToHome()
            return
        }
        view.loadContent()
        presenter.fetchInstantGames()
        view.setRefreshing(false)
    }

    override fun onBecomeHidden() {
        super.onBecomeHidden()
        val presenter = presenter ?: return
        val view = presenter.view
        // Removing the listener stops a pull from fetching while hidden, and loadContent sets it
        // again on the next show.
        view.binding?.srlRefresh?.setOnRefreshListener(null)
        view.gamesAdapter?.clear()
    }

    /**
     * Chooses the activity-level refresh by login context; if the host is not of the matching
     * activity type, this does nothing.
     */
    override fun refreshBaseActivity() {
        if (presenter?.isLoggedInCasino == true) {
            (activity as? CasinoActivity)?.proceedWithBundle(null)
        } else {
            (activity as? SbActivity)?.loginWithoutRedirection()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates through the fragment's own layoutInflater wrapped with a dark theme, ignoring
        // the inflater passed in.
        val layoutInflater = layoutInflater.inflateWithTheme(
            R.style.AppTheme_NoActionBar_KDS_Dark,
            helper,
            false
        )
        val self = layoutInflater.inflate(R.layout.fragment_virtuals_games, container, false)
        binding = FragmentVirtualsGamesBinding.bind(self)
        return self
    }

    override fun onDestroyView() {
        // Cleared before super so that later binding?. calls become no-ops once the view is gone.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments fall back to an empty category and a non-casino context.
        val category = arguments?.getString("gameCategory", "") ?: ""
        val logged = arguments?.getBoolean("isCasinoContext", false) ?: false
        screenViewData = TitledScreenView("Virtual Games")

        gamesAdapter = InstantGamesAdapter(
            imageUtils,
            ChatViewCallback(this),
            viewFactory,
            FooterLoader(networkServiceController),
            this
        )
        val layoutManager = GridLayoutManager(context, 2)
        // The grid has two columns, and the span lookup decides how many columns each position
        // takes.
        layoutManager.spanSizeLookup = InstantGamesSpanSizeLookup(this)

        binding?.rvInstantGames?.layoutManager = layoutManager

        val presenter = instantGamesPresenterFactory.create(this, category, logged)
        this.presenter = presenter
        presenter.view.loadContent()

        // Outside casino, only the instant games flag counts here, so the initial fetch can be
        // skipped even in cases where onBecomeVisible would fetch.
        val isEnabled = if (presenter.isLoggedInCasino) {
            presenter.getConfiguration().isCasinoVirtuals
        } else {
            presenter.getConfiguration().isInstantGamesEnabled
        }

        if (isEnabled) {
            // fetch the instant games
            presenter.fetchInstantGames()
        }
    }

    fun loadContent() {
        // The spinner stays on until setRefreshing(false) is called, and pulling to refresh
        // refetches through the presenter.
        setRefreshing(true)
        binding?.srlRefresh?.setOnRefreshListener { presenter?.fetchInstantGames() }

        binding?.ivBackArrow?.setOnSafeClickListener { navigateToHome() }

        if (presenter?.isLoggedInCasino == true) {
            binding?.cvVgamesInfo?.makeGone()
        } else {
            binding?.cvVgamesInfo?.makeVisible()
            // The info card is shown and clickable only outside the casino context.
            binding?.cvVgamesInfo?.setOnSafeClickListener(LambdaDispatcher(this, 1))
        }
        binding?.rvInstantGames?.adapter = gamesAdapter
    }

    fun setRefreshing(refreshing: Boolean) {
        binding?.srlRefresh?.isRefreshing = refreshing
    }

    fun showGames(
        games: ArrayList<*>,
        disclaimer: String,
        footerTitle: String,
        shouldShowDisclaimerBeforeType: Boolean,
        title: String,
        isCasino: Boolean
    ) {
        val gamesSize = games.size
        // The subtitle count is the raw size of the list passed in.
        binding?.allGamesDescription?.text = resources.getString(R.string.virtuals___virtual_games_subtitle, gamesSize)

        if (title.hasText()) {
            binding?.tvVgamesTitle?.text = title
        }

        gamesAdapter?.clear()
        gamesAdapter?.setGames(games, disclaimer, footerTitle, shouldShowDisclaimerBeforeType, isCasino)
    }

    fun navigateToHome() {
        if (presenter?.isLoggedInCasino == true) {
            // Both navigators are popped with the same two false flags; only the choice of
            // navigator depends on casino login.
            casinoFlow.popInternal(false, false)
        } else {
            sportsbookFlow.popInternal(false, false)
        }
    }
}
