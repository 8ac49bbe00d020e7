/*
 * Builds themed alert dialogs and shows them on the UI thread. The confirm and OK/cancel variants
 * funnel into showDialogWithCallbacks, which hands a builder to AlertDialogRunnable, while the
 * single-choice dialog builds and shows its own.
 */
package common.helpers.dialogs

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.betano.sportsbook.R
import com.selrinix.android_utils.primitives.toHtmlSpanned
import common.activities.BaseCommonActivity
import common.adapters.SingleSelectionAdapter
import common.enums.wrapContextWithTheme
import common.helpers.AppUtils
import common.helpers.ResultCallbackTask

object AlertDialogs {

    fun showSingleChoiceDialog(
        context: Context,
        title: String?,
        options: ArrayList<String>,
        selectedIndex: Int,
        callback: ResultCallbackTask<Int>?,
        onCancel: Runnable?
    ) {
        val wrappedContext = wrapContextWithTheme(context)
        val builder = AlertDialog.Builder(wrappedContext, R.style.MyAlertDialogStyle)
        builder.setTitle(title)

        // Tapping a row passes its zero-based position to the callback, so the third option gives
        // 2.
        builder.setAdapter(
            SingleSelectionAdapter(
                context = wrappedContext,
                resource = R.layout.row_single_selection,
                textViewResourceId = R.id.row_single_selection,
                data = options,
                selectedIndex = selectedIndex
            )
        ) { _, which ->
            callback?.onResult(which)
        }

        builder.setNegativeButton(
            context.getString(R.string.generic___cancel_caps)
        ) { _, _ ->
            onCancel?.run()
        }

        // With cancel disabled, back presses and outside touches do nothing, so a row or the
        // cancel button are the only ways out.
        builder.setCancelable(false)

        val showDialog = Runnable {
            // Skips showing when the wrapped context is an Activity that is finishing.
            if (!(wrappedContext is Activity && wrappedContext.isFinishing)) {
                builder.create().show()
            }
        }
        // Activities run the dialog through runOnUiThread, and any other context posts it to the
        // main looper.
        when (context) {
            is BaseCommonActivity -> context.runOnUiThread(showDialog)
            else -> Handler(Looper.getMainLooper()).post(showDialog)
        }
    }

    fun showConfirmDialog(
        context: Context?,
        title: String?,
        message: String?,
        buttonTextPositive: String?,
        buttonTextNegative: String?,
        onPositiveButtonClick: Runnable?,
        onCancelled: Runnable?,
        negativeButtonVisible: Boolean
    ) {
        // Fixes cancelOnTouchOutside and cancelable to true, so onCancelled is also handed to the
        // cancel listener.
        showDialogWithCallbacks(
            context,
            title,
            message,
            buttonTextPositive,
            buttonTextNegative,
            true,
            onPositiveButtonClick,
            onCancelled,
            negativeButtonVisible,
            true
        )
    }

    fun showDialogWithCallbacks(
        context: Context?,
        title: String?,
        message: String?,
        buttonPositive: String?,
        buttonNegative: String?,
        cancelOnTouchOutside: Boolean,
        onPositiveButtonClick: Runnable?,
        onNegativeButtonClick: Runnable?,
        negativeButtonVisible: Boolean,
        cancelable: Boolean,
    ) {
        try {
            // A null context throws here and is caught below, so no dialog appears and the
            // exception is only logged.
            val wrappedContext = wrapContextWithTheme(context!!)
            val builder: AlertDialog.Builder =
                AlertDialog.Builder(wrappedContext, R.style.MyAlertDialogStyle)
            title?.let { builder.setTitle(it) }
            // The message is shown as HTML-spanned text.
            message?.let { builder.setMessage(message.toHtmlSpanned()) }
            builder.setPositiveButton(buttonPositive, RunClickListener(onPositiveButtonClick))
            builder.setNegativeButton(buttonNegative, RunClickListenerAlt(onNegativeButtonClick))
            // The negative callback is handed to both the negative button and the cancel listener.
            builder.setOnCancelListener(RunCancelListener(onNegativeButtonClick))
            val dialogRunnable: Runnable = AlertDialogRunnable(
                builder, cancelOnTouchOutside, cancelable, negativeButtonVisible
            )
            // Unlike showSingleChoiceDialog, a context that is not an activity runs the dialog on
            // the calling thread.
            when (context) {
                is BaseCommonActivity -> context.runOnUiThread(dialogRunnable)
                else -> dialogRunnable.run()
            }
        } catch (t: Exception) {
            AppUtils.logThrowable(t)
        }
    }

    fun showOkCancelDialog(
        context: Context?,
        title: String?,
        message: String?,
    ) {
        // This context!! runs outside any try, so a null context throws to the caller; the
        // negative button is hidden and both callbacks are null.
        showConfirmDialog(
            context,
            title,
            message,
            context!!.getString(R.string.generic___ok_caps),
            context.getString(R.string.generic___cancel),
            null,
            null,
            false
        )
    }
}
