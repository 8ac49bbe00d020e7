/*
 * Holds the dependencies used for customer-message analytics: an event listener, a product
 * tracker, a message sync use case, a territory manager and a time helper, each exposed as a
 * public property, with no behaviour of its own.
 */
package notificationCenter.features.customerMessages.presentation.analytics

import com.selrinix.android_utils.chronos.TimeRemaining
import com.selrinix.notificationcenter.core.domain.usecases.SyncMessagesUseCase
import com.selrinix.utils.tracking.ProductTracker
import common.helpers.AnalyticsEventListener
import common.helpers.TerritoryManager

class CustomerMessagesAnalytics(

    val analyticsEngine: AnalyticsEventListener,
    val userJourneyTracker: ProductTracker,
    val trackEngagementEventUseCase: SyncMessagesUseCase,
    val localConfiguration: TerritoryManager,
    val timeWrapper: TimeRemaining
)
