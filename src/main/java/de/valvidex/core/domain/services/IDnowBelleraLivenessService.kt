/*
 * Uploads the recorded Bellera liveness video: onStart saves the state and calls
 * uploadBelleraLiveness, which reads the whole file into memory, deletes it and sends the bytes
 * with the stored metadata. The stored path and metadata are cleared after sending, so the same
 * recording is not sent again by a later call.
 */
package de.valvidex.core.domain.services

import de.valvidex.ai.websocket.core.WebSocketResponse
import de.valvidex.ai.websocket.bellera.BelleraLivenessResponse
import de.valvidex.core.data.dto.socket.IDnowResponseWrapper
import de.valvidex.core.data.dto.socket.IDnowStartStateData
import de.valvidex.core.domain.network.IDnowSenderInterface
import de.valvidex.core.domain.storage.IDnowDataStorageManager
import de.valvidex.core.util.AnalyticsTracker
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream

internal class IDnowBelleraLivenessService(sender: IDnowSenderInterface) : IdnowAbstractService<BelleraLivenessResponse?>(sender) {
    private fun uploadBelleraLiveness() {
        val storageManager = IDnowDataStorageManager.getInstance()
        var bytes: ByteArray?
        try {
            val file = File(storageManager.belleraVideoPath)
            bytes = ByteArray(file.length().toInt())
            val buffer = BufferedInputStream(FileInputStream(file))
            buffer.read(bytes, 0, bytes.size)
            buffer.close()
            file.delete()
        } catch (e: Exception) {
            AnalyticsTracker.recordSimpleEvent("Bellera Service Failed Process Video File")
            bytes = ByteArray(0)
        }

        // Metadata is read here, before it is cleared below.
        sender.sendBelleraLivenessRequest(sender.nextRequestID, currentState, bytes, storageManager.belleraMetadata)
        storageManager.belleraVideoPath = null
        storageManager.belleraMetadata = null
    }

    override fun onResult(response: WebSocketResponse<*>?): IDnowResponseWrapper<BelleraLivenessResponse?> {
        AnalyticsTracker.recordSimpleEvent("Bellera Service Upload Complete")
        return super.onResult(response)
    }

    override fun onStart(startStateData: IDnowStartStateData<*>?) {
        AnalyticsTracker.recordSimpleEvent("Bellera Service Upload Started")
        currentState = startStateData?.state
        this.uploadBelleraLiveness()
    }
}
