/*
 * Restarts the app by relaunching SplashActivity, either at once or after a delay posted to the
 * main looper. It can first refuse the restart if the startup check says the first frame has not
 * been reached. A hard restart starts the splash in a fresh task and then exits the process. If
 * that throws, a soft restart starts the splash with clear-task flags and keeps the process alive,
 * and a failure there is only logged.
 */
package common.helpers.restart

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.selrinix.contracts.restart.AppRestarter
import com.selrinix.contracts.startup.StartupCheck
import com.selrinix.logging.Logger3
import gr.valdelor.sportsbook.activities.SplashActivity

class AppRestarterImpl(
    private val context: Context,
    private val firstFrameState: StartupCheck,
) : AppRestarter {
    /**
     * Delayed restarts always run on the main thread, whatever thread calls scheduleRestart.
     */
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    override fun scheduleRestart(
        source: AppRestarter.Source,
        timing: AppRestarter.RestartDelay,
        checkFirstFrame: Boolean,
    ): AppRestarter.Outcome {
        // With checkFirstFrame set, nothing is posted or started until the startup check reports
        // started.
        if (checkFirstFrame) {
            if (!firstFrameState.isStarted()) {
                Logger3.logDebug(TAG, "Restart skipped, source=$source: first frame not reached yet")
                return AppRestarter.Outcome.SKIPPED_FIRST_FRAME_NOT_REACHED
            }
        }
        return when (timing) {
            AppRestarter.RestartDelay.Now -> {
                Logger3.logWarn(TAG, "Restart started now, source=$source")
                performRestart(source)
                AppRestarter.Outcome.RESTARTED_NOW
            }
            is AppRestarter.RestartDelay.After -> {
                // For example, a delay of 1.5 seconds becomes 1500 ms for postDelayed.
                val delay = timing.delay.inWholeMilliseconds
                Logger3.logWarn(TAG, "Restart started, source=$source, delay=${timing.delay}")
                handler.postDelayed({ performRestart(source) }, delay)
                AppRestarter.Outcome.SCHEDULED
            }
        }
    }

    fun performRestart(source: AppRestarter.Source) {
        val ctx = context
        try {
            ctx.startActivity(Intent.makeRestartActivityTask(ComponentName(ctx, SplashActivity::class.java)))
            Logger3.logWarn(TAG, "Restart path followed: hard restart, source=$source")
            // Reached only if startActivity did not throw, so the relaunch has already been
            // requested when the process exits.
            Runtime.getRuntime().exit(0)
        } catch (e: Exception) {
            Logger3.logInfo(TAG, "Was not able to hard-restart application, falling back to soft restart")
            Logger3.logException(TAG, e)
            try {
                val pendingIntent = Intent(ctx, SplashActivity::class.java).apply {
                    // NEW_TASK allows starting from a non-activity context, and CLEAR_TASK drops
                    // the existing activities so the splash becomes the task root.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                ctx.startActivity(pendingIntent)
                Logger3.logWarn(TAG, "Restart path followed: soft restart, source=$source")
            } catch (e: Exception) {
                Logger3.logException(TAG, e)
                Logger3.logInfo(TAG, "Restart path followed: failed, source=$source")
            }
        }
    }
}

private const val TAG = "AppRestarter"
