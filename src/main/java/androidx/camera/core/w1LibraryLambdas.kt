package androidx.camera.core

import android.view.Surface
import androidx.core.util.Consumer
import androidx.fragment.app.DefaultSpecialEffectsController
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.SpecialEffectsController
import java.util.Objects
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.T
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.a0
import org.json.JSONObject
import retrofit2.Response

// R8-merged library lambdas that stood in w1 (moved unchanged; the served library jars hold them).
class w1LibraryLambdas(
    @JvmField val b: Any,
    @JvmField val c_4: Any,
    @JvmField val a: Int
) : Runnable {

    override fun run() {
        when (a) {
            0 -> {
                val consumer = b as Consumer<k>
                val surface = c_4 as Surface
                consumer.accept(k(2, surface))
            }
            1 -> {
                val imageSink = b as androidx.camera.core.imagecapture.i0
                val exception = c_4 as ImageCaptureException
                val holder = imageSink.g
                androidx.camera.core.impl.utils.r.a()
                // When holder.g is already set, the whole failure path is skipped and the
                // exception is dropped.
                if (!holder.g) {
                    // Requires the future in holder.c.b to be complete before the final failure is
                    // handled, as the message states.
                    com.facebook.internal.logging.monitor.f.i(holder.c.b.isDone,
                        "onImageCaptured() must be called before onFinalResult()")
                    holder.a()
                    androidx.camera.core.impl.utils.r.a()
                    val pictureRequest = holder.a
                    // The failure is handed to the request's own executor, so listeners are not
                    // called on the thread running this Runnable.
                    pictureRequest.a().execute(androidx.camera.camera2.internal.e0(pictureRequest, exception, 2))
                }
            }
            2 -> {
                val surfaceViewImplementation = b as androidx.camera.view.w
                val surfaceRequest = c_4 as SurfaceRequest
                val current = surfaceViewImplementation.h
                // An identity check: only the request being finished clears h and g, so a newer
                // surface request installed since then is left in place.
                if (current != null && current === surfaceRequest) {
                    surfaceViewImplementation.h = null
                    surfaceViewImplementation.g = null
                }
                // The snapshot controller is released and cleared whether or not the request
                // matched.
                val snapshotController = surfaceViewImplementation.l
                if (snapshotController != null) {
                    snapshotController.a()
                    surfaceViewImplementation.l = null
                }
            }
            3 -> {
                val callback = b as androidx.credentials.CredentialManagerCallback<androidx.credentials.a0, *>
                callback.onResult(c_4 as androidx.credentials.a0)
            }
            4 -> {
                val operation = b as SpecialEffectsController.Operation
                val effect = c_4 as DefaultSpecialEffectsController.TransitionEffect
                // Level 2 is FragmentManager's verbose level; the string built here is discarded.
                if (FragmentManager.isLoggingEnabled(2)) {
                    Objects.toString(operation)
                }
                // The transition effect is handed to the operation unchanged.
                operation.c(effect)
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
            else -> null
        }
    }
}
