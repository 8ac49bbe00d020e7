/*
 * Works out whether external storage write access is available, asking the user when needed, with
 * all work on the main dispatcher. On API 30 and above it answers GRANTED at once. Otherwise it
 * checks the permission against the activity held by PermissionsHelper. If that permission is not
 * granted, it launches the helper's permission launcher and suspends until permissionsFlow emits,
 * then reads the first result.
 */
package com.selrinix.updatemanager.use_case

import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.selrinix.updatemanager.helpers.AndroidVersion
import com.selrinix.updatemanager.helpers.PermissionsHelper
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class GetExternalStoragePermission(
    private val permissionsHelper: PermissionsHelper,
    private val dispatcherProvider: DispatcherProvider,
    private val buildHelper: AndroidVersion
) {

    enum class State {
        GRANTED,
        NOT_GRANTED
    }

    private val permissions: List<String> = listOf("android.permission.WRITE_EXTERNAL_STORAGE")

    suspend operator fun invoke(): State = withContext(dispatcherProvider.mainDispatcher) {
        // From API 30 on, the permission is treated as granted without asking
        if(buildHelper.sdkInt >= Build.VERSION_CODES.R) {
            return@withContext State.GRANTED
        }
        // With no live activity reference the list is empty, so the check falls through to
        // requesting the permission.
        val currentPermissionState = permissionsHelper.activityRef?.get()?.let { activity ->
            permissions.map { permission ->
                PermissionsHelper.PermissionsState(
                    permission = permission,
                    granted = ContextCompat.checkSelfPermission(
                        activity,
                        permission
                    ) == PackageManager.PERMISSION_GRANTED,
                    showRational = activity.shouldShowRequestPermissionRationale(permission)
                )
            }
        } ?: listOf()
        val fistPermission = currentPermissionState.firstOrNull()
        if(currentPermissionState.isNotEmpty() && fistPermission?.granted == true) {
            return@withContext State.GRANTED
        }
        if (permissions.isEmpty()) {
            permissionsHelper.notifyPermissions(listOf())
        } else {
            // A null launcher launches nothing, and first() below then waits for whatever next
            // reaches permissionsFlow.
            permissionsHelper.permissionLauncher?.launch(permissions.toTypedArray())
        }
        // first() suspends until the flow emits; an empty emitted list gives NOT_GRANTED below.
        val grantedPermissions =
            permissionsHelper.permissionsFlow.first().firstOrNull()
        grantedPermissions?.let { if(it.granted) State.GRANTED else State.NOT_GRANTED } ?: State.NOT_GRANTED
    }
}
