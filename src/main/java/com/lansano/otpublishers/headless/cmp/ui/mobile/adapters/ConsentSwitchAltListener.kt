/*
 * Handles a change of a group row's alternate consent switch. It reads the group id from the row's
 * JSON, records the new purpose consent in the adapter's SDK, reports it as a consent event with
 * status 1 or 0, and recolors the switch. The SDK, event source, context, title and colors all
 * come from the adapter through with(adapter).
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters

import android.widget.CompoundButton

import logging.BetBuilderTracker

import com.lansano.otpublishers.headless.Internal.Event.ConsentEvent
import com.lansano.otpublishers.headless.cmp.ui.helper.ConsentUiHelper

import org.json.JSONException
import org.json.JSONObject

class ConsentSwitchAltListener(
    val holder: OtpGroupAdapter.OtpGroupViewHolder,
    val adapter: OtpGroupAdapter,
    val subGroupsJson: JSONObject,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        with(adapter) {
            try {
                // A missing or null groupId throws here, before the SDK, the event or the color is
                // touched; the switch keeps its new position and only the log entry remains.
                val groupId = subGroupsJson.getString("groupId")
                otPublishersSdk.updatePurposeConsent(groupId, isChecked)
                val event = ConsentEvent(7)
                event.id = groupId
                event.status = if (isChecked) 1 else 0
                ConsentUiHelper.sendEvent(
                    event, eventSource
                )
                if (isChecked) {
                    ConsentUiHelper.updateSwitchColor(
                        context, holder.consentSwitchAlt, purposeTitle, toggleOnColor
                    )
                } else {
                    ConsentUiHelper.updateSwitchColor(
                        context, holder.consentSwitchAlt, purposeTitle, toggleOffColor
                    )
                }
            } catch (jsonException: JSONException) {
                BetBuilderTracker.logError(
                    "Error while updating consent status ",
                    jsonException.message,
                    "OTPCDetailsAdapter"
                )
            }
        }
    }
}
