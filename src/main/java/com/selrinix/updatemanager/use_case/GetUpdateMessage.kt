/*
 * Produces the update message text. It uses the repository's updateMessage, or
 * updateMessageDefault when that is empty, and invoke turns the HTML markup into plain text.
 */
package com.selrinix.updatemanager.use_case

import android.text.Html
import com.selrinix.updatemanager.helpers.AndroidVersion
import com.selrinix.updatemanager.repositories.UpdaterRepository

class GetUpdateMessage(
    private val updaterRepository: UpdaterRepository,
    buildHelper: AndroidVersion
) {

    suspend fun getUpdateMessage(): String {
        val updateMessage = updaterRepository.getUpdateInfo().updateMessage
        val updateMessageDefault = updaterRepository.getUpdateInfo().updateMessageDefault
        return updateMessage.ifEmpty { updateMessageDefault }
    }

    /**
     * FROM_HTML_MODE_LEGACY separates block elements with two newlines; for example, "<b>New</b>"
     * becomes "New".
     */
    suspend fun invoke(): String =
        Html.fromHtml(getUpdateMessage(), Html.FROM_HTML_MODE_LEGACY).toString()
}
