/*
 * Handles a group's consent toggle: it reads the group's groupId from its JSON and writes the new
 * checked state to the adapter's sdk as purpose consent. It then logs the locally stored value,
 * fires a consent event carrying the id and a status, and recolours the row's checkbox. The colour
 * argument depends on the state: betslipQuickStakesUseCase when checked and activePreferences when
 * not.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters

import android.util.Log
import android.widget.CompoundButton
import com.lansano.otpublishers.headless.Internal.Event.ConsentEvent
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.cmp.ui.helper.ConsentUiHelper
import logging.LogHelper
import org.json.JSONException
import org.json.JSONObject

internal class GroupCheckedChangeListener(
    private val group: JSONObject,
    private val adapter: GroupListAdapter,
    private val holder: GroupListAdapter.GroupViewHolder
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, b: Boolean) {
        val group = group
        val sdk = adapter.sdk
        val holder = holder
        try {
            // getString throws JSONException when groupId is missing, so no consent is written, no
            // event fires and the colours stay as they were; the catch below only logs.
            val groupId = group.getString("groupId")
            val context = adapter.context
            sdk.updatePurposeConsent(
                groupId, b
            )
            OTLogger.log(
                Log.DEBUG, "OTCMP",
                ("updated consent of group : " + groupId + ":"
                        + (sdk.getPurposeConsentLocal(groupId)))
            )
            val consentEvent = ConsentEvent(7)
            consentEvent.categoryId = groupId
            // The status mirrors the new state, so checked gives 1 and unchecked gives 0.
            consentEvent.status = if (b) 1 else 0
            ConsentUiHelper.notifyEvent(
                consentEvent, adapter.reactionsAnalyticsEventsMapper
            )
            if (b) {
                ConsentUiHelper.applyToggleColors(
                    context, holder.checkBox, adapter.preEventLastGamesStat, adapter.betslipQuickStakesUseCase
                )
                return
            }
            ConsentUiHelper.applyToggleColors(
                context, holder.checkBox, adapter.preEventLastGamesStat, adapter.activePreferences
            )
        } catch (ie: JSONException) {
            LogHelper.logMessage(
                "error while updating parent ",
                ie.message,
                "OneTrust"
            )
        }
    }
}
