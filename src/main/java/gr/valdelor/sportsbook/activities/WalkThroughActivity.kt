/*
 * Runs a swipeable onboarding walkthrough in a ViewPager. The pages come from ListAdapterHolder,
 * and their analytics screen names come from a parallel list built in onCreate. The Next button
 * moves forward one page and reports the new page's screen view by its pager index, so the screen
 * list must hold pages in the same order as the adapter. Skip leaves through completeWalkthrough,
 * which picks the result code from the current page and a stored "HAS_SEEN_WALKTHROUGH" flag. A
 * location permission answer sets that flag, shows Next and moves the pager off the first page.
 */
package gr.valdelor.sportsbook.activities

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.betano.sportsbook.R
import com.raltefen.kds.ThemeModes
import com.selrinix.geolocation.api.GeolocationService
import common.enums.applyTheme
import common.helpers.TerritoryManager
import common.helpers.analytics.screenview.ScreenPage
import common.helpers.analytics.screenview.ScreenViewEvent
import common.models.CommonSbCasinoConfiguration
import common.navigation.NavigationController
import gr.valdelor.sportsbook.adapters.ListAdapterHolder
import gr.valdelor.sportsbook.transformers.WalkthroughPageTransformer

class WalkThroughActivity : Hilt_WalkThroughActivity() {

    companion object {
        /**
         * Index of the territory selection page. The page indicator is hidden here and on the last
         * page, and the permission handler only moves the pager forward from here.
         */
        const val FIRST_PAGE_INDEX = 0
    }

    lateinit var mViewPager: ViewPager
    lateinit var mAdapter: ListAdapterHolder
    /**
     * Screen names indexed by pager position for analytics. onCreate replaces this list before any
     * page change can read it.
     */
    var screenViewEvents: ArrayList<ScreenPage> = arrayListOf()
    lateinit var nextBtn: TextView
    lateinit var skipBtn: TextView

    override fun initContentView() {
        applyTheme(this, ThemeModes.Dark, themeDataStoreHelper) { recreate() }
    }

    override val navigationController: NavigationController? = null

    override fun finish() {
        super.finish()
        // Replaces the default exit animation. It runs right after super.finish() so that it
        // applies to this closing.
        overridePendingTransition(R.anim.slide_hold, R.anim.slide_down_out_over_other)
    }

    override fun onProviderMessage(errorMessage: String) {
        forgetPasswordAndLogin(errorMessage)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        onBackPressedDispatcher.addCallback(this, WalkThroughBackCallback(this))

        window.decorView.setBackgroundColor(getColor(R.color.primaryTintColor))

        setContentView(R.layout.walkthrough)

        nextBtn = findViewById(R.id.tv_walkthrough_navigation_next)
        skipBtn = findViewById(R.id.tv_walkthrough_navigation_skip)
        mViewPager = findViewById(R.id.vp_container)

        mViewPager.setPageTransformer(true, WalkthroughPageTransformer())
        mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // nothing
            }

            override fun onPageSelected(page: Int) {
                val pageIndicatorHolder = findViewById<View>(R.id.fl_page_indicator_holder)
                // With 5 pages, positions 0 and 4 hide the indicator and positions 1 to 3 show it.
                if (page == FIRST_PAGE_INDEX || page == mAdapter.count() - 1) {
                    pageIndicatorHolder.visibility = View.GONE
                } else {
                    pageIndicatorHolder.visibility = View.VISIBLE
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                // nothing
            }
        })
        mViewPager.setOnTouchListener(WalkThroughTouchListener(this))

        val isCasinoAvailable: Boolean =
            (appConfigHelper.getConfiguration() as CommonSbCasinoConfiguration).isCasinoAvailable
        // Must exist before the pager gets its adapter, because onPageSelected and goToNextPage
        // both call count() on it.
        mAdapter = ListAdapterHolder(this, isCasinoAvailable, locationHelper, settingsHelper)

        val list = arrayListOf<ScreenPage>(
            ScreenViewEvent.PageConstants.TerritorySelectionPage,
            ScreenViewEvent.PageConstants.CasinoOnboardingPage,
            ScreenViewEvent.PageConstants.MyLiveOnboardingPage,
            ScreenViewEvent.PageConstants.SpeedBetOnboardingPage,
            ScreenViewEvent.PageConstants.MoreOnboardingPage
        )

        val casinoPage: ScreenPage.CasinoPage = ScreenViewEvent.PageConstants.CasinoOnboardingPage
        // Removing the casino entry moves every later screen name down one index, so position 1
        // then reports MyLiveOnboardingPage.
        if (!(TerritoryManager.instance.getConfiguration() as CommonSbCasinoConfiguration).isCasinoAvailable) {
            list.remove(casinoPage)
        }

        screenViewEvents = list

        nextBtn.setOnClickListener { goToNextPage() }
        skipBtn.setOnClickListener { completeWalkthrough() }

        mViewPager.adapter = mAdapter
        mAdapter.notifyDataSetChanged()
        // Reports the first page's screen view once. Later screen views are sent only by
        // goToNextPage, not by swipes.
        analyticsTracker.onEvent(ScreenViewEvent.ScreenViewFactory.create(screenViewEvents[0]))

        // start on the second page while the geo state does not allow access
        if (geoLocationManager.isAllowed()) {
            return
        }
        mViewPager.currentItem = 1
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            // Request code 2 is the only one handled; any other code reaches only super.
            2 -> {
                if (locationHelper.isLocationEnabled()) {
                    velveTecHelper.preCheckClient?.check(velveTecHelper)
                    // Marks the walkthrough as seen. completeWalkthrough reads this flag when the
                    // user leaves from the first page.
                    settingsHelper.dataStoreHelper.addPreference(true, "HAS_SEEN_WALKTHROUGH")
                    nextBtn.visibility = View.VISIBLE
                    // advance from the first page once location is enabled
                    if (mViewPager.currentItem == FIRST_PAGE_INDEX) {
                        mViewPager.setCurrentItem((mViewPager.currentItem + 1), true)
                    }
                }
            }
        }
    }

    fun goToNextPage() {
        val pages = mAdapter.count()
        if (mViewPager.currentItem < pages - 1) {
            // While geolocation allows access but device location is off, Next leaves the pager on
            // the current page.
            if (!locationHelper.isLocationEnabled() && geoLocationManager.isAllowed()) {
                return
            }
            mViewPager.setCurrentItem((mViewPager.currentItem + 1), true)
            // currentItem is read after setCurrentItem, so this reports the page just moved to.
            // For example, moving from 0 to 1 sends screenViewEvents[1].
            analyticsTracker.onEvent(ScreenViewEvent.ScreenViewFactory.create(screenViewEvents[mViewPager.currentItem]))
        }
    }

    fun completeWalkthrough() {
        // Leaving from the first page returns RESULT_FIRST_USER only when a user helper exists and
        // the seen flag is stored, and RESULT_CANCELED otherwise. Leaving from any later page
        // returns RESULT_FIRST_USER.
        if (mViewPager.currentItem == 0) {
            if (userHelper != null &&
                settingsHelper.dataStoreHelper.getBoolean("HAS_SEEN_WALKTHROUGH", false)
            ) {
                setResult(Activity.RESULT_FIRST_USER)
                finish()
            } else {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        } else {
            setResult(Activity.RESULT_FIRST_USER)
            finish()
        }
    }
}
