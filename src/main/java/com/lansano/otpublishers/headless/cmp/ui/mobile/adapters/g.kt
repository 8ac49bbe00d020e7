package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters

import android.view.View
import org.json.JSONException
import org.json.JSONObject

/**
 * Same as f but reads toggle c.k; a JSON error on a missing "parent" key is logged, not thrown.
 */
class g(
    val c: i.a_2,
    val a: i,
    val b: JSONObject
) : View.OnClickListener {
    override fun onClick(view: View) {
        try {
            val groupName = b.getString("parent")
            val groupId = b.optString("groupId", "")
            a.u(groupName, groupId, c.k.isChecked, false)
        } catch (e: JSONException) {
            SeFHhd.b_2.s("Error while setting parent status ", e.message, "OTPCDetailsAdapter")
        }
    }
}
