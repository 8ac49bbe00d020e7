/*
 * Keeps the current user's reported messages in a state flow seeded from encrypted preferences,
 * and sends new reports to the chat API. share builds a request from the channel id, user id and
 * text. It then folds the API result into ReportSuccessCallback on success, or into
 * CallbackAdapter kind 0 on failure, which forwards the error and logs it.
 */
package ag.obraria.virtualstadium.datasdk.services

import android.app.Application
import androidx.security.crypto.EncryptedSharedPreferences
import ag.obraria.virtualstadium.datasdk.model.ReportedMessage
import ag.obraria.virtualstadium.datasdk.network.models.ApiError
import ag.obraria.virtualstadium.datasdk.network.models.ReportMessageRequestBody
import ag.obraria.virtualstadium.datasdk.network.ChatApiClient
import ag.obraria.virtualstadium.datasdk.utils.getOrCreateEncryptedPreferences
import io.github.aakira.napier.Napier
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class ReportMessageRepositoryImpl(
    val channelId: String,
    val clientProvider: SessionInfo,
    val localStorage: Application,
) : ReportMessageRepository {
    /**
     * The flow is seeded while the object is being constructed, so building the repository
     * performs a synchronous preference read and a JSON decode. A stored value that fails to
     * decode throws out of the constructor.
     */
    val mutableReports: MutableStateFlow<List<ReportedMessage>> =
        MutableStateFlow(loadReportedMessages())
    /**
     * Read-only view of the same flow, returned by getState.
     */
    val reports: StateFlow<List<ReportedMessage>> = mutableReports

    override fun getState() = reports

    fun loadReportedMessages(): List<ReportedMessage> {
        // The key includes the user id, so each user has a separate list. A missing key yields
        // null and then an empty list.
        val json = (localStorage.getOrCreateEncryptedPreferences() as EncryptedSharedPreferences).getString(
            "reportedMessages_${clientProvider.getUserId()}",
            null,
        )
        return json?.let { Json.decodeFromString(ListSerializer(ReportedMessage.serializer()), it) } ?: emptyList()
    }

    override suspend fun share(message: String, onSuccess: () -> Unit, callback: (ApiError) -> Unit) {
        Napier.d("Sending a report message: $message")
        val userId = clientProvider.getUserId()
        val reportBody = ReportMessageRequestBody(channelId, userId, message)
        val result = ChatApiClient.sendReport(reportBody)

        result.fold(
            ReportSuccessCallback(onSuccess, 0, this, message),
            CallbackAdapter(0, callback),
        )
    }
}
