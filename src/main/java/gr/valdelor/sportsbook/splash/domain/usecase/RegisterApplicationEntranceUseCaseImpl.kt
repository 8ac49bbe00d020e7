package gr.valdelor.sportsbook.splash.domain.usecase

import android.provider.Settings
import com.selrinix.logging.Logger
import com.selrinix.logging.backend
import com.selrinix.logging.targets.LoggerType
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.AppUtils
import gr.valdelor.sportsbook.splash.domain.repository.SplashRepository
import kotlinx.coroutines.withContext

/**
 * Registers application entrances and reports an early reentrance, i.e. one that happens
 * within the configured interval of the previous entrance, via [SplashRepository].
 */
class RegisterApplicationEntranceUseCaseImpl(
    private val applicationEntranceRepository: SplashRepository,
    private val deviceIdProvider: DeviceIdProvider,
    private val dispatcherProvider: DispatcherProvider
) {

    /**
     * Executes the registration logic for application entrance events on the dispatcher
     * from [dispatcherProvider].
     *
     * Every time this method is called:
     * 1. If the previous entrance lies within the configured interval:
     *    - Retrieves the Android ID and reports an [EarlyReentranceException].
     * 2. Stores the entrance timestamp in local storage.
     *
     * @return The Android ID if an early reentrance was detected, and null otherwise.
     */
    suspend operator fun invoke(): String? = withContext(dispatcherProvider.defaultDispatcher) {
        var locationDeviceId: String? = null

        // The check must come before the store below; storing first would make every call look
        // like an early reentrance, since the gap would be near zero.
        if (applicationEntranceRepository.isLocationEnabled() == true) {
            // Reads the Android ID directly from the content resolver; the injected
            // deviceIdProvider is not used here.
            val androidId = Settings.Secure.getString(AppUtils.appContext.contentResolver, "android_id")
            locationDeviceId = androidId
            log(androidId)
        }
        // Runs on every call, whether or not the reentrance was early, so each entrance restarts
        // the interval.
        applicationEntranceRepository.onLocationPromptShown()
        locationDeviceId
    }

    /**
     * Reports an early application reentrance as a non-fatal exception to Crashlytics.
     *
     * @param deviceId The unique device identifier.
     */
    private fun log(deviceId: String) {
        val exception = EarlyReentranceException("DID: $deviceId Issue: Early Reentrance to App")
        Logger.logError("App Reentrance", LoggerType.CRASHLYTICS)
        Logger.logException(exception, LoggerType.CRASHLYTICS)
        // Flushes the Crashlytics target right after logging so the report is pushed out without
        // waiting for a later flush.
        backend.flush(LoggerType.CRASHLYTICS)
    }

    /**
     * Constructed only to be reported; it is never thrown.
     */
    class EarlyReentranceException(message: String) : RuntimeException(message)
}
