package androidx.camera.core

import android.content.Context
import android.os.Bundle
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import com.selrinix.sportsbook.betting_common.presentation.dialog.BettingDialogData
import com.selrinix.ui.utils.UiText
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.T
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.a0
import common.activities.MyAccountActivity
import common.models.PopUpDto
import common.views.bottom_nav_bar.CustomBottomNavBar
import de.valvidex.ai.websocket.SessionState
import de.valvidex.core.presentation.capture.IDnowCameraX
import de.valvidex.core.presentation.feature.nfc.IDnowNfcFragment
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.activities.SbActivityToastListener
import gr.valdelor.sportsbook.betslip.model.BetslipPlacementError
import gr.valdelor.sportsbook.betting.ui.dialog.ComposeDialogHelper
import gr.valdelor.sportsbook.helpers.VirtualsRepository
import gr.valdelor.sportsbook.models.actions.PresentEventAction
import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualsDto
import org.json.JSONObject
import retrofit2.Response
import java.util.ArrayList

/**
 * Runnable that performs one of several deferred actions, selected by [a],
 * on the two captured objects [b] and [c_4].
 */
class w1(
    @JvmField val b: Any,
    @JvmField val c_4: Any,
    @JvmField val a: Int
) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // The pair of casts in each branch must match the code in a; a mismatched pair throws
        // ClassCastException at run time. Codes outside 0 to 13 all fall into the final branch.
        when (a) {
            5 -> {
                val message = b as String
                val manager = c_4 as AccessibilityManager
                // 16384 is AccessibilityEvent.TYPE_ANNOUNCEMENT. The message is set both as text
                // and as content description.
                val event = AccessibilityEvent.obtain(16384)
                event.getText().add(message)
                event.setContentDescription(message)
                manager.sendAccessibilityEvent(event)
            }
            6 -> {
                val response = b as Response<*>
                val tvFragment = c_4 as T
                try {
                    // A null body skips all work, including setting F, so F keeps its earlier
                    // value.
                    response.body()?.let { body ->
                        val jSONObject = (body as String?)?.let { JSONObject(it) }
                        val vI = tvFragment.I
                        val dataJson = jSONObject?.let { tvFragment.W1(vI, it) }

                        dataJson?.let {
                            // The adapter is updated only when both the parsed data and the
                            // adapter A exist.
                            tvFragment.A?.let { adapter ->
                                adapter.c_4 = dataJson
                                adapter.h = adapter.s()
                            }
                        }
                        // F becomes 1 once a body arrived, even when no data reached the adapter.
                        tvFragment.F = 1
                    }
                } catch (e: Exception) {
                    SeFHhd.b_2.s("Error while fetching IAB Vendor Disclosure details:  ", e.message, "TV Vendor")
                }
            }
            7 -> {
                val fragment = b as a0
                val externalVendorId = c_4 as String
                // Runs only while the fragment is attached and the vendor id passes the c.h check.
                if (fragment.isAdded && !fragment.isDetached &&
                    !com.lansano.otpublishers.headless.Internal.c.h(externalVendorId)) {
                    // C is matched case-insensitively; values other than "iab" and "google" do
                    // nothing.
                    if ("iab".equals(fragment.C, ignoreCase = true)) {
                        val sdk = fragment.b
                        // A failed lookup reloads the vendor array before the details are read
                        // again below.
                        if (sdk?.getVendorDetails("iab", externalVendorId) == null) {
                            fragment.b?.reInitVendorArray()
                        }

                        fragment.b?.let { sdkObj ->
                            var nextFocusId = -1
                            // Visibility 0 is View.VISIBLE. The close icon G wins over the close
                            // button H; if neither shows, the focus id stays -1.
                            if (fragment.G.visibility == 0) {
                                val vlCloseIcon = fragment.G
                                nextFocusId = vlCloseIcon.id
                            } else if (fragment.H.visibility == 0) {
                                val btnClose = fragment.H
                                nextFocusId = btnClose.id
                            }

                            // An existing details fragment under this tag is refreshed in place
                            // instead of adding a second one.
                            val currentFragment = fragment.childFragmentManager.findFragmentByTag("OT_VENDOR_DETAILS")
                            if (currentFragment is T && currentFragment.isAdded) {
                                fragment.q = currentFragment
                                // Integer.parseInt throws NumberFormatException for a non-numeric
                                // id, and nothing here catches it.
                                currentFragment.x = currentFragment.w?.getVendorDetails(Integer.parseInt(externalVendorId))
                                currentFragment.z = JSONObject()
                                currentFragment.F = 0
                                // Views are rebuilt and scrolled to the top only when k is set.
                                if (currentFragment.k != null) {
                                    currentFragment.Z1()
                                    val nestedScrollView = currentFragment.t
                                    nestedScrollView.scrollTo(0, 0)
                                }
                            } else {
                                val listener = fragment.d_3
                                val primaryLayout = fragment.P
                                fragment.q = T().apply {
                                    arguments = Bundle().apply { putString("FRAGMENT_TAG", "OT_VENDOR_DETAILS") }
                                    y = fragment
                                    w = sdkObj
                                    x = sdkObj.getVendorDetails(Integer.parseInt(externalVendorId))
                                    B = listener
                                    J = primaryLayout
                                    K = nextFocusId
                                }
                                val config = fragment.k0
                                if (config != null) {
                                    // L is static, so the config is shared by every instance of T.
                                    T.L = config
                                }
                                val newFrag = fragment.q
                                fragment.X1(newFrag)
                            }
                        }
                    } else if ("google".equals(fragment.C, ignoreCase = true)) {
                        val sdk = fragment.b
                        if (sdk?.getVendorDetails("google", externalVendorId) == null) {
                            fragment.b?.reInitVendorArray()
                        }

                        fragment.b?.let { sdkObj ->
                            var nextFocusId = -1
                            if (fragment.G.visibility == 0) {
                                val vlCloseIcon = fragment.G
                                nextFocusId = vlCloseIcon.id
                            } else if (fragment.H.visibility == 0) {
                                val btnClose = fragment.H
                                nextFocusId = btnClose.id
                            }

                            val currentFragment = fragment.childFragmentManager.findFragmentByTag("OT_VENDOR_DETAILS")
                            // This branch looks up details by the string id, so no number parsing
                            // is needed.
                            if (currentFragment is com.lansano.otpublishers.headless.cmp.ui.tv.fragments.k &&
                                currentFragment.isAdded) {
                                fragment.r = currentFragment
                                currentFragment.j = currentFragment.i_3?.getVendorDetails("google", externalVendorId)
                                // Views are refreshed only when d is set.
                                if (currentFragment.d != null) {
                                    currentFragment.a()
                                    val nestedScrollView = currentFragment.g_4
                                    nestedScrollView.scrollTo(0, 0)
                                }
                            } else {
                                val listener = fragment.d_3
                                val primaryLayout = fragment.P
                                fragment.r = com.lansano.otpublishers.headless.cmp.ui.tv.fragments.k().apply {
                                    arguments = Bundle().apply { putString("FRAGMENT_TAG", "OT_VENDOR_DETAILS") }
                                    k = fragment
                                    i_3 = sdkObj
                                    j = sdkObj.getVendorDetails("google", externalVendorId)
                                    l = listener
                                    r = primaryLayout
                                    s = nextFocusId
                                }
                                val config = fragment.k0
                                if (config != null) {
                                    // t is static and shared across instances of k.
                                    com.lansano.otpublishers.headless.cmp.ui.tv.fragments.k.t = config
                                }
                                val newFrag = fragment.r
                                fragment.X1(newFrag)
                            }
                        }
                    }
                }
            }
            8 -> {
                val navBar = b as CustomBottomNavBar
                val data = c_4 as ArrayList<*>
                navBar.animateEnter(data)
            }
            9 -> {
                val camera = b as IDnowCameraX
                val future = c_4 as androidx.camera.core.impl.utils.futures.b_2<*>
                IDnowCameraX.b(camera, future)
            }
            10 -> {
                val nfc = b as IDnowNfcFragment
                val state = c_4 as SessionState
                IDnowNfcFragment.W1(nfc, state)
            }
            11 -> {
                val activity = b as SbActivity
                val action = c_4 as PresentEventAction
                // Only the ids, live flag and market sort come from the action; all other
                // arguments are fixed.
                activity.eventPresenter.presentEvent(action.eventId, action.sportId, null, null, false, false, action.isLive(), false, action.marketSort, -1, "", null, SbActivityToastListener(activity))
            }
            12 -> {
                val context: Context = b as SbActivity
                val popUpDto = c_4 as PopUpDto
                context.startActivity(
                    MyAccountActivity.createIntent(
                        context,
                        popUpDto.url, popUpDto.isCanClose, popUpDto.autoCloseDuration,
                        popUpDto.messageType.equals("SESSION_INFO_LOGOUT_POPUP"))
                )
            }
            13 -> {
                val activity = b as SbActivity
                val error = c_4 as BetslipPlacementError.ExtraDelayError
                ComposeDialogHelper.showDialog(activity,
                    BettingDialogData(UiText.DynamicText(error.message))
                )
            }
            else -> {
                val repo = b as VirtualsRepository
                val dto = c_4 as VirtualsDto
                val listener = repo.listener
                // A null listener silently drops the update; the true flag is always passed from
                // here.
                listener?.onVirtualsUpdated(dto, true)
            }
        }
    }
}
