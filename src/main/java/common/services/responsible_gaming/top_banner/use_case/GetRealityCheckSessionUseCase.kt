/*
 * Combines the reality-check state with the tracked product into one flow of casino session info,
 * converted for the UI through GamblingInfoMapper.
 */
package common.services.responsible_gaming.top_banner.use_case

import com.selrinix.utils.enums.Product
import com.selrinix.utils.tracking.ProductTracker
import common.helpers.RealityCheckManager
import common.mappers.GamblingInfoMapper
import common.models.casinosessioninfo.ui.CasinoSessionInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Provides casino session info while the user is in the casino product, null otherwise
 */
class GetRealityCheckSessionUseCase(
    realityCheckHelper: RealityCheckManager,
    private val realityCheckMapper: GamblingInfoMapper,
    userJourneyTracker: ProductTracker
) {
    /**
     * combine emits only once both sources have emitted, then again on each new value from either.
     * The result is null unless the product is CASINO and a reality-check state exists, so a
     * present state with any other product still gives null. distinctUntilChanged drops values
     * equal to the previous one, so collectors are not re-run for repeats.
     */
    val casinoSessionInfo: Flow<CasinoSessionInfo?> = (
        combine(
            realityCheckHelper.state,
            userJourneyTracker.productState
        ) { realityCheckState: RealityCheckManager.RealityCheckState?, product: Product? ->
            when {
                (product != Product.CASINO || realityCheckState == null) -> null
                else -> realityCheckMapper.toCasinoSessionInfo(realityCheckState.casinoSessionInfo)
            }
        }
    ).distinctUntilChanged()
}
