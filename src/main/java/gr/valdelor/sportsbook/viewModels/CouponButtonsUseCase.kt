/*
 * Loads the highlight coupon buttons for a type and live flag and maps them into a container of UI
 * models plus a title. Each call creates a fresh component service and runs the request through
 * fetchWithMode on the IO dispatcher. Only a success state yields a body; any other state returns
 * an empty container.
 */
package gr.valdelor.sportsbook.viewModels

import androidx.camera.core.imagecapture.c0
import com.selrinix.network.states.ResultState
import gr.valdelor.sportsbook.controllers.SportsbookApiController
import gr.valdelor.sportsbook.viewModels.hottab.HotTabTitleModel

class CouponButtonsUseCase(
    private val networkServiceController: SportsbookApiController,
    private val titleModelMapper: c0
) {
    suspend fun fetchCouponButtons(type: String, isLive: Boolean): HighlightsCouponsContainer {
        val service = networkServiceController.serviceControllerFactory.createComponentController()
        val container = networkServiceController.fetchWithMode(
            networkServiceController.dispatcherProvider.ioDispatcher,
            {}
        ) {
            service.getHighlightsCouponTypes(type = type, isLive = isLive)
        }
        val body = when (container) {
            is ResultState.SuccessState -> {
                container.data
            }

            else -> {
                null
            }
        }
        if (body != null) {
            // A null coupons list leaves the model list null, so the title is built with false.
            val couponButtonsUIModels = body.coupons?.map { coupon ->
                val type = HighlightsCouponType.entries.firstOrNull { it.type == coupon.type }
                    ?: HighlightsCouponType.UNKNOWN
                val url = coupon.navigationUrl

                // Coupons whose type matches no HighlightsCouponType entry get the UNKNOWN icon.
                HighlightsCouponUIModel(coupon.title, coupon.type, url, type.iconRes)
            }

            val title = c0.e(titleModelMapper, 18, couponButtonsUIModels?.isNotEmpty() == true)
            return HighlightsCouponsContainer(couponButtonsUIModels, title)
        }
        return HighlightsCouponsContainer(emptyList(), HotTabTitleModel(0, 0, 127, false))
    }
}
