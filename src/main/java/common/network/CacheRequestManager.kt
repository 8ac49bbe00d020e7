/*
 * Keeps a process-wide queue of tagged requests and holds back auth-sensitive ApiRequests while no
 * user is logged in. Every added request is recorded by tag; ApiRequest removes its own entry once
 * delivered.
 */
package common.network

import com.android.volley.Request
import common.interfaces.UserHelperIf

class CacheRequestManager : RequestManager() {
    /**
     * Holds every added request by tag, whether queued or held back. A second request with the
     * same tag replaces the first here.
     */
    val requestsByTag: HashMap<Any, Request<*>> = HashMap()
    /**
     * Holds requests that are waiting for login. For a repeated tag, only the first request is
     * kept.
     */
    var pendingRequests: HashMap<Any, Request<*>>? = null

    /**
     * @param uhi UserHelperIf
     * @param request Request
     * @return Boolean
     */
    fun addRequest(uhi: UserHelperIf?, request: Request<*>?): Boolean {
        // request must be non-null or the !! throws. A null uhi counts as not logged in.
        val tag = request!!.tag
        requestsByTag[tag] = request
        // A request is queued at once unless it is an ApiRequest with logAuthErrors set and no
        // user is logged in. Returns true only when it was queued.
        if (uhi?.getIsLoggedIn() == true || request !is ApiRequest<*> || !request.logAuthErrors) {
            addToQueue(request)
            return true
        } else {
            if (pendingRequests == null) pendingRequests = HashMap()
            if (!pendingRequests!!.containsKey(tag)) {
                pendingRequests!![tag] = request
            }
        }
        return false
    }

    /**
     * Remove from tag map
     */
    fun removeRequest(request: Request<*>) {
        requestsByTag.remove(request.tag)
    }

    /**
     * Clear requests and cache
     */
    fun clearCache() {
        pendingRequests?.let { if (it.isNotEmpty()) it.clear() }
        // Empties the Volley disk cache too, not just the in-memory maps.
        requestQueue.cache.clear()
        requestsByTag.clear()
    }

    companion object {
        // Singleton
        var instance3: CacheRequestManager? = null

        @Synchronized
        fun getInstance(): CacheRequestManager {
            if (instance3 == null) instance3 = CacheRequestManager()
            return instance3!!
        }
    }
}
