package androidx.camera.camera2.internal


import androidx.swiperefreshlayout.widget.SwipeRefreshLayout


import common.activities.MyAccountActivity
import common.fragments.virtuals.VirtualSportsFragmentV2


import java.util.HashMap

/**
 * Shared callback; [a] selects the behaviour and [b] holds the object it works on. The library
 * callbacks that R8 merged here moved to jLibraryLambdas.
 */
class j(
    @JvmField val b: Any?,
    @JvmField val a: Int
) : androidx.activity.result.ActivityResultCallback<Any?>, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Behaviour is chosen by a: 15 handles the login result; the notification-permission result
     * is handled in jLibraryLambdas.
     */
    override fun onActivityResult(result: Any?) {
        when (a) {
            15 -> {
                val self = b as MyAccountActivity
                val loginSuccess = result as Boolean
                // pendingAction is cleared before the check, so it runs at most once. A failed
                // login discards it.
                val resultRunnable = self.pendingAction
                self.pendingAction = null
                if (loginSuccess && resultRunnable != null) {
                    resultRunnable.run()
                }
            }
        }
    }

    override fun onRefresh() {
        (b as VirtualSportsFragmentV2).virtualSportsViewModel.refreshState()
    }

}
