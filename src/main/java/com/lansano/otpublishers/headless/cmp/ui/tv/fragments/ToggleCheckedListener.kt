/*
 * One checked-change listener serves two unrelated toggles, chosen by type, with the untyped
 * target cast to match. Type 0 expects a TvFragment: it records the vendor's legitimate-interest
 * choice in the SDK and sends a consent event if the fragment allows events. Any other type
 * expects a CouponAdapter.CouponFiltersViewHolder: it sets every event row's expanded state to
 * match the toggle, redraws the list and, when greekFilters is visible, tracks an analytics event.
 * A target of the wrong class for its type throws ClassCastException.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.View
import android.widget.CompoundButton
import com.selrinix.analytics.model.AnalyticsEvent
import com.lansano.otpublishers.headless.Internal.Event.ConsentEvent
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import common.helpers.analytics.coupon.CouponAnalytics
import gr.valdelor.sportsbook.adapters.CouponAdapter
import gr.valdelor.sportsbook.fragments.CouponFragment
import gr.valdelor.sportsbook.models.NavItemDto
import gr.valdelor.sportsbook.viewModels.EventViewModel

internal class ToggleCheckedListener(
    val target: Any,
    val type: Int,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (type) {
            // vendor legitimate interest toggle on TV
            0 -> {
                val f = target as TvFragment
                // The id is trimmed of leading and trailing spaces and control characters. With no
                // vendorJson it is null and the whole branch is skipped, while a null SDK skips
                // only the update.
                val id = f.vendorJson?.optString("id")?.trim { it <= ' ' }
                if (id != null) {
                    f.sdk?.updateVendorLegitInterest(id, isChecked)
                    if (f.shouldSendEvents) {
                        val consentEvent = ConsentEvent(16)
                        consentEvent.id = id
                        consentEvent.status = if (isChecked) 1 else 0
                        f.eventListener?.sendEvent(consentEvent) ?: OTLogger.log(
                            6,
                            "OneTrust",
                            "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks."
                        )
                    }
                }
            }

            // expand or collapse all events of the coupon
            else -> {
                val h = target as CouponAdapter.CouponFiltersViewHolder
                for (item in h.couponAdapter.items) {
                    // Rows with viewType 2 are cast to EventViewModel; other rows keep their
                    // state.
                    if (item.viewType == 2) {
                        (item.data as EventViewModel).setExpanded(isChecked)
                    }
                }
                h.couponAdapter.notifyDataSetChanged()
                if (h.greekFilters.visibility == View.VISIBLE) {
                    val listener = h.couponAdapter.listener
                    val label = h.selectedSportTag()
                    val item: NavItemDto? = h.sportAdapter.getItem(h.sportSpinner.selectedItemPosition)
                    // The listener's owner must be a CouponFragment so that its tracker can be
                    // reached.
                    val tracker = (listener.owner as CouponFragment).analyticsTracker
                    val sportType = item?.navItemId
                    val action = if (isChecked) "On" else "Off"
                    val event: AnalyticsEvent = CouponAnalytics()
                    event.name = "SportsbookToggleClick"
                    val params = event.params
                    params.putString("event_label", label)
                    params.putString("event_action", action)
                    params.putString("event_category", "Sportsbook Toggle Click")
                    // A missing nav item sends an empty sportType rather than leaving the key out.
                    params.putString("sportType", sportType ?: "")
                    tracker.track(event)
                }
            }
        }
    }
}
