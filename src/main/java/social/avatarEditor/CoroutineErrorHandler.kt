/*
 * Acts as a coroutine context element that logs any uncaught exception at level 4 under the
 * EditorViewModel tag.
 */
package social.avatarEditor

import com.selrinix.logging.Logger3
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CoroutineErrorHandler :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Logger3.log(4, "EditorViewModel", "Error: $exception")
    }
}
