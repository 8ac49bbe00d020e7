/*
 * Handles a change of a group row's legIntSwitch. The row's groupId goes to
 * updatePurposeLegitInterest, a ConsentEvent of type 11 reports the id with status 1 for checked
 * or 0 for unchecked, and the switch is recolored with the adapter's on or off color.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters

import android.widget.CompoundButton

import logging.BetBuilderTracker

import com.lansano.otpublishers.headless.Internal.Event.ConsentEvent
import com.lansano.otpublishers.headless.cmp.ui.helper.ConsentUiHelper

import org.json.JSONException
import org.json.JSONObject

class LegIntSwitchListener(
    val holder: OtpGroupAdapter.OtpGroupViewHolder,
    val adapter: OtpGroupAdapter,
    val subGroupsJson: JSONObject,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        with(adapter) {
            try {
                // A missing or null groupId throws here and skips the SDK update, the event and
                // the recoloring, leaving only the log entry while the switch keeps its new
                // position.
                val groupId = subGroupsJson.getString("groupId")

                otPublishersSdk.updatePurposeLegitInterest(groupId, isChecked)
                val event = ConsentEvent(11)
                event.id = groupId
                event.status = if (isChecked) 1 else 0
                ConsentUiHelper.sendEvent(
                    event, eventSource
                )
                if (isChecked) {
                    ConsentUiHelper.updateSwitchColor(
                        context, holder.legIntSwitch, purposeTitle, toggleOnColor
                    )
                } else {
                    ConsentUiHelper.updateSwitchColor(
                        context, holder.legIntSwitch, purposeTitle, toggleOffColor
                    )
                }
            } catch (jsonException: JSONException) {
                BetBuilderTracker.logError(
                    "Error while updating LI status ",
                    jsonException.message,
                    "OTPCDetailsAdapter"
                )
            }
        }
    }
}
