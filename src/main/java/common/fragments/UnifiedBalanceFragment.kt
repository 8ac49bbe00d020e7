/*
 * Shows a balance screen as a fragment. onCreate reads a product position and unread/update flags
 * from the arguments, and onViewCreated builds a UnifiedBalanceFragmentViewModel from them and
 * wires the header, session timer, list and footer to that view model's flows. The header, clock,
 * chat, KYC and item flows feed BalanceHeader, the KYC wizard and BalanceAdapter. Two coroutines
 * started with repeatWithLifecycle turn chat and notification-centre events into calls on
 * balanceListener. onResume and onPause recolour the window and status bar, and onDestroyView
 * stops the session timer presenter and puts back the window background saved in onCreate.
 */
package common.fragments

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.transition.Fade
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import arch.observeInFragment
import casino.views.extentions.inflateWithTheme
import com.betano.sportsbook.R
import com.google.android.material.color.MaterialColors
import com.selrinix.utils.recyclerview.RecyclerItem
import common.adapters.BalanceAdapter
import common.dependencyinjection.ViewComponentFactory
import common.enums.getIsLightTheme
import common.fragments.BalanceFragment.BalanceNavigator
import common.helpers.SbCasinoUserHelper
import common.helpers.UserPreferences
import common.helpers.extensions.repeatWithLifecycle
import common.helpers.extensions.setOnSafeClickListener
import common.helpers.extensions.makeGone
import common.models.balance.BalanceHeaderModel
import common.viewmodels.NotificationCenterAction
import common.viewmodels.UnifiedBalanceFragmentViewModel
import common.views.balance.BalanceFooterController
import common.views.balance.BalanceHeader
import common.views.sessiontimers.presenters.SessionTimerPresenter
import common.views.sessiontimers.views.SessionTimerView
import common.unifiedchat.ChatManager
import dagger.hilt.android.AndroidEntryPoint
import gr.valdelor.sportsbook.databinding.SwipeRecyclerBinding
import gr.valdelor.sportsbook.interfaces.SportsbookApi
import kotlinx.coroutines.flow.collectLatest
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Injected lateinit fields are filled by Hilt when the fragment attaches, so every lifecycle
 * method below can use them.
 */
@AndroidEntryPoint
class UnifiedBalanceFragment : Hilt_UnifiedBalanceFragment() {

    @Inject
    lateinit var viewModelFactory: UnifiedBalanceFragmentViewModel.AssistedFactory

    @Inject
    lateinit var userPreferences: UserPreferences

    @Inject
    lateinit var viewFactory: ViewComponentFactory

    /**
     * Shared presenter whose view, and sometimes fragment, are assigned in onViewCreated;
     * onDestroyView refreshes its logo and stops its observing.
     */
    @Inject
    lateinit var sessionTimersPresenter: SessionTimerPresenter

    @Inject
    lateinit var sbCasinoUserHelper: SbCasinoUserHelper

    @Inject
    lateinit var chatHelper: ChatManager

    @Inject
    lateinit var navigationHelper: SportsbookApi

    /**
     * Created anew for each view inside the header root and also handed to
     * sessionTimersPresenter.view.
     */
    private var sessionTimerView: SessionTimerView? = null

    protected val logTag: String = BalanceFragment::class.java.simpleName

    /**
     * Returns logTag, the simple name of BalanceFragment rather than of this class.
     */
    override fun getSubtitle(): String = logTag

    /**
     * Not set in this class; close, openUrl and openSettings are all safe calls, so with no
     * listener those navigation actions are skipped.
     */
    internal var balanceListener: BalanceNavigator? = null

    /**
     * Obtained through ViewModelProvider in onViewCreated, so a recreated view reuses the stored
     * instance while the fragment's ViewModelStore lives.
     */
    internal var viewModel: UnifiedBalanceFragmentViewModel? = null

    /**
     * These three values default to 0, false and false when arguments are absent, and are passed
     * to the view model factory.
     */
    private var productPosition: Int = 0

    private var hasUnread: Boolean = false

    private var hasUpdate: Boolean = false

    var headerPresenter: BalanceHeader? = null

    internal var binding: SwipeRecyclerBinding? = null

    internal var adapter: BalanceAdapter<RecyclerItem>? = null

    private var animator: ValueAnimator? = null

    private var savedBackground: Drawable? = null

    /**
     * Starts null so the first onResume always rebuilds the header, because null never equals an
     * Int count.
     */
    private var lastUnreadCount: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt gives 0 for a missing key, and the elvis covers a null arguments bundle.
        productPosition = arguments?.getInt("productPosition") ?: 0
        hasUnread = arguments?.getBoolean("hasUnread") ?: false
        hasUpdate = arguments?.getBoolean("hasUpdate") ?: false

        // One 300 ms fade is shared by the enter, exit and reenter transitions so all three look
        // alike.
        val transition = Fade().apply {
            duration = 300
        }
        enterTransition = transition
        exitTransition = transition
        reenterTransition = transition

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Kept so that onDestroyView can restore the window background
            savedBackground = activity?.window?.decorView?.background
        }

        binding?.divider?.let { divider ->
            val colorFrom = resources.getColor(R.color.transparent, null)
            val colorTo = MaterialColors.getColor(divider, R.attr.bgDialog)
            animator = ValueAnimator.ofArgb(colorFrom, colorTo).apply {
                setEvaluator(ArgbEvaluator())
                addUpdateListener { binding?.divider?.setBackgroundColor(animatedValue as Int) }
                setDuration(300)
                start()
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated through an inflater made by inflateWithTheme with the
        // AppTheme_NoActionBar_KDS_Light style, so its theme attributes resolve against that
        // style.
        val themedInflater =
                inflater.inflateWithTheme(
                        R.style.AppTheme_NoActionBar_KDS_Light,
                        helper,
                        false
                )
        val view = themedInflater.inflate(R.layout.fragment_unified_balance, container, false)
        // The binding lives until onDestroyView sets it back to null.
        binding = SwipeRecyclerBinding.bind(view)
        return view
    }

    /**
     * The presenter and animator are stopped and the window background restored before super, and
     * binding is cleared last so nothing keeps the destroyed view.
     */
    override fun onDestroyView() {
        sessionTimersPresenter.updateRegulatoryLogo()
        sessionTimersPresenter.stopObserving()
        animator?.cancel()
        // Restores only when onCreate captured a non-null background on this API level; otherwise
        // the transparent background set in onPause stays.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM && savedBackground != null) {
            activity?.window?.decorView?.background = savedBackground
        }
        super.onDestroyView()
        binding = null
    }

    /**
     * From API 35 the top bar is coloured through the decor view background instead of
     * statusBarColor, so each branch makes it transparent on leaving, and the light status bar
     * appearance is cleared.
     */
    override fun onPause() {
        super.onPause()
        activity?.window?.let { window ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                window.decorView.background = ColorDrawable(Color.TRANSPARENT)
            } else {
                window.statusBarColor = Color.TRANSPARENT
            }
        }
        setLightStatusBars(false)
    }

    override fun onResume() {
        super.onResume()
        // Hides the header subtitle unless the theme helper reports both isRecapV3 and isEmbedded.
        headerPresenter?.let { presenter ->
            if (!presenter.themeDataStoreHelper.isRecapV3 || !presenter.themeDataStoreHelper.isEmbedded) {
                presenter.binding?.subtitleText?.makeGone()
            }
        }
        // Mirrors onPause: colours the window with the bgDialog attribute resolved from the
        // divider, via the decor view on API 35 and later and statusBarColor below; with no
        // binding the colour is left unchanged.
        activity?.window?.let { window ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
               binding?.divider?.let {
                    val color = MaterialColors.getColor(it, R.attr.bgDialog)
                    window.decorView.background = ColorDrawable(color)
                }
            } else {
                binding?.divider?.let {
                    window.statusBarColor = MaterialColors.getColor(it, R.attr.bgDialog)
                }
            }
        }
        // Status bar icons follow getIsLightTheme for the current context.
        setLightStatusBars(requireContext().getIsLightTheme(helper))
        // Reloads on every resume with both flags false, unlike pull-to-refresh, which passes
        // true.
        viewModel?.loadInitialData(false, false)

        // Refresh the header when the unread message count has changed
        viewModel?.let { vm ->
            val currentCount = vm.userHelper.unreadMessageCount
            // Compares the last seen unread count against the current one and rebuilds the header
            // whenever they differ, so the badge flag is count greater than 0 and its text is the
            // count, for example 3 gives "3".
            if (lastUnreadCount != currentCount) {
                // Stored before the rebuild, so if the last count was 3 and the current one is 3
                // the next resume skips it, while a drop to 0 rebuilds with the badge flag false
                // and text "0".
                lastUnreadCount = currentCount
                // The last argument is true only when a cached configuration exists with the
                // notification centre enabled; a null configuration counts as disabled.
                vm.headerState.value =
                    BalanceHeaderModel(
                        vm.userHelper.user?.userName.orEmpty(),
                        vm.isEmbedded,
                        currentCount > 0,
                        currentCount.toString(),
                        vm.localConfiguration.getCachedConfiguration()?.notificationCenterConfigurationDto?.isEnabled == true
                    )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The factory gets the argument values from onCreate plus the current incognito state;
        // ViewModelProvider calls it only when no view model is stored yet, so later changes to
        // these values do not reach an existing instance.
        viewModel = ViewModelProvider(
            this,
            UnifiedBalanceFragmentViewModel.ViewModelFactory(
                viewModelFactory,
                productPosition,
                userPreferences.isIncognito(),
                hasUnread,
                hasUpdate
            )
        )[UnifiedBalanceFragmentViewModel::class.java]

        // These loads run on every view creation, including when a retained view model is reused.
        viewModel?.fetchChatOptions()
        viewModel?.fetchKycProgressStatus()
        viewModel?.buildBalanceItems()

        //Close balance
        binding?.divider?.let { divider ->
            divider.setOnSafeClickListener { balanceListener?.close() }
            // Besides the safe click that closes the balance, the divider gets a
            // UnifiedBalanceTouchListener holding this fragment.
            divider.setOnTouchListener(
                UnifiedBalanceTouchListener(
                    this@UnifiedBalanceFragment
                )
            )
        }

        // Pull-to-refresh warms up the balance update type, clears hasLoadedEmbeddedRegulatoryCard
        // in embedded mode, then reloads with true.
        binding?.refreshLayout?.setOnRefreshListener {
            userPreferences.warmupUpdateBalanceType()
            if (userPreferences.isEmbedded) {
                viewModel?.hasLoadedEmbeddedRegulatoryCard = false
            }
            viewModel?.loadInitialData(true)
        }

        // BalanceHeader gets the header binding, null when binding is null, and a holder that
        // wraps this fragment.
        headerPresenter = BalanceHeader(binding?.balanceHeader, helper, UnifiedBalanceFragmentHolder(this))

        binding?.let {
            val rootLayout = it.balanceHeader.root
            var startTimer = false

            val user = sbCasinoUserHelper.user
            // The timer starts when loginLogoutSession exists and is enabled, or, failing that,
            // when loginSession exists and is enabled; a null enabled value counts as neither.
            if (user != null && user.loginLogoutSession != null && user.loginLogoutSession.getEnabled() == true)
                    startTimer = true
            else if (user != null && user.loginSession != null && user.loginSession.getEnabled() == true)
                    startTimer = true

            // The presenter is pointed at the new timer view before the start decision below uses
            // it.
            sessionTimerView = viewFactory.createSessionTimerView(rootLayout)
            sessionTimersPresenter.view = sessionTimerView

            // Without an enabled session the regulatory logo is refreshed and the view shows as
            // expired at once; otherwise the presenter gets this fragment, starts observing and
            // draws the current timer text immediately.
            if (!startTimer) {
                sessionTimersPresenter.updateRegulatoryLogo()
                sessionTimersPresenter.view?.onTimerExpired()
            }
            else {
                sessionTimersPresenter.fragment = this@UnifiedBalanceFragment
                sessionTimersPresenter.startObserving()
                sessionTimersPresenter.refreshTimerText()
            }
        }

        //Setup recyclerview
        val actionListener = UnifiedBalanceActionListener(this)
        // The adapter is kept in a field so the items observer can replace its list; the section
        // decoration is added once per created view.
        val balanceAdapter = BalanceAdapter<RecyclerItem>(actionListener).also { adapter = it }
        binding?.recyclerView?.run {
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = balanceAdapter
            addItemDecoration(BalanceSectionDecoration())
        }

        // The controller is built against binding.header with a holder wrapping this fragment, and
        // the instance is not stored.
        BalanceFooterController(binding?.header, UnifiedBalanceHolder(this))

        // Observers
        viewModel?.headerStateFlow?.observeInFragment(this@UnifiedBalanceFragment) { model ->
            headerPresenter?.updateHeader(
                model
            )
        }

        viewModel?.realTimeClockState?.observeInFragment(this@UnifiedBalanceFragment) {
            headerPresenter?.updateShowRealTimeClock(
                it
            )
        }

        // Live chat is shown only when the emitted chat options are non-null.
        viewModel?.chatOptionsStateFlow?.observeInFragment(this@UnifiedBalanceFragment) {
            headerPresenter?.updateShowLiveChat(
                it != null
            )
        }

        // The product page id is read from userPreferences at each emission, not once at setup.
        viewModel?.kycProgressFlow?.observeInFragment(this@UnifiedBalanceFragment) { model ->
            binding?.kycProgressWizard?.updateKycProgressWizard(
                userPreferences.currentProductPageId,
                model
            )
        }

        // Each emitted list replaces the adapter's whole item list.
        viewModel?.itemsStateFlow?.observeInFragment(this@UnifiedBalanceFragment) {
            adapter?.items = it
        }

        this@UnifiedBalanceFragment.repeatWithLifecycle(Lifecycle.State.STARTED) {
            // collectLatest cancels handling of an earlier event when a newer one arrives; a
            // logged-in user unregisters the activity from the chat manager, otherwise the emitted
            // url is opened, and the balance closes in both cases.
            viewModel?.launchChatOptionsFlow?.collectLatest { (isLoggedIn, url) ->
                if (isLoggedIn) {
                   activity?.let {
                       chatHelper.unregisterContext(WeakReference(it))
                   }
                } else {
                    balanceListener?.openUrl(url)
                }
                balanceListener?.close()
            }
        }

        this@UnifiedBalanceFragment.repeatWithLifecycle(Lifecycle.State.STARTED) {
            // Only OpenNotificationCenter is matched, by comparison with its single instance: it
            // opens settings and then closes the balance.
            viewModel?.effects?.collect { effect ->
                when (effect) {
                    NotificationCenterAction.OpenNotificationCenter.instance -> {
                        balanceListener?.openSettings()
                        balanceListener?.close()
                    }
                }
            }
        }
    }

    /**
     * Updates the status bar appearance to match the app's theme
     *
     * @param isLightTheme Whether the current theme is light or dark
     */
    fun setLightStatusBars(isLightTheme: Boolean) {
        // The elvis returns leave the function without changes when the fragment has no activity
        // or window.
        val windowInsetsControllerCompat =
                WindowCompat.getInsetsController(
                        activity?.window ?: return,
                        activity?.window?.decorView ?: return
                )
        windowInsetsControllerCompat.isAppearanceLightStatusBars = isLightTheme
    }
}
