/*
 * Hosts an offers screen made of a swipeable top-offer carousel with per-offer progress
 * indicators, a row of product tabs and a scrolling offer list. A presenter is created in
 * onCreateView and pushes data back through the OffersView callbacks, while clicks and tab changes
 * are forwarded to it. The carousel rotates itself every 8 seconds through a Timer whose ticks are
 * posted to the UI thread, and a ValueAnimator fills the selected indicator over the same period.
 * The shared field autoScrollProgress holds the indicator percent (0 to 100), or 200 once the user
 * has moved the carousel by hand, which stops automatic rotation. Login changes reach the
 * presenter through a java.util Observer registration on SessionManager, which is added and
 * removed with the view and hidden state.
 */
package common.fragments

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import casino.fragments.BaseFragment
import com.betano.sportsbook.R
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import common.adapters.OfferCarouselAdapter
import common.adapters.OffersAdapter
import common.helpers.AppUtils
import common.helpers.OffersRecyclerSetup
import common.helpers.SessionManager
import common.image_processing.ImageUtilsIf
import common.interfaces.DiActivityComponent
import common.interfaces.OffersPresenterContract
import common.interfaces.OffersView
import common.models.UnifiedOfferTab
import common.models.UnifiedOffersTabItem
import common.presenters.UnifiedOffersPresenter
import gr.valdelor.sportsbook.interfaces.NetworkServiceController
import gr.valdelor.sportsbook.models.BetAdUnifiedOfferDto
import gr.valdelor.sportsbook.models.UnifiedOfferActionDto
import gr.valdelor.sportsbook.ui.widgets.BadgeTabLayout
import java.util.Observable
import java.util.Observer
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

/**
 * Must receive setListener before offer actions or back requests arrive, because the listener
 * field is lateinit and is read without a check.
 */
class UnifiedOffersFragment : BaseFragment(), OffersView, Observer {

    companion object Factory {
        /**
         * The key is stored under "section_key", which onCreate reads back into sectionKey,
         * falling back to an empty string when it is absent or null.
         */
        fun newInstance(sectionKey: String): UnifiedOffersFragment {
            val args = Bundle()
            args.putString("section_key", sectionKey)
            val fragment = UnifiedOffersFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Recreated on every startAutoScroll, because a cancelled Timer cannot be scheduled again.
     */
    private var rotationTimer: Timer? = null

    /**
     * Guards against scheduling two timers and lets stopAutoScroll return early when nothing is
     * running.
     */
    private var autoScrollRunning = false

    /**
     * 0 to 100 is the percent the current indicator has filled, used to resume with only the
     * remaining time; 200 is a sentinel meaning the user moved the pager by hand.
     */
    private var autoScrollProgress = 0
    /**
     * Used for the wrap-around and modulo arithmetic on pager positions; it is set in
     * showTopOffers after the adapter and indicators are built.
     */
    private var topOffersCount = 0
    @Inject
    lateinit var networkServiceController: NetworkServiceController
    @Inject
    lateinit var imageUtils: ImageUtilsIf
    private lateinit var unifiedOffersFragmentListener: UnifiedOffersListener
    private lateinit var offersRefreshLayout: SwipeRefreshLayout
    private lateinit var offersRecyclerView: RecyclerView
    private lateinit var loadingView: View
    private lateinit var offersAdapter: OffersAdapter
    private lateinit var topOffersViewPager: ViewPager2
    private lateinit var topAdapter: OfferCarouselAdapter
    private lateinit var topOffersIndicatorHolder: LinearLayout
    private lateinit var productTabs: BadgeTabLayout
    private lateinit var collapsingToolbar: CollapsingToolbarLayout

    private var progressAnimator: ValueAnimator? = null
    private lateinit var offersPresenter: OffersPresenterContract
    private var sectionKey: String = ""
    /**
     * -1 means no offer selected yet, which blocks the timer tick; buildIndicators sets it to 0
     * when there are at least two offers.
     */
    private var selectedTopOffer = -1

    /**
     * The helper is built only for its side effects on the list and root view, and it gets the
     * second value returned by AppUtils.getScreenDimensions; no reference to it is kept.
     */
    private fun attachOffersHelper(view: View) {
        OffersRecyclerSetup(
            offersRecyclerView,
            view as ViewGroup,
            AppUtils.getScreenDimensions(activity)[1],
            null,
            null
        )
    }

    /**
     * Starts the time indicator animation for the selected offer (pointed to by the given indicator)
     */
    private fun startIndicatorAnimation(indicator: ProgressBar?) {
        if (indicator == null) return
        // With the manual sentinel, the indicator is drawn full and no animator is started, so
        // nothing fills it over time.
        if (autoScrollProgress == 200) {//user moved the pager manually
            indicator.progress = 100
            return
        }
        progressAnimator = ValueAnimator.ofInt(0, 100).apply {
            setTarget(indicator)
            // Example: resuming at autoScrollProgress 40 gives elapsedPercent 0.4 and a duration
            // of 8000 × 0.6 = 4800 ms; starting fresh at 0 gives the full 8000 ms.
            val elapsedPercent = autoScrollProgress / 100f
            //Each offer is shown for 8 seconds; when resuming, only the time left
            //based on the progress already made is used.
            duration = (8000L * (1 - elapsedPercent)).toLong()

            addUpdateListener { animation ->
                //Keep track of progress to resume it after navigating away from the fragment
                autoScrollProgress = animation.animatedValue as Int
                indicator.progress = animation.animatedValue as Int
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animator: Animator) {
                    if (autoScrollProgress != 200) {// 200 means the user dragged the pager manually
                        // Android calls onAnimationEnd after a cancel as well, so a run stopped at
                        // 60 keeps 60 for the next resume, while a run that reached 99 or more
                        // starts the next offer from 0.
                        autoScrollProgress =
                            if (((animator as ValueAnimator).animatedValue as Int) >= 99) 0 else animator.animatedValue as Int
                        indicator.progress = 0
                    }
                }

                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {}
                override fun onAnimationStart(animator: Animator) {}
            })
        }
        progressAnimator?.start()
    }

    private fun stopAutoScroll() {
        // Returns early when no rotation is running, so the timer and animator are cancelled only
        // while the flag is set.
        if (!autoScrollRunning) return
        autoScrollRunning = false
        rotationTimer?.cancel()
        rotationTimer?.purge()
        progressAnimator?.cancel()
    }

    /**
     * Resumes the rotation timer based on the current state
     */
    private fun resumeTopOffersScroll() {
        if (autoScrollProgress == 200) { //user dragged the pager to change back and forth and not using the autoscroll
            if (!this::topAdapter.isInitialized) return
            // When the last offer is selected, the pager goes back to item 0; otherwise it
            // re-selects the current item. The method then returns without restarting the timer.
            val currentItem =
                if (selectedTopOffer == (topAdapter.getItemCount() - 1)) 0 else selectedTopOffer
            topOffersViewPager.setCurrentItem(
                currentItem,
                true
            )
            return
        } else if (selectedTopOffer > -1) { // restart the indicator of the selected offer

            // The indicator restarts from empty, so any saved partial progress is dropped in this
            // path.
            autoScrollProgress = 0
            startIndicatorAnimation(topOffersIndicatorHolder.getChildAt(selectedTopOffer) as ProgressBar?)
        }
        startAutoScroll()
    }

    private fun startAutoScroll() {
        if (autoScrollRunning) {
            return
        }

        autoScrollRunning = true
        // The running flag makes sure only one timer is scheduled
        rotationTimer = Timer()
        // The first tick comes 8000 ms after scheduling and then every 8000 ms. It runs on the
        // Timer thread, so the pager change is posted to the UI thread and skipped once the
        // fragment has no activity.
        rotationTimer?.scheduleAtFixedRate(
            object : TimerTask() {
                override fun run() {
                    activity?.runOnUiThread {
                        if (this@UnifiedOffersFragment::topOffersViewPager.isInitialized &&
                            this@UnifiedOffersFragment::topAdapter.isInitialized &&
                            selectedTopOffer != -1
                        ) {
                            // The next index wraps: with 3 offers, selected 2 moves to 0 and
                            // selected 1 moves to 2. The resulting onPageSelected moves the
                            // indicator animation along.
                            topOffersViewPager.setCurrentItem(
                                (if (selectedTopOffer == topOffersCount - 1) 0
                                else (selectedTopOffer + 1)),
                                true
                            )
                        }
                    }
                }
            }, 8000, 8000
        )
    }

    private fun setupTopOffers(topOffers: List<BetAdUnifiedOfferDto>) {
        // With no offers, the carousel is hidden and topAdapter may stay uninitialized, which is
        // why other methods check isInitialized before using it.
        if (topOffers.isEmpty()) {
            topOffersViewPager.visibility = View.GONE
            return
        }

        topOffersViewPager.visibility = View.VISIBLE
        // A new adapter is built for each call, and carousel action clicks go to the same
        // presenter handler as the list.
        topAdapter =
            OfferCarouselAdapter(
                imageUtils,
                object : OfferCarouselAdapter.OfferActionListener {
                    override fun onActionClicked(action: UnifiedOfferActionDto, offerId: String) =
                        offersPresenter.onActionClicked(action, offerId)
                })
        topAdapter.setOffers(topOffers)
        topOffersViewPager.setAdapter(topAdapter)
    }

    /**
     * Needs the injected networkServiceController and sectionKey from onCreate. It reads the
     * current login state once, and fetchOffers(true) starts the first load right away.
     */
    private fun initPresenter() {
        offersPresenter = UnifiedOffersPresenter(
            networkServiceController,
            this,
            sectionKey,
            SessionManager.getInstance().getIsLoggedIn()
        )
        offersPresenter.fetchOffers(true)
    }


    private fun setupOffersList() {

        // Skips setup when the activity is null or finishing, which leaves offersAdapter
        // uninitialized for later calls that use it.
        with(activity) {
            if (this != null && !isFinishing) {
                offersRecyclerView.layoutManager = LinearLayoutManager(this)
                offersAdapter = OffersAdapter(imageUtils)
                offersAdapter.setListener(object : OffersAdapter.OffersScrollListener {
                    override fun onOfferActionClicked(
                        action: UnifiedOfferActionDto,
                        offerId: String
                    ) = offersPresenter.onActionClicked(action, offerId)

                    override fun onProductIndexChanged(position: Int) {
                        // List positions are shifted by one to match tab indices, so position 0
                        // selects tab 1. The range check ignores positions that have no matching
                        // tab.
                        val productIndex = position + 1
                        if (productIndex >= 0 && productIndex <= productTabs.tabCount - 1) {
                            with(productTabs.getTabAt(productIndex)) {
                                this?.select()
                            }
                        }
                    }
                })
                offersRecyclerView.adapter = offersAdapter
            }
        }
    }

    private fun bindViews(view: View) {
        offersRecyclerView = view.findViewById(R.id.rv_offers)
        offersRefreshLayout = view.findViewById(R.id.srl_refresh)
        loadingView = view.findViewById(R.id.view_loading)
        // Pulling to refresh clears partial progress unless the user is in manual mode, stops
        // rotation, and asks the presenter to reload; setLoading(false) later ends the spinner.
        offersRefreshLayout.setOnRefreshListener {
            offersRefreshLayout.isRefreshing = true
            if (autoScrollProgress != 200) {
                autoScrollProgress = 0
            }
            stopAutoScroll()
            offersPresenter.refreshOffers()
        }

        topOffersViewPager = view.findViewById(R.id.vp_top_offers)
        topOffersViewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL

        topOffersViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // state //1 for dragging
                // state //0 if idle
                if (state == 1) {
                    stopAutoScroll()
                    autoScrollProgress = 200
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // If a valid offer was already selected, its indicator is cleared and the new one
                // is animated. Otherwise the position is only recorded, which happens on the first
                // selection after buildIndicators.
                if (selectedTopOffer >= 0 && selectedTopOffer < topOffersIndicatorHolder.childCount) {
                    // The modulo keeps the index inside the indicator row; if that child is not a
                    // ProgressBar, the selection is left unchanged.
                    if (topOffersIndicatorHolder.getChildAt(position % topOffersCount) is ProgressBar) {
                        clearCurrentIndicator()
                        // To keep same behaviour on +1 and -1 swipe
                        selectedTopOffer = position % topOffersCount
                        startIndicatorAnimation(topOffersIndicatorHolder.getChildAt(position % topOffersCount) as ProgressBar?)
                    } else {
                        return
                    }
                } else {
                    selectedTopOffer = position % topOffersCount
                }
            }
        })

        topOffersIndicatorHolder = view.findViewById(R.id.ll_indicators)
        productTabs = view.findViewById(R.id.btl_offer_tabs)
        productTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                //nothing to do here, tab hasn't been changed
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val customView = tab?.customView
                val title =
                    if (tab != null && customView != null) customView.findViewById<TextView>(R.id.tv_tab_title) else null
                title?.setTypeface(null, Typeface.NORMAL)//title is not bold

            }

            // The presenter gets the tab index, or 0 if the tab is null, before the title is made
            // bold; onTabUnselected sets the previous title back to normal.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                offersPresenter.onTabSelected(tab?.position ?: 0)
                val customView = tab?.customView
                val title =
                    if (tab != null && customView != null) customView.findViewById<TextView>(R.id.tv_tab_title) else null
                title?.setTypeface(title.typeface, Typeface.BOLD)
            }
        })
        collapsingToolbar = view.findViewById(R.id.ctl_unified_offers)

    }

    /**
     * Ignores an index outside the indicator row, such as the initial -1, before it casts the
     * child to ProgressBar.
     */
    private fun clearCurrentIndicator() {
        if (selectedTopOffer < 0 || selectedTopOffer >= topOffersIndicatorHolder.childCount) return

        // To keep same behaviour on +1 and -1
        (topOffersIndicatorHolder.getChildAt(selectedTopOffer) as ProgressBar).progress = 0
        progressAnimator?.cancel()
    }

    /**
     * Called from onStop, so a return through onStart resumes rotation from the start of the
     * current offer unless manual mode is set.
     */
    private fun resetProgressState() {
        // reset progress flag if not dragging while leaving the fragment
        if (autoScrollProgress != 200)
            autoScrollProgress = 0
        stopAutoScroll()
    }

    private fun handleAccountUpdate(loggedIn: Boolean) {
        offersPresenter.setLoggedIn(loggedIn)
    }

    override fun setTabs(tabs: List<UnifiedOffersTabItem>, selectedIndex: Int) {
        // With fewer than two tabs, the tab row is hidden, and the collapsing toolbar is hidden
        // too only when the carousel is also gone.
        if (tabs.size < 2) {
            productTabs.visibility = View.GONE
            if (topOffersViewPager.visibility == View.GONE) {
                collapsingToolbar.visibility = View.GONE
            }
            return
        }
        productTabs.resetBadges()
        productTabs.visibility = View.VISIBLE
        // Five or more tabs scroll; up to four share the width in fixed mode.
        productTabs.setTabMode(
            if (tabs.size > 4) {
                TabLayout.MODE_SCROLLABLE
            } else {
                TabLayout.MODE_FIXED
            }
        )

        val tabsCount = productTabs.tabCount
        val iTabsSize = tabs.size
        if (tabsCount < iTabsSize) {

            // Only the missing tabs are appended and titled. Example: 3 existing tabs and 5
            // incoming add tabs 3 and 4, while existing tabs keep their titles until clearOffers
            // removes them all.
            for (i in tabsCount until iTabsSize) {
                val tab = productTabs.newTab()
                productTabs.addTab(tab, false)
                productTabs.withTab(
                    i,
                    R.layout.tab_badge_right_of_text
                ).title(
                    tabs[i].name
                ).noBadge().noIcon().build()
            }
        }

        // Selecting the tab fires onTabSelected, which notifies the presenter of that index.
        productTabs.getTabAt(selectedIndex)?.select()
    }

    /**
     * Order matters: buildIndicators resets the selection to 0 and topOffersCount is set before
     * resuming, so the timer and onPageSelected see the new count.
     */
    override fun showTopOffers(topOffers: List<BetAdUnifiedOfferDto>) {
        setupTopOffers(topOffers)
        buildIndicators(topOffers.size)
        topOffersCount = topOffers.size
        resumeTopOffersScroll()
    }

    override fun showProductOffers(productsOffers: List<UnifiedOfferTab>, selectedIndex: Int) {
        offersAdapter.setProductOffers(productsOffers, selectedIndex)
    }

    /**
     * A tap on an indicator jumps to that offer and turns on manual mode, just like a drag.
     */
    private fun bindIndicatorClick(indicator: View, position: Int) {
        indicator.setOnClickListener {
            stopAutoScroll()
            autoScrollProgress = 200
            topOffersViewPager.setCurrentItem(position, true)
        }
    }

    //Displays the rotation time indicators below the carousel
    private fun buildIndicators(size: Int) {
        // A single offer gets no indicator row; selectedTopOffer is then left as it was.
        if (size < 2) {
            topOffersIndicatorHolder.visibility = View.GONE
            return
        }
        topOffersIndicatorHolder.visibility = View.VISIBLE

        selectedTopOffer = 0

        val indicatorsCount = with(topOffersIndicatorHolder) { childCount }

        // Existing indicator views are reused, and only the shortfall is inflated. With attach set
        // to true, each new view is appended to the holder, so getChildAt(pos) returns the view
        // just added and its click handler is bound to that position.
        if (indicatorsCount < size)
            for (pos in indicatorsCount until size) {
                LayoutInflater
                    .from(with(topOffersIndicatorHolder) { context })
                    .inflate(
                        R.layout.row_top_offer_indicator, with(topOffersIndicatorHolder) { this },
                        true
                    )

                val indicator =
                    with(topOffersIndicatorHolder) { getChildAt(pos) }
                bindIndicatorClick(indicator, pos)
            }
    }

    override fun setOffers(offers: List<BetAdUnifiedOfferDto>) {
        offersAdapter.setOffers(offers)
    }

    /**
     * Loading shows the loading view and hides the list and collapsing toolbar, and the end of
     * loading also stops an active pull-to-refresh spinner.
     */
    override fun setLoading(loading: Boolean) {
        if (!loading && offersRefreshLayout.isRefreshing) offersRefreshLayout.isRefreshing = false
        loadingView.visibility = if (loading) View.VISIBLE else View.GONE
        offersRecyclerView.visibility = if (!loading) View.VISIBLE else View.GONE
        collapsingToolbar.visibility = if (loading) View.GONE else View.VISIBLE
    }

    /**
     * Assumes showTopOffers has already built topAdapter.
     */
    override fun updateTopOffer(offer: BetAdUnifiedOfferDto, index: Int) {
        topAdapter.updateOffer(offer, index)
    }

    /**
     * An empty message is replaced with the generic participation error string.
     */
    override fun showError(errorMessage: String) {
        AppUtils.showMessage(
            errorMessage.ifEmpty { AppUtils.getString(R.string.unified_offers___participation_error) }
        )
    }

    /**
     * Removing the tabs and indicators lets setTabs and buildIndicators build them again from zero
     * on the next data.
     */
    override fun clearOffers() {
        productTabs.removeAllTabs()
        topOffersIndicatorHolder.removeAllViews()
        offersAdapter.clear()
        offersAdapter.notifyDataSetChanged()
    }

    /**
     * Injection runs here so the injected fields are set before onCreateView builds the adapters
     * and presenter; an activity that is not a DiActivityComponent leaves them unset.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? DiActivityComponent)?.fragmentSubcomponent()?.inject(this)
    }

    override fun onOfferAction(action: UnifiedOfferActionDto, offerId: String) {
        unifiedOffersFragmentListener.onOfferSelected(action, offerId)
    }

    fun setListener(unifiedOffersListener: UnifiedOffersListener) {
        unifiedOffersFragmentListener = unifiedOffersListener
    }

    override fun onBackRequested() {
        unifiedOffersFragmentListener.onClose()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            if (containsKey("section_key")) sectionKey = getString("section_key") ?: ""
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // bindViews must run first so the lateinit views exist for setupOffersList and the helper.
        // The presenter is created last because its first fetch may call back into the views.
        val view = inflater.inflate(R.layout.fragment_unified_offers, container, false)
        bindViews(view)
        setupOffersList()
        attachOffersHelper(view)
        // Paired with deleteObserver in onDestroyView and with the add and delete calls in
        // onHiddenChanged.
        SessionManager.getInstance().addObserver(this)
        initPresenter()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        SessionManager.getInstance().deleteObserver(this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // On show, the indicator animation and pager position are restored, the session observer
        // is registered again, and the presenter checks for changes with the current login state.
        if (!isHidden) {
            startIndicatorAnimation(topOffersIndicatorHolder.getChildAt(selectedTopOffer) as ProgressBar?)
            if (this::topAdapter.isInitialized) {
                val currentItem =
                    if (selectedTopOffer == (topAdapter.itemCount - 1)) 0 else (selectedTopOffer)
                topOffersViewPager.setCurrentItem(
                    currentItem,
                    true
                )
            }
            SessionManager.getInstance().addObserver(this)
            offersPresenter.checkForChanges(SessionManager.getInstance().getIsLoggedIn())
        } else {
            // Hiding forces manual mode before stopping, so the cancel's onAnimationEnd keeps the
            // sentinel and the next show draws a full indicator instead of animating.
            autoScrollProgress = 200
            stopAutoScroll()
            SessionManager.getInstance().deleteObserver(this)
        }
    }

    /**
     * Paired with onStop, so rotation runs only while the fragment is started.
     */
    override fun onStart() {
        super.onStart()
        resumeTopOffersScroll()
    }

    override fun onStop() {
        super.onStop()
        resetProgressState()
    }

    /**
     * Only Boolean login-state notifications from SessionManager are forwarded to the presenter;
     * any other observable or argument is ignored.
     */
    override fun update(observable: Observable?, arg: Any?) {
        if (observable is SessionManager)
            if (arg is Boolean) handleAccountUpdate(arg)
    }

    /**
     * Implemented by the host to receive offer actions picked in this screen and close requests
     * passed on from the presenter.
     */
    interface UnifiedOffersListener {
        fun onOfferSelected(action: UnifiedOfferActionDto, offerId: String)
        fun onClose()
    }
}
