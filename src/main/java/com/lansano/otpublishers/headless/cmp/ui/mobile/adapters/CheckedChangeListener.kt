/*
 * Handles a switch flip in one of two ways, chosen by mode. For mode 0, owner and payload are an
 * options-list view holder and its SDK item: the new state goes to the holder's consent handler,
 * and the switch's accessibility description is refreshed. For any other mode, they are the
 * settings activity and its switch: the keep-logged-in flag is stored, and then the stored
 * connection data is cleared or a password dialog is opened.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters

import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat
import com.betano.sportsbook.R
import com.lansano.otpublishers.headless.cmp.ui.datamodels.SDKItem
import com.lansano.otpublishers.headless.cmp.ui.extensions.toggleButton
import common.activities.SettingsActivity
import common.activities.SettingsCallback

/**
 * owner and payload are untyped and cast to the pair matching mode, so mixing the pairs throws
 * ClassCastException on the first flip.
 */
class CheckedChangeListener(
    val owner: Any,
    val payload: Any,
    val mode: Int,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // mode 0: consent switch of an options item; otherwise the keep-logged-in switch in the settings
        when (mode) {
            0 -> {
                val viewHolder = owner as OptionsAdapter.OptionViewHolder
                val data = payload as SDKItem
                val consentToggleHandler = viewHolder.consentToggleHandler
                val sdkListData = viewHolder.sdkListData
                // The consent handler is called before the description changes, so the item's
                // consent is updated even if restyling the switch fails.
                consentToggleHandler(data.id, isChecked)
                val switch: SwitchCompat = viewHolder.binding.switchButton
                val stateDesc = if (isChecked) sdkListData.toggleOnText else sdkListData.toggleOffText
                switch.toggleButton(sdkListData.toggleContentDescription, stateDesc)
            }
            else -> {
                val settings = owner as SettingsActivity
                val container = payload as SwitchCompat
                // The flag is written before either branch below, so it already holds the new
                // value when the dialog opens.
                settings.settingsManager.preferences.setBoolean(isChecked, "KEEP_LOGGED_IN")
                if(!isChecked) {
                    settings.settingsManager.setPermanentConnectionData("")
                } else {
                    settings.passwordDialogHelper.showPasswordDialog(settings, SettingsCallback(settings, 0), androidx.camera.core.imagecapture.r(container, 12), androidx.camera.camera2.internal.h0(settings, container, 9),
                    settings.getString(R.string.settings___enable_permanent_connection), settings.getString(R.string.settings___permanent_connection_dialog))
                }
            }
        }

    }

}
