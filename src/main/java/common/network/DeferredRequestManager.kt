/*
 * Same gating as CacheRequestManager, but on its own queue. That queue has caching on and a single
 * network thread, so deferred requests are handled one at a time.
 */
package common.network

import com.android.volley.Request
import common.interfaces.UserHelperIf

class DeferredRequestManager : RequestManager(true, 1) {
    val requestsByTag: HashMap<Any, Request<*>> = HashMap()
    var pendingRequests: HashMap<Any, Request<*>>? = null

    /**
     * @param uhi UserHelperIf
     * @param request Request
     * @return Boolean
     */
    fun addRequest(uhi: UserHelperIf?, request: Request<*>): Boolean {
        // uhi must be non-null here, since the !! below throws otherwise.
        requestsByTag[request.tag] = request
        if ((uhi!!.getIsLoggedIn() ||
                    request !is ApiRequest<*> ||
                    !request.logAuthErrors)
        ) {
            addToQueue(request)
            return true
        } else {
            if (pendingRequests == null) pendingRequests = HashMap()
            // Only the first request is held for each tag; later ones with the same tag are
            // registered in requestsByTag but not parked.
            if (!pendingRequests!!.containsKey(request.tag)) {
                pendingRequests!![request.tag] = request
            }
        }
        return false
    }

    companion object {
        // Singleton
        var instance2: DeferredRequestManager? = null

        @Synchronized
        fun getInstance(): DeferredRequestManager {
            if (instance2 == null) instance2 = DeferredRequestManager()
            return instance2!!
        }
    }
}
