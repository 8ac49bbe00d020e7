/*
 * Reports every push error it receives to AppUtils.logThrowable and does nothing else.
 */
package common.push

import com.selrinix.push.api.PushErrorListener
import common.helpers.AppUtils

class PushErrorHandler: PushErrorListener {
    override fun onError(throwable: Throwable) {
        AppUtils.logThrowable(throwable)
    }
}
