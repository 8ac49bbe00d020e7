/*
 * Handles a change of a group row's main consent switch in the same way as
 * ConsentSwitchAltListener, except that it recolors holder.consentSwitch. The row JSON gives the
 * group id, the SDK stores the purpose consent, a consent event carries the id and status, and the
 * switch takes the adapter's on or off color.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters

import android.widget.CompoundButton

import logging.BetBuilderTracker

import com.lansano.otpublishers.headless.Internal.Event.ConsentEvent
import com.lansano.otpublishers.headless.cmp.ui.helper.ConsentUiHelper

import org.json.JSONException
import org.json.JSONObject

class ConsentSwitchListener(
    val holder: OtpGroupAdapter.OtpGroupViewHolder,
    val adapter: OtpGroupAdapter,
    val subGroupsJson: JSONObject,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        with(adapter) {
            try {
                val groupId = subGroupsJson.getString("groupId")
                otPublishersSdk.updatePurposeConsent(groupId, isChecked)
                val event = ConsentEvent(7)
                event.id = groupId
                // Checked becomes status 1 and unchecked becomes 0; apart from its fixed type, the
                // event carries only the id and this status.
                event.status = if (isChecked) 1 else 0
                ConsentUiHelper.sendEvent(
                    event,
                    eventSource
                )
                if (isChecked) {
                    ConsentUiHelper.updateSwitchColor(
                        context,
                        holder.consentSwitch,
                        purposeTitle, toggleOnColor
                    )
                } else {
                    ConsentUiHelper.updateSwitchColor(
                        context,
                        holder.consentSwitch,
                        purposeTitle,
                        toggleOffColor
                    )
                }
            } catch (jsonException: JSONException) {
                // Reached when groupId is absent or null in the row JSON, in which case nothing
                // has been updated and the switch still shows its new position.
                BetBuilderTracker.logError(
                    "Error while updating consent status ",
                    jsonException.message,
                    "OTPCDetailsAdapter"
                )
            }
        }
    }
}
