/*
 * Obtains single high-accuracy fixes from the fused location provider and publishes each one.
 * requestCurrentLocation starts a cancellable request. A fix flows through onLocationReceived,
 * which notifies geoEventDelegate, appends the mapped Position to a history capped at
 * SampleHistory.MAXSIZE, marks it successful in geoDataStorage, and hands the whole history to
 * pollingEvent. A null fix sends an empty list instead. The timer, its task and the cancellation
 * token source are shared state that stop() cancels and clears, along with any registered
 * locationCallback.
 */
package com.callaria.geolocation.collection

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import androidx.camera.camera2.internal.n0
import androidx.compose.ui.text.android.selection.b_2
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import com.callaria.geolocation.collection.entities.Position
import com.callaria.geolocation.publicapi.MGeo
import com.callaria.geolocation.publicapi.delegates.GeoEventDelegate
import com.callaria.geolocation.storage.StorageHolder
import com.callaria.geolocation.validation.entities.ValidationResult
import java.util.Timer

@Suppress(
    "TooManyFunctions",
    "LongMethod",
)
internal class LocationCollector(
    private val context: Context,
    private val geoEventDelegate: GeoEventDelegate,
    internal val pollingEvent: MGeo,
    private val geoDataStorage: StorageHolder,
    timeOutInSeconds: Long,
) {
    private var timer: Timer? = null
    private var timerTask: PollingTask? = null
    private val osChecker = n0()
    internal var cancellationTokenSource: CancellationTokenSource? = null

    /**
     * Converted once from seconds, e.g. 30 becomes 30000 ms, and used as both the request duration
     * and the initial cycle time.
     */
    private val timeOutMillis = timeOutInSeconds * 1000L

    /**
     * Starts equal to the timeout and changes only after changeCycleTime has rescheduled a pending
     * task.
     */
    private var collectionCycleTime: Long = timeOutMillis

    var locationCallback: LocationUpdateCallback? = null

    /**
     * Created on first access and then reused by every request and by stop().
     */
    val fusedLocationClient: FusedLocationProviderClient? by lazy {
        LocationServices.getFusedLocationProviderClient(context)
    }

    /**
     * Mutated in place, with the oldest sample at index 0.
     */
    private val samples = SampleHistory(emptyList())

    /**
     * Acts only while a PollingTask is pending: it cancels that task, schedules a new one with the
     * given delay, and records the new time. With no pending task the call changes nothing.
     */
    fun changeCycleTime(newPollingCycleTime: Long) {
        b_2.k("LocationCollector: change: called with new collectionCycleTime: $newPollingCycleTime ms")

        timerTask?.let {
            b_2.k("LocationCollector: DTB changed, setting cycleTime to $newPollingCycleTime")
            cancelTimer()
            scheduleGeoDataPublishing(newPollingCycleTime)
            collectionCycleTime = newPollingCycleTime
            b_2.k("LocationCollector: change: previousCollectionCycleTime updated to $newPollingCycleTime ms")
        }
    }

    /**
     * Clears both references so the next schedule starts fresh; cancelling the Timer also ends its
     * background thread.
     */
    private fun cancelTimer() {
        timerTask?.cancel()
        timerTask = null
        timer?.cancel()
        timer = null
    }

    private fun onLocationReceived(location: Location) {
        b_2.k(
            "LocationCollector: receivedLocationUpdate: New location: lat=${location.latitude}, " +
                "lon=${location.longitude}, acc=${location.accuracy}",
        )

        val lat = location.latitude
        val lon = location.longitude
        val acc = location.accuracy.toDouble()
        // The delegate receives the raw coordinates before the history is touched.
        geoEventDelegate.update(lat, lon, acc)

        val newPosition: Position = location.toPosition(osChecker)

        // Keep only the most recent samples
        if (samples.samples.size == SampleHistory.MAXSIZE) {
            samples.samples.removeAt(0)
        }
        samples.samples.add(newPosition)

        // The stored value is replaced by a copy carrying the new position rather than being
        // modified.
        geoDataStorage.store =
            geoDataStorage.store.copy(
                position = newPosition,
                validationResult = ValidationResult.Success,
            )

        pollingEvent.newSample(samples.samples)
        b_2.k(
            "LocationCollector: receivedLocationUpdate: PollingEvent newSample called " +
                "with ${samples.samples.size} samples",
        )
    }

    /**
     * Lint's permission check is suppressed, so location permission must already be granted before
     * this is called.
     */
    @SuppressLint("MissingPermission")
    fun requestCurrentLocation() {
        val timeoutMs = timeOutMillis
        b_2.k("LocationCollector: getCurrentLocation: Requesting single location update with timeout: $timeoutMs ms.")

        // Cancelling the previous token means only the newest request can deliver a result.
        cancellationTokenSource?.cancel()
        val source = CancellationTokenSource()
        cancellationTokenSource = source

        fusedLocationClient?.let { client ->
            val currentLocationRequest =
                CurrentLocationRequest.Builder()
                    .setPriority(Priority.PRIORITY_HIGH_ACCURACY)
                    .setDurationMillis(timeoutMs)
                    .build()

            val locationVal: Task<Location>? = client.getCurrentLocation(currentLocationRequest, source.token)
            locationVal
                ?.addOnSuccessListener { location: Location? ->
                    if (location != null) {
                        onLocationReceived(location)
                    } else {
                        // An empty list tells the receiver the request finished without a fix.
                        pollingEvent.newSample(emptyList())
                    }
                }
                ?.addOnFailureListener(::onLocationFailure)
                ?.addOnCompleteListener {
                    // The identity check stops an older, replaced request from clearing the token
                    // of a newer one when it completes.
                    if (cancellationTokenSource === source) {
                        cancellationTokenSource = null
                    }
                }
        }
    }

    private fun onLocationFailure(exception: Exception) {
        b_2.e("LocationCollector: requestCurrentLocation: Failed to get current location: ${exception.message}")
    }

    private fun scheduleGeoDataPublishing(intervalMillis: Long) {
        b_2.k("LocationCollector: scheduleGeoDataPublishing: called with intervalMillis: $intervalMillis ms")
        // Schedule with a single delay runs the task once after intervalMillis, not repeatedly;
        // each call creates a new Timer thread, so cancelTimer must run first.
        val newTimer = Timer()
        val pollingTask = PollingTask(this@LocationCollector).also { timerTask = it }
        newTimer.schedule(pollingTask, intervalMillis)
        b_2.k("LocationCollector: scheduleGeoDataPublishing: Timer scheduled with interval: $intervalMillis ms")
        timer = newTimer
    }

    /**
     * Every step checks for null, so a second call after stopping does nothing further.
     */
    fun stop() {
        cancelTimer()
        locationCallback?.let { callback ->
            fusedLocationClient?.removeLocationUpdates(callback)
        }
        cancellationTokenSource?.cancel()
        cancellationTokenSource = null
    }
}
