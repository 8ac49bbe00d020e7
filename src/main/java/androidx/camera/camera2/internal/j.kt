package androidx.camera.camera2.internal


import androidx.swiperefreshlayout.widget.SwipeRefreshLayout


import common.activities.MyAccountActivity
import common.fragments.virtuals.VirtualSportsFragmentV2
import common.presenters.VirtualSportsViewModelV2

import io.getstream.android.push.permissions.NotificationPermissionStatus
import io.getstream.log.Priority

import java.util.HashMap

/**
 * Shared callback; [a] selects the behaviour and [b] holds the object it works on. The library
 * callbacks that R8 merged here moved to jLibraryLambdas.
 */
class j(
    @JvmField val b: Any?,
    @JvmField val a: Int
) : com.lanmetix.network.services.j.b_2, androidx.activity.result.ActivityResultCallback<Any?>, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Empty and non-empty maps pick different label fields, so the same view reads differently
     * once something is selected.
     */
    override fun a(map: HashMap<*, *>) {
        val view = b as com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.v
        val viewmodelLazy = view.b_5
        val viewmodel = viewmodelLazy.value as com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.c
        // Whether the map goes to z or to A depends on c0(). The map is only handed on here, with
        // nothing filtered out.
        if (viewmodel.c0()) viewmodel.z.l(map) else viewmodel.A.l(map)
        viewmodel.d0()
        view.a2(
            map.isNotEmpty(),
            com.lansano.otpublishers.headless.cmp.ui.extensions.f.a(
                (viewmodelLazy.value as com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.c).w
            )
        )
        // An empty map uses field c and a non-empty one uses b. A null field becomes an empty
        // string.
        val selectAll = if (map.isEmpty()) {
            (viewmodelLazy.value as com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.c).w.d()
                ?.b?.B?.let { it.c ?: "" }
        } else {
            (viewmodelLazy.value as com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.c).w.d()
                ?.b?.B?.let { it.b ?: "" }
        }
        val layout = view.W1().b.e
        val description = (viewmodelLazy.value as com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.c).w.d()
            ?.b?.B?.let { it.a ?: "" }
        layout.contentDescription = "$selectAll $description"
    }

    /**
     * Behaviour is chosen by a: 15 handles the login result, and any other value handles the
     * notification-permission result.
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
            else -> {
                val self = b as io.getstream.android.push.permissions.e
                val granted = result as Boolean
                val logger = self.c()
                val validator = logger.c
                val priority = Priority.VERBOSE
                val tag = logger.a
                // The message string is only built when this priority and tag are loggable.
                if (validator.isLoggable(priority, tag)) {
                    logger.b.log(priority, tag, "[registerPermissionCallback] completed: $granted", null)
                }
                if (granted) {
                    self.d(NotificationPermissionStatus.GRANTED)
                } else {
                    self.d(NotificationPermissionStatus.DENIED)
                }
            }
        }
    }

    override fun onRefresh() {
        VirtualSportsViewModelV2.refresh((b as VirtualSportsFragmentV2).virtualSportsViewModel)
    }

}
