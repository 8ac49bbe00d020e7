// Stand-in for the Stream Chat SDK's subscription handle
// (io.getstream.chat.android.client.utils.observable; the SDK is served by no registry here).
package io.getstream.chat.android.client.utils.observable

interface Disposable {
    val isDisposed: Boolean

    fun dispose()
}
