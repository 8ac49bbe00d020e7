/*
 * Reports which local TCP ports look open, returning their numbers through FlaggedIdsPort with all
 * work on the IO dispatcher. Below API 29 it reads the kernel's IPv4 and IPv6 TCP tables and keeps
 * only sockets in LISTEN state, using parseListeningPorts on each file. From API 29 on it tries a
 * loopback connection to each ProbedPort entry concurrently and keeps those that accept. An
 * IOException costs only one file or one port, so failures shrink the result instead of failing
 * the call.
 */
package com.selrinix.sentinel.domain.port

import android.os.Build
import com.selrinix.logging.Logger3
import com.selrinix.utils.concurrency.DispatcherProvider
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.net.InetSocketAddress
import java.net.Socket
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class OpenPortDetector(
    val dispatcherProvider: DispatcherProvider
) : FlaggedIdsPort {

    /**
     * Both branches block on file or socket I/O, hence the IO dispatcher; the result has no
     * duplicates and is empty if every read or probe fails.
     */
    override suspend fun fetchFlaggedIds() = withContext(dispatcherProvider.ioDispatcher) {
        Logger3.logWarn(4, TAG, "getOpenPorts: starting scan (SDK_INT=${Build.VERSION.SDK_INT})")

        // Below API 29 SELinux does not restrict the proc files, so they are read directly
        val ports = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            Logger3.logWarn(4, TAG, "getOpenPorts: SDK_INT < ${Build.VERSION_CODES.Q}, reading proc files (SELinux does not restrict them)")
            // A port listening on both IPv4 and IPv6 appears in both files; the set conversion
            // after flatMap keeps it once, in first-seen order.
            proc6
                .flatMap { procPath ->
                    try {
                        val portsInFile = BufferedReader(InputStreamReader(FileInputStream(procPath))).use { buffReader ->
                            // The first line of a proc net file is the column header
                            parseListeningPorts(buffReader.readLines().drop(1))
                        }
                        Logger3.logWarn(4, TAG, "readProcPorts: read $procPath successfully")
                        portsInFile
                    } catch (e: IOException) {
                        Logger3.logWarn(4, TAG, "Failed to read $procPath")
                        emptyList()
                    }
                }
                .toSet()
                .toList()
                .also { Logger3.logWarn(4, TAG, "readProcPorts: found ${it.size} port(s) from proc files: $it") }
        } else {
            Logger3.logWarn(4, TAG, "getOpenPorts: SDK_INT >= ${Build.VERSION_CODES.Q}, running active loopback probing")
            probeOpenPorts()
                .also { Logger3.logWarn(4, TAG, "getOpenPorts: probing detected ${it.size} port(s): $it") }
        }

        Logger3.logWarn(4, TAG, "getOpenPorts: scan complete, ${ports.size} open port(s) found: $ports")
        return@withContext ports
    }

    /**
     * Low-level active probing: Tests specific, high-risk local "bad ports."
     */
    private suspend fun probeOpenPorts(): List<Int> = coroutineScope {
        // Each entry gets its own async that inherits the IO dispatcher, so the blocking connects
        // overlap and the probe takes about as long as the slowest attempt rather than the sum;
        // awaitAll keeps enum order.
        return@coroutineScope ProbedPort.entries
            .map { targetPort ->
                async {
                    try {
                        // Short-timeout socket attempt
                        Socket().use { socket ->
                            socket.connect(
                                InetSocketAddress(LOCAL_HOSTNAME_STR, targetPort.port), 200
                            )
                        }
                        Logger3.logWarn(4, TAG, "probeOpenPorts: port ${targetPort.port} is OPEN on $LOCAL_HOSTNAME_STR")
                        targetPort.port
                    } catch (e: IOException) {
                        Logger3.logWarn(
                            4,
                            TAG,
                            "probeOpenPorts: port ${targetPort.port} is closed or unreachable on $LOCAL_HOSTNAME_STR"
                        )
                        null
                    }
                }
            }
            .awaitAll()
            .filterNotNull()
            .distinct()
    }

    /**
     * Only these ports are checked on API 29 and above, while the proc-file branch reports any
     * listening port.
     */
    enum class ProbedPort(val port: Int) {
        FRIDA_CONTROL(27042),
        FRIDA_DEFAULT(27043),
        FRIDA_ALTERNATE(27047),
        ADB_TCP(5555),
        IDA_DEBUG_SERVER(23946),
        LEGACY_DDMS_JDWP(8700)
    }

    companion object {
        private const val TAG = "\uD83D\uDD10 OpenPortDetector"
        private const val LOCAL_HOSTNAME_STR = "127.0.0.1"
        private val proc6 = listOf("/proc/net/tcp", "/proc/net/tcp6")

        @JvmStatic
        fun parseListeningPorts(procDataLines: List<String>): List<Int> {
            return procDataLines.mapNotNull { lineValue ->
                lineValue.trim().split(Regex("\\s+")).let { columns ->
                    // Column 3 holds the socket state, 0A means LISTEN
                    if (columns.size > 3 && columns[3].startsWith("0A", ignoreCase = true)) {
                        // Column 1 is the local address as hexIP:hexPort, so 0100007F:69A2 gives
                        // 0x69A2 = 27042; unparsable hex and port 0 are dropped.
                        columns[1].substringAfter(":").toIntOrNull(16)?.takeIf { it > 0 }
                    } else {
                        null
                    }
                }
            }.toSet().toList()
        }
    }
}
