/*
 * Shows a tabbed live schedule and closes itself with a result once the view model reports an
 * event click, or an empty or failed load. onCreate injects dependencies, builds the pager with
 * its tabs, gets the LiveScheduleViewModel and then observes three of its streams. The loader
 * stream toggles a progress overlay. The event-click stream finishes with result code 1 carrying
 * the event's ids. The no-events stream shows a toast and finishes with result code 0. Every exit
 * goes through the overridden finish, so each one plays the same closing animation.
 */
package gr.valdelor.sportsbook.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import common.di.subcomponents.FragmentSubcomponent
import common.helpers.AppUtils
import gr.valdelor.sportsbook.BetApplication
import gr.valdelor.sportsbook.adapters.LiveSchedulePagerAdapter
import gr.valdelor.sportsbook.interfaces.NetworkServiceController
import gr.valdelor.sportsbook.models.events.EventDto
import gr.valdelor.sportsbook.viewModels.LiveScheduleViewModel
import gr.valdelor.sportsbook.viewModels.factories.LiveScheduleViewModelFactory
import javax.inject.Inject

class LiveScheduleActivity : BaseActivity() {
  private lateinit var liveScheduleViewModel: LiveScheduleViewModel
  private lateinit var loader: FrameLayout
  @Inject
  lateinit var networkServiceController: NetworkServiceController
  private lateinit var activityDiComponent: FragmentSubcomponent

  companion object {
    /**
     * Position 0 gets the "all" title and every other position gets the live-streaming title, so a
     * pager with more than two pages would repeat the second title.
     */
    private fun setTabTitle(tab: TabLayout.Tab, position: Int) {
      tab.text = AppUtils.getString(
        when (position) {
          0 -> com.betano.sportsbook.R.string.live_schedule___all_caps
          else -> com.betano.sportsbook.R.string.live_schedule___live_streaming_caps
        }
      )
    }

    private fun updateLoader(activity: LiveScheduleActivity, loading: Boolean) {
      // GONE, not INVISIBLE, so the hidden loader takes no layout space.
      activity.loader.visibility = when (loading) {
        true -> View.VISIBLE
        else -> View.GONE
      }
    }

    /**
     * The caller reads the extras "eventId", "sportId" and "isLive" together with result code 1.
     * isLiveNow must be non-null here, because the !! operator throws otherwise.
     */
    private fun finishWithEvent(activity: LiveScheduleActivity, event: EventDto) {
      val resultIntent = Intent()
      resultIntent.putExtra("eventId", event.eventId)
      resultIntent.putExtra("sportId", event.sportId)
      resultIntent.putExtra("isLive", event.isLiveNow!!)

      activity.setResult(1, resultIntent)
      activity.finish()
    }

    /**
     * Whatever the flag, this always toasts the connectivity error and ends with result code 0 and
     * an empty Intent.
     */
    private fun showConnectivityError(activity: LiveScheduleActivity, show: Boolean) {
      AppUtils.showToast(AppUtils.getString(com.betano.sportsbook.R.string.generic___error_connectivity))

      activity.setResult(0, Intent())
      activity.finish()
    }
  }

  override fun finish() {
    super.finish()
    // Runs after super.finish so the slide/fade pair replaces the default exit animation for every
    // finish path.
    overridePendingTransition(com.betano.sportsbook.R.anim.slide_hold, com.betano.sportsbook.R.anim.fade_out)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // The subcomponent is built and injected before super.onCreate, so networkServiceController
    // and getActivityDiComponent are ready for anything the base class does during its own
    // onCreate.
    activityDiComponent = (application as BetApplication).diComponent.dependencyComponent.create(this)
    activityDiComponent.inject(this)
    super.onCreate(savedInstanceState)
    setContentView(com.betano.sportsbook.R.layout.activity_live_schedule)
    setLimitsView(findViewById(com.betano.sportsbook.R.id.incl_limits))
    initViews()
    initToolbar()

    val tabs = findViewById<TabLayout>(com.betano.sportsbook.R.id.tabs)
    val viewPager = findViewById<ViewPager2>(com.betano.sportsbook.R.id.viewpager)
    val viewPagerAdapter = LiveSchedulePagerAdapter(this)
    // loader must be assigned before the loading observer below is registered, because
    // updateLoader reads this lateinit field.
    loader = findViewById(com.betano.sportsbook.R.id.loader)

    viewPager.adapter = viewPagerAdapter
    TabLayoutMediator(tabs, viewPager) { tab, position -> setTabTitle(tab, position)}.attach()

    // ViewModelProvider reuses an existing instance across configuration changes; the factory is
    // only used when none exists yet.
    liveScheduleViewModel = ViewModelProvider(this, LiveScheduleViewModelFactory(networkServiceController)).get(LiveScheduleViewModel::class.java)
    viewPagerAdapter.initialize()
    // These observers are bound to this activity's lifecycle, so they deliver only while it is
    // started and detach on destroy.
    liveScheduleViewModel.getLoading().observe(this) { updateLoader(this, it) }
    liveScheduleViewModel.getEventClicks().observe(this) { finishWithEvent(this, it) }
    liveScheduleViewModel.getNoEventsSignal().observe(this) { showConnectivityError(this, it) }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // The toolbar's home/up button behaves exactly like the back button.
    if (item.itemId == android.R.id.home) {
      onBackPressed()
      return true
    }

    return super.onOptionsItemSelected(item)
  }

  override fun getActivityDiComponent(): FragmentSubcomponent {
    return activityDiComponent
  }
}
