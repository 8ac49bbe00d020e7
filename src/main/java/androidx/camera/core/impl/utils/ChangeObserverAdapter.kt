/*
 * Forwards each LiveData change to one of three handlers, chosen by kind, after casting target and
 * value to the types that handler needs. Kind 0 passes the value to a ChatHistoryRequest. Kind 1
 * attaches a BindingObserver to the lifecycle of a non-null LifecycleOwner. Any other kind shows
 * the player protection sheet only when the value is true.
 */
package androidx.camera.core.impl.utils

import ag.obraria.virtualstadium.datasdk.services.ChatHistoryRequest
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.lansano.otpublishers.headless.cmp.ui.helper.LifecycleBinding
import com.lansano.otpublishers.headless.cmp.ui.helper.LifecycleObservers
import common.activities.CommonActivity
import common.activities.CommonActivityFlagRunnable
import common.activities.PlayerProtectionSheetLauncher

/** Observer that forwards each change to [target], handled according to [kind]. */
class ChangeObserverAdapter(val target: Any?, val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                (target as ChatHistoryRequest).invoke(value)
            }
            1 -> {
                val binding = target as LifecycleBinding
                val owner = value as LifecycleOwner?
                if (owner != null) {
                    owner.lifecycle.addObserver(LifecycleObservers.BindingObserver(binding))
                }
            }
            else -> {
                val activity = target as CommonActivity
                // This is a cast to non-null Boolean, so a null value throws here, and false does
                // nothing.
                val enabled = value as Boolean
                if (enabled) {
                    activity.sheetController.show(CommonActivityFlagRunnable(activity), PlayerProtectionSheetLauncher())
                }
            }
        }
    }
}
