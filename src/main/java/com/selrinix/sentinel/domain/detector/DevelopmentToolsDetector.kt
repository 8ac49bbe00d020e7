/*
 * Collects signals about development and instrumentation tooling on the device. These cover
 * flagged ids from the injected port, the TracerPid from procfs, known instrumentation file paths,
 * debugger attachment, the ADB and developer-options settings, and the raw application flags. Most
 * readers catch exceptions, log them and fall back to a harmless default: 0 for the tracer pid,
 * false for a file path, and the Secure table for a failed Global setting read. The methods share
 * no state, so they can be called in any order.
 */
package com.selrinix.sentinel.domain.detector

import android.content.Context
import android.os.Debug
import android.provider.Settings
import com.selrinix.logging.Logger
import com.selrinix.sentinel.domain.port.FlaggedIdsPort
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader

public class DevelopmentToolsDetector(
    private val context: Context,
    private val openPortDetector: FlaggedIdsPort,
) : FraudDetector {

    private companion object {
        private const val TAG = "\uD83D\uDD10 DevelopmentToolsDetector"

        // Process status file from procfs.
        private const val PROC_SELF_STATUS_PATH = "/proc/self/status"
        /**
         * This is matched as a case-insensitive line prefix in the status file, such as
         * "TracerPid:\t0".
         */
        private const val TRACER_PID_MARKER = "TracerPid"

        private val SuspiciousFilePaths = listOf(
            "/data/local/tmp/frida-server",
            "/data/local/tmp/re.frida.server",
            "/data/local/tmp/frida",
            "/data/data/com.termux/files/home/frida-server",
            "/sdcard/frida-server",
            "/system/bin/frida-server",
            "/system/xbin/frida-server",
            "/sbin/frida-server",
            "/etc/frida-server",
            "/data/local/tmp/frida-agent.so",
            "/data/local/tmp/frida-gadget.so",
        )
    }

    /**
     * The port does the work, and its result is returned without any filtering.
     */
    override suspend fun getFlaggedIds(): List<Int> {
        return openPortDetector.fetchFlaggedIds()
    }

    override fun getTracerPid(): Long? {
        var reader: BufferedReader? = null

        return try {
            // The buffer is 1000 chars, and the file is read line by line, stopping at the first
            // match.
            reader = BufferedReader(InputStreamReader(FileInputStream(PROC_SELF_STATUS_PATH)), 1000)

            var line: String?
            while (true) {
                line = reader.readLine()
                if (line == null) break

                if (line.startsWith(TRACER_PID_MARKER, ignoreCase = true)) {
                    // The value is taken after the first colon and trimmed, so "TracerPid:\t4321"
                    // gives 4321. A value that can't be parsed gives null rather than 0.
                    val tracerPid = line.substringAfter(":").trim().toLongOrNull()
                    return tracerPid
                }
            }
            // When no TracerPid line is found, the result is 0, the same value the file reports
            // when nothing is tracing.
            0L
        } catch (error: Exception) {
            Logger.error(
                TAG,
                Exception("Failed to read $PROC_SELF_STATUS_PATH", error),
            )
            0L
        } finally {
            // This runs on every path, including the early return. If opening the file threw,
            // reader is still null and nothing is closed.
            reader?.close()
        }
    }

    override fun getSuspiciousFilesFound(): ArrayList<String> {
        // filterTo keeps the order of the list in a new ArrayList. A path whose exists() check
        // throws is logged and counted as absent.
        return SuspiciousFilePaths.filterTo(ArrayList()) { candidatePath ->
            try {
                File(candidatePath).exists()
            } catch (error: Exception) {
                Logger.error(
                    TAG,
                    Exception("Failed to inspect suspicious file path: $candidatePath", error),
                )
                false
            }
        }
    }

    override fun isDebuggerConnected(): Boolean {
        return Debug.isDebuggerConnected()
    }

    override fun isAdbEnabled(): Boolean {
        // Global is read first, with 0 meaning off or unset. Only an exception moves to the Secure
        // fallback.
        val adbEnabled = try {
            Settings.Global.getInt(context.contentResolver, Settings.Global.ADB_ENABLED, 0)
        } catch (globalError: Exception) {
            Logger.error(
                TAG,
                Exception("Failed to read ADB enabled flag from Settings.Global", globalError),
            )

            // The Secure read is outside the try, so an exception here reaches the caller. Any
            // nonzero value counts as enabled.
            return Settings.Secure.getInt(context.contentResolver, Settings.Global.ADB_ENABLED, 0) != 0
        }

        return adbEnabled != 0
    }

    /**
     * Returns the raw application flag bits widened to Long.
     */
    override fun getApplicationFlags(): Long = context.applicationInfo.flags.toLong()

    override fun isDevSettingsEnabled(): Boolean {
        val developmentEnabled = try {
            // Uses the same Global-then-Secure fallback as isAdbEnabled, with 0 as the default when
            // the setting is absent.
            Settings.Global.getInt(context.contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0)
        } catch (globalError: Exception) {
            Logger.error(
                TAG,
                Exception("Failed to read developer settings from Settings.Global", globalError),
            )

            return Settings.Secure.getInt(context.contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0
        }

        // Any nonzero stored value, not just 1, is reported as enabled.
        return developmentEnabled != 0
    }
}
