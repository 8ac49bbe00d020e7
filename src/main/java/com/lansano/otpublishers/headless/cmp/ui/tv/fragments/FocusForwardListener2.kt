/*
 * Focus listener whose behaviour is chosen by kind. With 0, the fragment is a BannerTvFragment and
 * the newly focused TextView is stored as its firstItemInfo. With any other value, the fragment is
 * a TvPreferenceCenterFragment that logs and reselects its lastFocusedIndex item when focus
 * arrives.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.lansano.otpublishers.headless.Internal.Log.OTLogger

class  FocusForwardListener2 (private val fragment: Fragment, private val kind: Int)
    : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when (kind) {
            0 -> {
                // kind must match the fragment's class, since a mismatched pair makes this cast
                // throw ClassCastException.
                val f = fragment as BannerTvFragment
                if(hasFocus) f.firstItemInfo = view as TextView
            }
            else -> {
                val f = fragment as TvPreferenceCenterFragment
                if (hasFocus) {
                    OTLogger.log(
                        3,
                        "TVPreferenceCenter",
                        "Forwarding focus to last focused item, called from RV item section."
                    )
                    f.selectItem(f.lastFocusedIndex)
                }
            }
        }
    }
}
