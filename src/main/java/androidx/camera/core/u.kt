/*
 * Adapts three callback interfaces for different owners: a permission request result, a CameraX
 * start-up future and a remote config task continuation. Each method casts handler and target to
 * the types that path needs.
 */
package androidx.camera.core

import android.content.Context
import android.os.SystemClock
import androidx.activity.result.ActivityResultCallback
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.selrinix.updatemanager.activities.UpdateManagerActivity
import com.selrinix.updatemanager.helpers.PermissionsHelper
import java.util.concurrent.Executor

class u(
    val handler: Any,
    val target: Any
) : CallbackToFutureAdapter.Resolver<Any?>, Continuation<Any?, Any?>, ActivityResultCallback<Map<String?, Boolean?>> {

    override fun onActivityResult(map: Map<String?, Boolean?>) {
        // Each permission entry becomes a state holding its rationale flag from the activity and
        // its grant result; a null key or value throws because of the non-null assertions.
        handler as PermissionsHelper
        target as UpdateManagerActivity
        handler.notifyPermissions(
            map.entries.map { (key, value) ->
                PermissionsHelper.PermissionsState(key!!, target.shouldShowRequestPermissionRationale(key), value!!)
            })
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        val cameraX = handler as CameraX
        val context = target as Context
        val executor: Executor = cameraX.d
        // The time is recorded before the work is queued, so any delay before the executor runs it
        // falls inside the measured interval.
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // The work runs on the CameraX executor, and the same executor is passed into it along
        // with the completer.
        executor.execute(v(1, elapsedRealtime, context, cameraX, completer, executor))
        return "CameraX initInternal"
    }

    override fun then(task: Task<Any?>): Any? {
        @Suppress("UNCHECKED_CAST")
        return ConfigFetchHandler.d(handler as ConfigFetchHandler, target as HashMap<String, String>, task)
    }
}
