package androidx.camera.core.imagecapture

import BranoLio.ui.models.concatFive
import android.location.Criteria
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.wifi.WifiManager
import android.os.Trace
import androidx.camera.core.m1
import androidx.camera.core.ImageCapture as q0
import androidx.compose.material.ripple.RippleHostView
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import androidx.work.CoroutineWorker
import com.airbnb.lottie.LottieDrawable
import java.io.IOException
import java.math.BigInteger
import java.net.InetAddress
import java.net.UnknownHostException
import java.nio.ByteOrder
import java.util.Collections
import java.util.Locale
import java.util.Objects

// R8-merged library lambdas that stood in p (moved unchanged; the served library jars hold them).
class pLibraryLambdas(
    @JvmField val target: Any, @JvmField val tag: Int
)
    : Runnable {
    @Suppress("UNUSED_PARAMETER")
    constructor(request: p0, callback: q0.g) : this(request, 1)


    override fun run() {
        when(tag){
            0 -> (target as m1).g()
            1 -> {
                val request = target as p0
                request.f()
                (Objects.requireNonNull(null) as q0.e).a()
            }
            2 -> RippleHostView.a(target as RippleHostView)
            3 -> {
                val delegate = target as AndroidComposeViewAccessibilityDelegateCompat
                // Each trace section ends in finally so a throw in the traced call cannot leave
                // the section open.
                Trace.beginSection("measureAndLayout")
                try {
                    delegate.a.b(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    delegate.e()
                } finally {
                    Trace.endSection()
                }
                // The flag is cleared only after both steps finish; if either throws it stays set.
                delegate.F = false
            }
            4 -> CredentialProviderPlayServicesImpl.`$r8$lambda$hCjUIdJpkFZZ_R4jPEVDfW9xTXk`(target as androidx.credentials.CredentialManagerCallback)
            5 -> CoroutineWorker.a(target as CoroutineWorker)
            7 -> {
                val lottieDrawable = target as LottieDrawable
                val callback = lottieDrawable.callback
                // A drawable with no callback is simply not redrawn.
                callback?.invalidateDrawable(lottieDrawable)
            }
            10 -> {
                val optiExecutor = target as com.optimove.android.main.event_generators.a_2

                val eventHandler = optiExecutor.d

                val language =
                    Locale.getDefault().toString().replace('_', '-').lowercase(Locale.getDefault())
                val context = optiExecutor.e
                val locationManager =
                    context.applicationContext.getSystemService("location") as LocationManager
                // false lets getBestProvider return disabled providers, so the last known fix may
                // be stale; a missing permission yields a null location.
                val bestProvider = locationManager.getBestProvider(Criteria(), false)
                var location: Location? = null
                if (bestProvider != null) {
                    try {
                        location = locationManager.getLastKnownLocation(bestProvider)
                    } catch (ex: SecurityException) {
                        location = null
                    }
                }
                var locality: String? = null
                var longitude: String? = null
                var latitude: String? = null
                if (location != null) {
                    // Locality is looked up in English whatever the device locale; an IOException
                    // leaves it null while coordinates are still sent.
                    val gcd =
                        Geocoder(context, Locale.ENGLISH)
                    try {
                        val addresses = gcd.getFromLocation(
                            location.latitude,
                            location.longitude, 1
                        )
                        if (addresses.size > 0) {
                            locality = addresses[0].locality
                        }
                    } catch (ex: IOException) {
                        // proceed without locality
                    }
                    longitude = location.longitude.toString()
                    latitude = location.latitude.toString()
                }

                val siteId = optiExecutor.a
                val wifiManager =
                    context.applicationContext.getSystemService("wifi") as WifiManager?
                var ipAddress: String? = null
                val rawAddress: Int? = try {
                    // Any failure, including a null WifiManager, leaves the IP address null.
                    wifiManager!!.connectionInfo.ipAddress
                } catch (ex: Exception) {
                    null
                }
                if (rawAddress != null) {
                    // WifiManager reports the address in little-endian order
                    val addressBytes = BigInteger.valueOf(
                        (if (ByteOrder.nativeOrder() == ByteOrder.LITTLE_ENDIAN)
                            Integer.reverseBytes(rawAddress) else rawAddress).toLong()
                    ).toByteArray()
                    try {
                        ipAddress = InetAddress.getByAddress(addressBytes).hostAddress
                    } catch (ex: UnknownHostException) {
                        ipAddress = null
                    }
                }

                val configuration = optiExecutor.c
                val url = concatFive(
                    "https://sdk-cdn.optimove.net/mobilesdkconfig/", configuration.b, "/",
                    configuration.c, ".json"
                )

                val systemInfoEvent = com.optimove.android.main.events.core_events.c()
                systemInfoEvent.c = "Android"
                systemInfoEvent.d = "7.16.0"
                systemInfoEvent.f = siteId
                systemInfoEvent.g = locality
                systemInfoEvent.h = longitude
                systemInfoEvent.i = latitude
                systemInfoEvent.j = ipAddress
                systemInfoEvent.k = language
                systemInfoEvent.e = url
                // eventHandler.a() is called before each report, once for the system info event
                // and again for the user agent event.
                eventHandler.a()
                eventHandler.d.b(Collections.singletonList(systemInfoEvent))

                var userAgent: String? = null
                try {
                    userAgent = System.getProperty("http.agent")
                } catch (t: Throwable) {
                    com.optimove.android.main.tools.opti_logger.c.b("Cannot get user agent - %s", t.message)
                }
                // A missing or unreadable user agent is sent as an empty string.
                val agent = userAgent ?: ""
                eventHandler.a()
                val event = com.optimove.android.main.events.core_events.e()
                event.c = agent
                eventHandler.d
                    .b(Collections.singletonList(event))
            }
            else -> null
        }
    }
}
