/*
 * Sends a JSON body by POST and reads the reply as a server-sent event stream, one line at a time.
 * stream runs the whole exchange inside a channel flow while holding a mutex, so a second
 * collector waits until the first stream finishes. Cookies come from the jar before the request
 * and go back into it once response headers arrive. A successful run emits Idle, then each event
 * or data line, then Loading; a failed run emits Error, and the connection is always disconnected
 * and cleared afterwards.
 */
package copilot.data.services

import com.fullstory.FS
import com.selrinix.logging.Logger3
import com.selrinix.logging.targets.LoggerType
import com.selrinix.network.helpers.OkHttpCookieJar
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.ExtraHeader
import copilot.data.helpers.RequestResult
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class SSEClientImpl(
    private val cookieJar: OkHttpCookieJar,
    private val dispatcherProvider: DispatcherProvider
) : HttpStreamer {

    /**
     * Shared by every call to stream, but only set and cleared while connectionLock is held, so
     * stream never has more than one open connection.
     */
    private var connection: HttpURLConnection? = null
    private val connectionLock = Mutex()

    private fun openSseConnection(url: URL, bodyJson: String, headers: List<ExtraHeader>, cookieJar: OkHttpCookieJar): HttpURLConnection {
        val cookie = cookieJar.getCookieHeader(url)

        // The cast throws if the wrapped object is not an HttpURLConnection, and stream's catch
        // then reports it as an Error.
        val wrapper = FS.urlconnection_wrapInstance(url.openConnection()) as HttpURLConnection
        wrapper.apply {
            this.requestMethod = "POST"
            this.doOutput = true
            this.setRequestProperty("Accept", "text/event-stream")
            this.setRequestProperty("Content-Type", "application/json")
            // These run after Accept and Content-Type, and setRequestProperty replaces a value of
            // the same name, so a caller header can override either default.
            headers.forEach { header ->
                this.setRequestProperty(header.name, header.value)
            }
            // An empty cookie string from the jar leaves out the Cookie header entirely.
            if (cookie.isNotEmpty()) setRequestProperty("Cookie", cookie)
        }

        Logger3.logWarn("SSEClient", "SSE Request Headers: ${wrapper.requestProperties}", LoggerType.CONSOLE)
        Logger3.logWarn("SSEClient", "SSE Request Method: ${wrapper.requestMethod}", LoggerType.CONSOLE)
        Logger3.logWarn("SSEClient", "SSE Request Url: $url", LoggerType.CONSOLE)
        Logger3.logWarn("SSEClient", "SSE Request body: $bodyJson", LoggerType.CONSOLE)

        // toByteArray encodes as UTF-8, and use closes the output stream once the body is written.
        wrapper.outputStream.use { outputStream ->
            outputStream.write(bodyJson.toByteArray())
            outputStream.flush()
        }

        // Reading headerFields makes the connection send the request and wait for response
        // headers, so new cookies are stored before the caller reads the status.
        cookieJar.setCookies(url, wrapper.headerFields)

        return wrapper
    }

    // Emits only the "event:" and "data:" lines of the stream, then Loading once it ends
    private fun readStream(inputStream: InputStream): Flow<RequestResult<String, Throwable>> = flow {
        // readLine drops line endings, so blank event separators and any other field lines fail
        // the prefix check and are skipped.
        BufferedReader(InputStreamReader(inputStream)).use { reader: BufferedReader ->
            while (true) {
                val line = reader.readLine()
                if (line == null) {
                    emit(RequestResult.Loading)
                    break
                }
                Logger3.logError("SSEClient", "line:", LoggerType.CONSOLE)
                Logger3.logError("SSEClient", line, LoggerType.CONSOLE)

                if (line.startsWith("event:") || line.startsWith("data:")) {
                    emit(RequestResult.ReceivedResponse(line))
                }
            }
        }
    }

    override fun stream(
        url: URL,
        encodedBody: String,
        headers: List<ExtraHeader>
    ): Flow<RequestResult<String, Throwable>> {
        val resultChannel = channelFlow<RequestResult<String, Throwable>> {
            connectionLock.withLock {
                try {
                    connection = openSseConnection(url, encodedBody, headers, cookieJar)
                    Logger3.logWarn("SSEClient", "SSE Connection Opened ${connection?.responseCode}", LoggerType.CONSOLE)
                    // Any status outside 200..299 ends the flow with a single Error and no
                    // Idle; the finally block still disconnects and clears the connection.
                    if (connection!!.responseCode !in 200..299) {
                        send(RequestResult.Error(IOException("Unexpected response code: ${connection!!.responseCode}")))
                        return@channelFlow
                    }

                    send(RequestResult.Idle)

                    // use closes the response stream even when collection is cancelled or send
                    // throws.
                    connection!!.inputStream.use { inputStream ->
                        readStream(inputStream)
                            .flowOn(dispatcherProvider.ioDispatcher)
                            .collect { result -> send(result) }
                    }

                } catch (e: Exception) {
                    Logger3.logWarn("SSEClient", "SSE Exception: $e", LoggerType.CONSOLE)
                    send(RequestResult.Error(e))
                } finally {
                    connection?.disconnect()
                    connection = null
                    Logger3.logWarn("SSEClient", "SSE Connection Closed", LoggerType.CONSOLE)
                }
            }
        }

        // Opening the connection and reading responseCode both block, so the whole producer runs
        // on the IO dispatcher.
        return resultChannel.flowOn(dispatcherProvider.ioDispatcher)
    }
}
