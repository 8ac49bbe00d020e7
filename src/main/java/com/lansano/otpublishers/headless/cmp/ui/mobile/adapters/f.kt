/*
 * On a click, reads the required "parent" and optional "groupId" entries of b and passes them,
 * with the checked state of c.i and false, to a.u.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters

import android.view.View
import org.json.JSONException
import org.json.JSONObject

class f(
    val c: i.a_2,
    val a: i,
    val b: JSONObject
) : View.OnClickListener {
    override fun onClick(view: View) {
        try {
            // getString throws JSONException when "parent" is absent, so a.u is skipped and the
            // error logged; a missing "groupId" becomes an empty string.
            val groupName = b.getString("parent")
            val groupId = b.optString("groupId", "")
            a.u(groupName, groupId, c.i.isChecked, false)
        } catch (e: JSONException) {
            SeFHhd.b_2.s("Error while setting parent status ", e.message, "OTPCDetailsAdapter")
        }
    }
}
