/*
 * Static helpers that share no state: they read a header from a Retrofit response, check and
 * request camera and notification permissions, read the current process's command line from /proc,
 * measure the great-circle distance between two positions, and fold a list of slices into a score
 * built from shares of 100. The permission check and the permission request compute the same two
 * conditions separately. If the notification rule changes in one without the other, the two
 * disagree.
 */
package androidx.compose.runtime

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import com.callaria.geolocation.collection.entities.Position
import com.callaria.geolocation.trust.Slice
import de.valvidex.core.domain.storage.IDnowDataStorageManager
import de.valvidex.core.presentation.feature.IDnowActivity
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.sin
import kotlin.math.sqrt
import retrofit2.Response

abstract class AppUtils {
    constructor()

    constructor(ignored: Int)

    companion object {
        @JvmStatic
        fun getHeaderValue(response: Response<*>, headerKey: String): String {
            return response.headers().get(headerKey) ?: ""
        }

        @JvmStatic
        fun hasCameraAndNotificationAccess(activity: IDnowActivity): Boolean {
            val isCameraAllow = activity.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
            if (!isCameraAllow) {
                return false
            }

            val isNotificationEnable =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && IDnowDataStorageManager.getInstance().isLivenessRecordingEnabled) {
                    androidx.core.app.y(activity).a.areNotificationsEnabled()
                } else {
                    true // Only checked on API 33+ with liveness recording enabled
                }

            return isNotificationEnable
        }

        @JvmStatic
        fun requestCameraAndNotificationPermissions(activity: IDnowActivity) {
            val isCameraAllow = activity.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
            val isNotificationEnable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && IDnowDataStorageManager.getInstance().isLivenessRecordingEnabled
            ) androidx.core.app.y(activity).a.areNotificationsEnabled() else true

            // The combined case must stay first. If the single-permission branches came before it,
            // a user lacking both would only be asked for the camera.
            when {
                !isCameraAllow && !isNotificationEnable -> {
                    de.valvidex.core.util.w.h("Camera Access Request And Post Notification Request shown")
                    activity.requestPermissions(arrayOf(Manifest.permission.CAMERA, Manifest.permission.POST_NOTIFICATIONS), 1)
                }

                !isCameraAllow -> {
                    de.valvidex.core.util.w.h("Camera Access Request shown")
                    activity.requestPermissions(arrayOf(Manifest.permission.CAMERA), 1)
                }

                // Reachable only on API 33+ with liveness recording enabled, because otherwise
                // isNotificationEnable is forced to true. POST_NOTIFICATIONS exists only from that
                // API level.
                !isNotificationEnable -> {
                    de.valvidex.core.util.w.h("Post Notification Request shown")
                    activity.requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 1)
                }
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readProcessCmdline(): String {
            var cmdlineReader: BufferedReader? = null
            try {
                cmdlineReader = BufferedReader(InputStreamReader(FileInputStream("/proc/${Process.myPid()}/cmdline"), "iso-8859-1"))
                val buffer = StringBuilder()
                var c = cmdlineReader.read()
                while (c > 0) {
                    buffer.append(c.toChar())
                    c = cmdlineReader.read()
                }
                return buffer.toString()
            } finally {
                cmdlineReader?.close()
            }
        }

        @JvmStatic
        fun haversineDistance(location1: Position, location2: Position): Double {
            if (location1.latitude == location2.latitude && location1.longitude == location2.longitude) {
                return 0.0
            }

            val PI_DECIMAL = 3.141592653589793
            val dLat = (location2.latitude - location1.latitude) * PI_DECIMAL / 180
            val dLon = (location2.longitude - location1.longitude) * PI_DECIMAL / 180
            val lat1 = location1.latitude * PI_DECIMAL / 180
            val lat2 = location2.latitude * PI_DECIMAL / 180

            val a = cos(lat2) * (cos(lat1) * (sin(dLon / 2) * sin(dLon / 2))) + sin(dLat / 2) * sin(dLat / 2)
            val c = 2 * atan2(sqrt(a), sqrt(1 - a))
            return 6371 * c // in km
        }

        @JvmStatic
        fun computeSliceScore(slices: List<Slice>): Double {
            val totalSlices = slices.size - 0.0
            val maxScore = 100.0

            val unitScore = maxScore / totalSlices
            if (unitScore < 0) {
                return 0.0
            }

            var totalScore = 0.0
            for (slice in slices) {
                totalScore += floor((unitScore * (slice.levelAchieved / 100.0)))
            }

            return totalScore
        }

    }

    abstract fun adjustContext(source: io.opentelemetry.api.common.e): io.opentelemetry.api.common.e
}
