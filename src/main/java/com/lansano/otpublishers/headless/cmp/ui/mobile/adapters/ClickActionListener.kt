/*
 * One click listener serves three row types, choosing its behaviour by the action code and casting
 * the untyped receiver and payload to match. Code 0 reports a vendor id to a CategoryViewHolder,
 * and 1 opens the KYC account URL through a KycViewHolder's listener. Any other code, negative
 * ones included, runs a TaggedThunk and then logs a Watch and Bet event through a WatchNBetHolder.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters

import renlaFen.presentation.helpers.autoVerticalPager.TaggedThunk
import android.view.View
import com.lansano.otpublishers.headless.cmp.ui.datamodels.VendorItem
import common.helpers.analytics.bottomNavigation.BottomNavigationAnalytics
import common.models.balance.BalanceKycModel
import common.viewholders.balance.KycViewHolder
import common.views.video.WatchNBetHolder

class ClickActionListener(
    val receiver: Any,
    val payload: Any,
    // Selects which click behaviour this shared listener performs.
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            // For each action, receiver and payload must hold the types cast below, or the cast
            // throws ClassCastException.
            0 -> {
                val vendorRow = payload as VendorItem
                val holder = receiver as CategoryViewHolder
                holder.onVendorClick(vendorRow.id)
            }

            1 -> {
                val model = payload as BalanceKycModel
                val holder = receiver as KycViewHolder
                holder.listener.openUrl(model.kycMyAccountUrl)
            }

            else -> {
                // The roles swap in this branch: receiver is the callback and payload the holder.
                val callback = receiver as TaggedThunk
                val holder = payload as WatchNBetHolder
                callback.invoke()
                holder.analyticsEngine.onEvent(
                    BottomNavigationAnalytics().apply {
                        eventName = "WatchandBet"
                        properties.putString(
                            "event_category",
                            "Watch and Bet"
                        )
                        properties.putString(
                            "event_action",
                            "Bet Now Open"
                        )
                    }
                )
            }
        }
    }
}
