/*
 * Reacts to a group's legitimate-interest toggle. It updates the group in the SDK and reports a
 * consent event carrying the group id and a status of 1 or 0. It then applies the same status to
 * every entry of the group's children array and refreshes the adapter. The fragment's groupJson
 * must be non-null when the listener fires. A null SDK skips both the parent and child updates,
 * but the event is still sent; a null event listener only logs an error.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.widget.CompoundButton
import com.lansano.otpublishers.headless.Internal.Event.ConsentEvent
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import logging.LogHelper
import org.json.JSONObject

internal class GroupLegitInterestToggleListener(
    val fragment: GroupListFragment,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val groupId = fragment.groupJson!!.optString("groupId")
        fragment.sdk?.updatePurposeLegitInterest(groupId, isChecked)
        // notify the UI event listener
        val consentEvent = ConsentEvent(11)
        consentEvent.id = groupId
        consentEvent.status = if (isChecked) 1 else 0
        fragment.eventListener?.sendEvent(consentEvent) ?: OTLogger.log(
            6,
            "OneTrust",
            "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks."
        )

        // If group has subgroups, update their legit interest status as per group status
        if (fragment.groupJson!!.has("children")) {
            // Children are updated after the parent event is sent. Like the parent update above,
            // this skips on a null SDK.
            fragment.sdk?.let { updateSubGroupLegitInterestStatus(fragment.groupJson!!, it, isChecked) }
        }

        fragment.adapter?.notifyDataSetChanged()
    }

    private fun updateSubGroupLegitInterestStatus(
        groupJson: JSONObject,
        sdk: OTPublishersHeadlessSDK,
        status: Boolean
    ) {
        try {
            // The children array is fetched again on each pass. A missing children key or a
            // non-object entry throws and is logged, and any children already updated stay
            // updated.
            for (i in 0 until groupJson.getJSONArray("children").length()) {
                sdk.updatePurposeLegitInterest(
                    groupJson.getJSONArray("children").getJSONObject(i).optString(
                        "groupId"
                    ), status
                )
            }
        } catch (exception: Exception) {
            LogHelper.log(
                "error while updating subgroup LI status on TV, err : ",
                exception.message,
                fragment.logTag
            )
        }
    }
}
