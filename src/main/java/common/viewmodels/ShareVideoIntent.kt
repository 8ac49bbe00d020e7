/*
 * Shares a content URI through a chooser. It first grants read access on the URI, then builds an
 * ACTION_SEND intent typed by the file's MIME type and hands it to startActivity, which emits it
 * on the event channel.
 */
package common.viewmodels

import android.content.Intent
import android.net.Uri
import common.helpers.AppUtils
import common.helpers.myaccount.PaymentModels

suspend fun MyAccountViewModel.shareVideoIntent(uri: Uri, fileInfo: PaymentModels.DocumentInfo) {
    // Grant temporary read permission for the content URI
    val appContext = AppUtils.appContext
    // The grant is skipped when the app context is null.
    appContext?.grantUriPermission(
        "android",
        uri,
        Intent.FLAG_GRANT_READ_URI_PERMISSION
    )
    startActivity(
        intentHelper.createChooser2(
            fileInfo.fileName!!,
            intentHelper.createIntent(Intent.ACTION_SEND).apply {
                type = fileInfo.mimeType
                putExtra(Intent.EXTRA_STREAM, uri)
            }
        )
    )
}
