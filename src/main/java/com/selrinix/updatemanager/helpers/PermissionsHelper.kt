/*
 * Broadcasts permission results as lists of PermissionsState through a shared flow that callers
 * collect. notifyPermissions emits each list on the default dispatcher, from a scope whose
 * SupervisorJob keeps one failed emission from cancelling the others.
 */
package com.selrinix.updatemanager.helpers

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

class PermissionsHelper(private val dispatcherProvider: DispatcherProvider, buildHelper: AndroidVersion) {

    val scope = CoroutineScope(SupervisorJob() + dispatcherProvider.mainDispatcher)
    val permissionsFlow = MutableSharedFlow<List<PermissionsState>>()

    var activityRef: WeakReference<AppCompatActivity>? = null
    var permissionLauncher: ActivityResultLauncher<Array<String>>? = null

    data class PermissionsState(
        val permission: String,
        val showRational: Boolean,
        val granted: Boolean
    )

    fun notifyPermissions(permissionsState: List<PermissionsState>) {
        /**
         * The shared flow is built with no replay or buffer, so emit suspends until every current
         * subscriber takes the list, and a list sent while nothing collects is dropped.
         */
        scope.launch(dispatcherProvider.defaultDispatcher) {
            permissionsFlow.emit(permissionsState)
        }
    }

}
