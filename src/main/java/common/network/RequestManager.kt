/*
 * Base for the request managers: it owns a Volley RequestQueue that is built lazily with a disk
 * cache, an HTTP network stack and a chosen thread count, then started. Subclasses pick the cache
 * flag and thread count.
 */
package common.network

import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.BasicNetwork
import com.android.volley.toolbox.DiskBasedCache
import com.android.volley.toolbox.HurlStack
import common.helpers.AppUtils
import java.io.File

open class RequestManager(
    val cacheEnabled: Boolean = true,
    val threadCount: Int = 4
) {
    val requestQueueFactory: RequestQueueFactory = RequestQueueFactory

    companion object {
        var instance: RequestManager? = null
    }

    /** Request queue, created on first use by the queue factory
     *
     * @return RequestQueue instance
     */
    val requestQueue: RequestQueue by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        requestQueueFactory.getNewRequestQueue(cacheEnabled, threadCount)
    }

    object RequestQueueFactory {
        fun getNewRequestQueue(cacheEnabled: Boolean, threadCount: Int): RequestQueue {
            // With caching on, the cache directory is "volley" under the app's cache dir.
            // Otherwise it is the relative path "nocache".
            val cacheDir = if (cacheEnabled) File(AppUtils.appContext.cacheDir, "volley") else File("nocache")
            return newRequestQueue(cacheDir, threadCount)
        }

        private fun newRequestQueue(cacheDir: File, threadCount: Int): RequestQueue =
            RequestQueue(DiskBasedCache(cacheDir), BasicNetwork(HurlStack()), threadCount).apply { start() }
    }

    /** Add a request to the RequestManager's request queue
     *
     * @param request Request
     */
    fun addToQueue(request: Request<*>) {
        requestQueue.add(request)
    }
}
