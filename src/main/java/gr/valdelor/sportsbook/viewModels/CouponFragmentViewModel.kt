/*
 * Loads one of three coupon views (frontrunner, full or regional) from SportsbookApi and publishes
 * each outcome as a ViewState on a single StateFlow, setting Loading before each request and Error
 * when a request fails. loadCouponForTab chooses the load from the tab of the navigation action
 * that the factory passes in, and falls back to the territory configuration when there is no tab.
 * The favourite tab merges two frontrunner responses and then blocks later fetchFrontRunners
 * calls. A selected sport or date becomes a list position, and a name that is not found becomes
 * position 0.
 */
package gr.valdelor.sportsbook.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import arch.navigation_actions.NavigationAction
import arch.navigation_actions.utils.coupon.CouponTab
import arch.states.ViewState
import common.helpers.AnalyticsEventListener
import common.helpers.NavItemHelper
import common.helpers.TerritoryManager
import com.selrinix.network.states.ResultState
import gr.valdelor.sportsbook.interfaces.SportsbookApi
import gr.valdelor.sportsbook.models.FrontrunnerDto
import gr.valdelor.sportsbook.models.NavItemDto
import gr.valdelor.sportsbook.state.CouponState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class CouponFragmentViewModel(
  private val networkServiceController: SportsbookApi,
  private val localConfiguration: TerritoryManager,
  private val navigationHelper: NavItemHelper,
  val analyticsEngine: AnalyticsEventListener,
  private var coupon: NavigationAction.Coupon?
) : ViewModel() {

  /**
   * Starts at Loading, so collectors show a loading view before any request has run.
   */
  private val couponState = MutableStateFlow<ViewState<CouponState>>(ViewState.Loading())

  val state: StateFlow<ViewState<CouponState>> = couponState

  /**
   * Only the favourite branch of loadCouponForTab clears this, and nothing sets it back, so after
   * that branch runs every fetchFrontRunners call on this instance returns at once.
   */
  private var fetchAllowed: Boolean = true ;

  fun fetchFrontRunners(sport: String?, odds: String?, latestId: String?) {
    if (!fetchAllowed) return
    couponState.value = ViewState.Loading()
    viewModelScope.launch {
      // A success whose data is null publishes nothing, so the state stays at Loading.
      when (val result = networkServiceController.fetchMatchStats(sport, odds, latestId, false)) {
        is ResultState.SuccessState<*> -> {
          result.data?.run {
            publishFrontrunners(this as FrontrunnerDto, sport, odds, false, latestId)
          }
        }
        is ResultState.ErrorState<*> -> {
          couponState.value = ViewState.Error(Exception())
        }
      }
    }
  }

  fun fetchFullCoupon(latestId: String?, useCache: Boolean, isDeepLinkAction: Boolean) {
    couponState.value = ViewState.Loading()
    viewModelScope.launch {
      when (val result = networkServiceController.getLeagueIdByName(latestId, useCache)) {
        is ResultState.SuccessState<*> -> {
          // The !! throws if the territory has no configuration; the last state value is 1 when
          // the regional coupon is enabled and 0 otherwise.
          val regionalCoupon = localConfiguration.getConfiguration()!!.isGreekCouponEnabled()
          couponState.value = ViewState.Success(
            CouponState.FullCouponState(
              result.data as gr.valdelor.sportsbook.models.LeagueIdDto?,
              latestId,
              isDeepLinkAction,
              if (regionalCoupon) 1 else 0
            )
          )
        }
        is ResultState.ErrorState<*> -> {
          couponState.value = ViewState.Error(Exception())
        }
      }
    }
  }

  fun fetchGreekCoupon(sport: String?, date: String?, latestId: String?, useCache: Boolean, isDeepLinkAction: Boolean) {
    couponState.value = ViewState.Loading()
    viewModelScope.launch {
      when (val result = networkServiceController.getOpCoupon(sport, date, latestId, useCache)) {
        is ResultState.SuccessState -> {
          val navItems = result.data?.navItems
          var sportPosition = NavItemHelper.indexOfNavItem(sport, navItems)
          // The date list is looked up with the raw sport position, so an unknown sport gives
          // getOrNull(-1), which is null, before the sport position is reset to 0.
          val dateNavItems = result.data?.navItems?.getOrNull(sportPosition)?.navItems
          val datePosition = NavItemHelper.indexOfNavItem(date, dateNavItems)
          if (sportPosition == -1) sportPosition = 0
          couponState.value = ViewState.Success(
            CouponState.GreekCouponState(
              result.data,
              sport,
              date,
              latestId,
              isDeepLinkAction,
              sportPosition,
              if (datePosition == -1) 0 else datePosition
            )
          )
        }
        is ResultState.ErrorState -> {
          couponState.value = ViewState.Error(Exception())
        }
      }
    }
  }

  fun loadCouponForTab() {
    // Read before the tab is checked, so the !! applies to every branch, including those that
    // never use the flag.
    val couponEnabledSport = localConfiguration.getConfiguration()!!.isGreekCouponEnabled()
    when (coupon?.tab) {
      CouponTab.FAVOURITE -> {
        // Takes a non-null snapshot of the mutable coupon property for use inside the coroutine.
        val slot = coupon ?: return
        fetchAllowed = false;
        viewModelScope.launch {
          // The two requests run one after the other, first unfiltered and then filtered by sport
          // and price range, and both must succeed before anything is published.
          val resultAll = networkServiceController.fetchMatchStats(null, null, null, false)
          val resultSport = networkServiceController.fetchMatchStats(slot.sport, slot.priceRange, null, false)
          if (resultAll is ResultState.SuccessState<*> && resultSport is ResultState.SuccessState<*>) {
            val favNavItem = resultSport.data?.navItems ?: emptyList()
            val allNavItem = resultAll.data?.navItems ?: emptyList()
            val newList = ArrayList<NavItemDto>()
            // Each top-level item takes the children of the last matching item from the sport-filtered response
            allNavItem.forEach { item ->
              val favItem = favNavItem.lastOrNull { item.navItemId != null && item.navItemId == it.navItemId }
              // Items with a null id or no match get null children; for example, all [A, B] with
              // sport [A'] gives [A holding A' children, B holding null].
              newList += item.copy(navItems = favItem?.navItems)
            }
            val finalRes = FrontrunnerDto(newList)
            // The price range fills the date parameter, the favourite flag is true and there is no
            // standing id.
            publishFrontrunners(finalRes, slot.sport, slot.priceRange, true, null)

          } else {
            couponState.value = ViewState.Error(Exception())
          }
        }
      }
      // Uses the cache, marks the load as a deep link and passes no league name.
      CouponTab.FULL -> fetchFullCoupon(null, true, true)
      CouponTab.GREEK -> {
        // When the regional coupon is disabled nothing is fetched, and the state stays at Loading.
        if (couponEnabledSport) {
          fetchGreekCoupon(coupon?.sport, coupon?.date, null, true, true)
        }
      }
      null -> {
        if (couponEnabledSport) {
          fetchGreekCoupon(null, null, null, true, false)
        } else {
          fetchFullCoupon(null, true, false)
        }
      }
    }
  }

  private fun publishFrontrunners(
    data: FrontrunnerDto,
    sport: String?,
    date: String?,
    favourite: Boolean,
    standing: String?
  ) {
    val sportPosition = NavItemHelper.indexOfNavItem(sport, data.navItems)
    val dateNavItems = data.navItems?.getOrNull(sportPosition)?.navItems
    val datePosition = NavItemHelper.indexOfNavItem(date, dateNavItems)
    // Frontrunner states carry 2 when the regional coupon is enabled and 1 otherwise, one higher
    // than the full coupon's value.
    val regionalCoupon = localConfiguration.getConfiguration()!!.isGreekCouponEnabled()


    couponState.value = ViewState.Success(
      CouponState.FrontRunnerCouponState(
        data,
        standing,
        date,
        sport,
        favourite,
        if (sportPosition == -1) 0 else sportPosition,
        if (datePosition == -1) 0 else datePosition,
        if (regionalCoupon) 2 else 1,
      )
    )
  }

  /**
   * Hands the navigation coupon to the assisted factory, so the other dependencies come from
   * whatever implements AssistedFactory.
   */
  class ViewModelFactory(
    private val assistedFactory: AssistedFactory,
    private val coupon: NavigationAction.Coupon?
  ) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
      if (modelClass.isAssignableFrom(CouponFragmentViewModel::class.java)) {
        return assistedFactory.create(coupon) as T
      }
      // Any class that cannot be assigned to CouponFragmentViewModel is rejected here; the cast
      // above is unchecked.
      throw IllegalArgumentException("Unknown ViewModel class")
    }
  }

  interface AssistedFactory {
    fun create(coupon: NavigationAction.Coupon?): CouponFragmentViewModel
  }
}
