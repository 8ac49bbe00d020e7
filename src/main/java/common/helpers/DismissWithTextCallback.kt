/*
 * Result callback that ignores the response it receives, dismisses the dialog, then passes the
 * text field's current contents to the optional callback.
 */
package common.helpers

import android.widget.EditText
import common.models.BaseResponse
import androidx.appcompat.app.AlertDialog

class DismissWithTextCallback(
    @JvmField val dialog: AlertDialog,
    @JvmField val textField: EditText,
    @JvmField val callback: ResultCallbackTask<String>?
) : ResultCallbackTask<BaseResponse<*>>() {
    override fun onResult(userDtoBaseResponse: BaseResponse<*>) {
        dialog.dismiss()
        if (callback != null) callback.onResult(textField.getText().toString())
    }
}
