/*
 * Decides whether the device is rooted by combining RootBeer's aggregate check with a chain of
 * individual RootBeer probes and a test-keys check on Build.TAGS. All of this runs on the I/O
 * dispatcher, since the probes read the file system and system properties. A positive result from
 * either the aggregate check or the chain makes the device count as rooted, and both flags are
 * logged.
 */
package com.selrinix.sentinel.domain.detector

import android.os.Build
import com.selrinix.logging.Logger
import com.selrinix.utils.concurrency.DispatcherProvider
import com.scottyab.rootbeer.RootBeer
import kotlinx.coroutines.withContext

public class RootDetector(
    private val rootBeer: RootBeer,
    private val dispatcherProvider: DispatcherProvider,
) : RootChecker {

    private companion object {
        private const val TAG = "\uD83D\uDD10 RootDetector"
    }

    override suspend fun isRooted(): Boolean = withContext(dispatcherProvider.ioDispatcher) {
        Logger.debug(TAG, "Using RootBeer for root detection")
        // This aggregate call and the two app-detection calls below it always run, whatever they
        // return.
        val isRooted = rootBeer.isRooted()
        val isRootedWithoutBusyBox = rootBeer.detectRootManagementApps()
        val checkForBusyBox = rootBeer.detectPotentiallyDangerousApps()
        // The || chain short-circuits, so probes after the first true one are skipped. A null
        // Build.TAGS counts as no match.
        val isRootedWithBusyBoxCheck =
            isRootedWithoutBusyBox || checkForBusyBox || rootBeer.checkForBinary("su") ||
                rootBeer.checkForBinary("busybox") || rootBeer.checkForDangerousProps() ||
                rootBeer.checkForRWPaths() || Build.TAGS?.contains("test-keys") == true ||
                rootBeer.checkSuExists() || rootBeer.checkForRootNative() || rootBeer.checkForBinary("magisk")

        // For example, isRooted false with a "magisk" binary found still returns true.
        if (isRooted || isRootedWithBusyBoxCheck) {
            Logger.warn(
                TAG,
                "Root detected - isRooted: $isRooted, isRootedWithBusyBox: $isRootedWithBusyBoxCheck",
            )
            true
        } else {
            Logger.debug(TAG, "Device appears to be unrooted")
            false
        }
    }
}
