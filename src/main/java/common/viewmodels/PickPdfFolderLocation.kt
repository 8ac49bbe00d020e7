/*
 * Emits an OpenNewPdfDocument action wrapping an ACTION_CREATE_DOCUMENT intent for an openable
 * PDF, so whoever collects the channel can show the save picker.
 */
package common.viewmodels

import android.content.Intent

suspend fun MyAccountViewModel.pickPdfFolderLocation() {
    // The current time in milliseconds becomes the suggested file title.
    val fileName = "${System.currentTimeMillis()}.pdf"
    eventChannel.emit(
        MyAccountAction.OpenNewPdfDocument(
            Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type = "application/pdf"
                putExtra(Intent.EXTRA_TITLE, fileName)
            }
        )
    )
}
