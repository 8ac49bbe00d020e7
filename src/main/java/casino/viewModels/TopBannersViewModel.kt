/*
 * Holds the top-banner state for a screen. A caller sets adapter and bannerSection, then calls
 * topBannersRefresh with a product string, which asks the network controller for banners. When
 * banners arrive and an adapter is present, they are filtered by the session's login state and
 * handed to the adapter, and bannersLoaded becomes true. Every other outcome sets it false,
 * including an empty list, a missing adapter or the error callback. loginStatus is a separate
 * value that only setLoginStatus changes.
 */
package casino.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import common.adapters.TopBannersAdapter
import common.helpers.AppUtils
import common.helpers.SessionManager
import common.models.SbTopBannersDto
import gr.valdelor.sportsbook.interfaces.NetworkServiceController

class TopBannersViewModel(private val networkServiceController: NetworkServiceController) : ViewModel() {

    val mutableBannersLoaded : MutableLiveData<Boolean> = MutableLiveData()
    val bannersLoaded : LiveData<Boolean>
        get() = mutableBannersLoaded

    private val loginStatusData = MutableLiveData<Int>()
    val loginStatus : LiveData<Int>
        get() = loginStatusData

    var adapter: TopBannersAdapter? = null
    var bannerSection: Int = 0

    fun setLoginStatus(login: Int) {
        loginStatusData.value = login
    }

    @Suppress("UsePropertyAccessSyntax")
    fun topBannersRefresh(currentProduct: String) {
        networkServiceController.fetchTopBanners(currentProduct, { sbtopBannersDtoBaseResponse: SbTopBannersDto ->
            if(AppUtils.hasItems(sbtopBannersDtoBaseResponse.sbTopBanners)) {
                // A missing adapter counts as not loaded even when banners arrived, so the adapter
                // must be set before refreshing.
                adapter?.let { contAdapter ->
                    contAdapter.setBannerSection(bannerSection)
                    contAdapter.setBanners(filterBannersFor(sbtopBannersDtoBaseResponse.sbTopBanners))
                    mutableBannersLoaded.value = true
                } ?: run {
                    mutableBannersLoaded.value = false
                }
            } else {
                mutableBannersLoaded.value = false
            }
        }, {
            mutableBannersLoaded.value = false
        })
    }

    /**
     * The login state comes from SessionManager when the response arrives, not from the value
     * stored through setLoginStatus.
     */
    private fun filterBannersFor(list: ArrayList<SbTopBannersDto.SbTopBannerDto>) : ArrayList<SbTopBannersDto.SbTopBannerDto> {
        // 1 = logged in, 2 = not logged in
        val loginStatus =
            if (SessionManager.getInstance().isLoggedIn()) {
                1
            } else {
                2
            }
        val filtered = ArrayList<SbTopBannersDto.SbTopBannerDto>()
        addMatchingBanners(list, filtered, loginStatus)
        return filtered
    }

    // Keeps banners meant for everyone (login status 0) or for the given login status.
    private fun addMatchingBanners(
        list: ArrayList<SbTopBannersDto.SbTopBannerDto>,
        filtered: ArrayList<SbTopBannersDto.SbTopBannerDto>,
        status: Int
    ) {
        for (banner in list) {
            // With status 2, banners with loginStatus 0 or 2 are kept and a banner with 1 is
            // dropped, in the original order.
            if (0 == banner.loginStatus || banner.loginStatus == status) {
                filtered.add(banner)
            }
        }
    }
}
