/*
 * Hosts the update screen. On creation it hands the permission helper a weak reference to itself
 * and a registered multi-permission launcher. It then reads the update resources and UI type from
 * the intent extras and shows either the notification composable or the full update composable,
 * both wired to the view model's cancel and perform actions. Back presses go through a callback
 * keyed on the same UI type, and the launcher is unregistered in onDestroy.
 */
package com.selrinix.updatemanager.activities

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultCallback
import com.selrinix.updatemanager.helpers.PermissionsHelper
import com.selrinix.updatemanager.models.UpdateResources
import com.selrinix.updatemanager.models.UpdateUiType
import com.selrinix.updatemanager.viewModels.UpdateManagerViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject

@AndroidEntryPoint
class UpdateManagerActivity : Hilt_UpdateManagerActivity() {
    @Inject
    lateinit var permissionsHelper: PermissionsHelper

    @Inject
    lateinit var viewModel: UpdateManagerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Held weakly so the helper does not keep this activity reachable after it is destroyed.
        permissionsHelper.activityRef = WeakReference(this)
        // Registration happens in onCreate because result launchers must be registered before the
        // activity is started; each result is forwarded to the helper together with this activity.
        permissionsHelper.permissionLauncher =
            registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions(),
                ActivityResultCallback { result ->
                    permissionsHelper.onResult(result, this)
                })

        @Suppress("DEPRECATION")
        val updateInfo = intent.extras?.getParcelable<UpdateResources>("update_info_key")

        // This is null only when there are no extras at all; a missing key inside existing extras
        // yields 0.
        val updateType = intent.extras?.getInt("update_type_key")

        this.onBackPressedDispatcher.addCallback(this, BackPressCallback(updateType, this))

        val cancelAction = { viewModel.cancelUpdate() }
        val okAction = { viewModel.performAction() }

        // If no parcelable update info was passed, no content is set and the screen stays empty.
        updateInfo?.let { updateResources ->
            when (updateType) {
                UpdateUiType.UPDATE_NOTIFICATION.type -> {
                    setContent {
                        UpdateNotification(
                            updateResources = updateResources,
                            cancelAction = cancelAction,
                            okAction = okAction
                        )
                    }
                }

                else -> {
                    setContent {
                        UiUpdate(
                            updateResources = updateResources,
                            cancelAction = cancelAction,
                            okAction = okAction
                        )
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the launcher stored on the helper, since it was registered against this
        // activity's lifecycle.
        permissionsHelper.permissionLauncher?.unregister()
    }

    class BackPressCallback(
        private val updateType: Int?,
        private val activity: UpdateManagerActivity
    ) : OnBackPressedCallback(true) {
        /**
         * Manual updates simply close the screen; every other type, including a null type, defers
         * to the view model.
         */
        override fun handleOnBackPressed() {
            when (updateType) {
                UpdateUiType.UPDATE_MANUAL.type ->
                    activity.finish()

                else ->
                    activity.viewModel.onBackPress()
            }
        }
    }
}
