/*
 * Reacts to a compound button's checked change in one of two ways, picked by a. With 0, b is cast
 * to A: the new state becomes the legitimate interest status of the group in j and is passed on to
 * its children or its parent, then n is refreshed and x is set to 2 or 3. Any other value casts b
 * to BalanceFragment, saves the state under IS_INCOGNITO and shrinks userLayout before
 * IncognitoToggleRunnable runs.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.c
import common.fragments.BalanceFragment
import common.fragments.IncognitoToggleRunnable
import common.helpers.UserPreferences
import logging.LogHelper
import org.json.JSONException

/**
 * Checked-change listener: type 0 updates the legitimate interest state of a purpose group,
 * any other type switches incognito mode on [BalanceFragment].
 */
class d(
    val b: Fragment,
    val a: Int,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(
        buttonView: CompoundButton?,
        isChecked: Boolean,
    ) {
        when (a) {
            0 -> {
                val self = b as A
                self.i_3!!.updatePurposeLegitInterest(self.j!!.optString("groupId"), isChecked)
                OTLogger.a(
                    6,
                    "OneTrust",
                    "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks.",
                )
                // Children are updated only when j has a children array and c.h passes for its
                // parent value. A bad entry stops the loop at that index, so earlier children keep
                // their new state and later ones do not, and the error is logged, not thrown.
                if (self.j!!.has("children") && c.h(self.j!!.optString("parent"))) {
                    try {
                        for (i in 0 until self.j!!.getJSONArray("children").length()) {
                            self.i_3!!.updatePurposeLegitInterest(
                                self.j!!.getJSONArray("children").getJSONObject(i).optString(
                                    "groupId",
                                ),
                                isChecked,
                            )
                        }
                    } catch (e: Exception) {
                        LogHelper.logError("error while updating subgroup LI status on TV, err : ", e.message, "TVPCDetail")
                    }
                } else if (!self.j!!.has("children") && !c.h(self.j!!.optString("parent"))) {
                    // A group with no children whose parent value fails c.h copies its new state
                    // to that parent group.
                    val parentId = self.j!!.optString("parent")
                    if (!isChecked) {
                        self.i_3!!.updatePurposeLegitInterest(parentId, false)
                    } else {
                        try {
                            self.i_3!!.updatePurposeLegitInterest(parentId, true)
                        } catch (e: JSONException) {
                            LogHelper.logError("error while updating parent LI status on TV, err: ", e.message, "TVPCDetail")
                        }
                    }
                }
                self.n?.notifyDataSetChanged()
                // Values 0 and 2 become 2, and any other value becomes 3, so x = 1 turns into 3
                // and x = 3 stays 3.
                self.x = if (self.x == 0 || self.x == 2) {
                    2
                } else {
                    3
                }
            }

            else -> {
                val self = b as BalanceFragment
                val featureFlags: UserPreferences = self.featureFlags
                try {
                    featureFlags.setBoolean("IS_INCOGNITO", isChecked, false)
                } catch (e: Exception) {
                    common.helpers.UserPreferences.logError(e)
                }

                // IncognitoToggleRunnable runs only after the 150 ms shrink ends. It runs even if
                // the preference write above threw.
                self.userLayout.animate()
                    .scaleX(0f)
                    .scaleY(0f)
                    .setDuration(150)
                    .withEndAction(IncognitoToggleRunnable(self, isChecked))
                    .start()
            }
        }
    }
}
