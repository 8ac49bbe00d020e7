/*
 * Turns the results of asynchronous work into app actions through three callbacks on a single
 * target. The activity-result path saves a Base64 PDF held by the account view model to a document
 * the user picked, then opens it in a PDF viewer. The completion path maps a finished task to a
 * remote-config result and hands it to a function target. The success path forwards the value to
 * one of two handler types, chosen by kind.
 */
package androidx.camera.camera2.internal

import android.content.ClipData
import android.content.Intent
import android.util.Base64

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import com.betano.sportsbook.R
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException
import com.selrinix.logging.Logger
import com.selrinix.remoteconfig.client.RemoteConfigResult

import common.activities.MyAccountActivity

import java.io.IOException

/**
 * Adapter implementing many callbacks over a single target; only onSuccess uses kind. The library
 * callbacks that R8 merged here moved to u1LibraryLambdas.
 */
class u1(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) :
    OnSuccessListener<Any?>,
    OnCompleteListener<Any?>,
    ActivityResultCallback<Any?> {
    override fun onActivityResult(output: Any?) {
        val activity = target as MyAccountActivity
        val result = output as ActivityResult
        val data: Intent? = result.data
        // Minus one is Activity.RESULT_OK; a cancelled pick, a missing intent or a missing URI all
        // show the generic error and stop before any file is written.
        if (result.resultCode != -1 || data == null || data.data == null) {
            Logger.logInfo(
                "Can't save deposit pdf file. User canceled or ACTION_CREATE_DOCUMENT intent result is null"
            )
            activity.dialogHelper.showError(activity.getString(R.string.generic___error))
            return
        }

        // Cannot be null here, since the check above already returned on a null URI.
        val uri = data.data!!
        activity.viewModel.apply {
            val base64Pdf = pdfBase64
            val fileHelper = fileHelper
            try {
                // Decoding rejects malformed Base64 with IllegalArgumentException; that case logs,
                // shows a toast and returns before any viewer is opened, while errors thrown by
                // the write itself are not caught here.
                val pdfBytes = Base64.decode(base64Pdf, Base64.DEFAULT)
                fileHelper.writeBytes(pdfBytes, uri)
            } catch (e: IllegalArgumentException) {
                Logger.logException(e)
                showToast(resourceProvider.getString(R.string.generic___error))
                return
            }

            // setFlags sets CLEAR_TOP first and addFlags then adds the read grant on top of it;
            // the URI is also placed in the clip data alongside the data and the PDF type.
            val openFileIntent =
                Intent(Intent.ACTION_VIEW)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .apply {
                        clipData = ClipData.newRawUri("", uri)
                        setDataAndType(uri, "application/pdf")
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }
            startActivity(openFileIntent)
        }
    }

    override fun onComplete(task: Task<Any?>) {
        @Suppress("UNCHECKED_CAST")
        val callback = target as (Any?) -> Unit
        // throttled fetches and failures caused by I/O errors are reported as transient
        val status =
            when {
                // Success is checked first, so a successful task is never inspected for an
                // exception.
                task.isSuccessful -> RemoteConfigResult.Success
                task.exception != null -> {
                    val e = task.exception!!
                    // Transient when the exception is a throttled fetch or when an IOException
                    // turns up in the sequence built from e; any other exception becomes Failure.
                    if (
                        e is FirebaseRemoteConfigFetchThrottledException ||
                            kotlin.sequences.v.x(
                                kotlin.sequences.r.g(BranoLio.ui.SwitchFunction(16), e),
                                10,
                            )
                                .any { it is IOException }
                    ) {
                        RemoteConfigResult.Transient(e)
                    } else {
                        RemoteConfigResult.Failure(e)
                    }
                }
                else -> RemoteConfigResult.Cancelled
            }
        // The target function receives exactly one result for each completed task.
        callback.invoke(status)
    }

    override fun onSuccess(o: Any?) {
        when (kind) {
            // Kind 4 expects a pager handler as target; every other kind expects the gestures
            // handler, and either way the value is passed through unchanged.
            4 -> {
                val onSuccess = target as androidx.compose.foundation.pager.p
                onSuccess.invoke(o)
            }
            else -> {
                val handler = target as androidx.compose.foundation.gestures.b1
                handler.invoke(o)
            }
        }
    }

}
