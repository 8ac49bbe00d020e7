package common.network.servererror

import com.selrinix.network.base.response.interceptors.servererror.ServerErrorHandler

/**
 * Holds a lazily provided server error dispatcher.
 */
class ServerErrorDispatcherHolder(val dispatcher: dagger.Lazy<ServerErrorHandler>)
