/*
 * Runs the Bellera iAD generation step: onStart saves the incoming state and sends the generate
 * request, and onResult stores the returned token before handing the response to the shared
 * service handling.
 */
package de.valvidex.core.domain.services

import de.valvidex.ai.websocket.core.WebSocketResponse
import de.valvidex.ai.websocket.bellera.BelleraGenerateIadResponse
import de.valvidex.core.data.dto.socket.IDnowResponseWrapper
import de.valvidex.core.data.dto.socket.IDnowStartStateData
import de.valvidex.core.domain.network.IDnowSenderInterface
import de.valvidex.core.domain.storage.IDnowDataStorageManager
import de.valvidex.core.util.AnalyticsTracker

internal class IDnowBelleraGenerateIADService(sender: IDnowSenderInterface) : IdnowAbstractService<BelleraGenerateIadResponse?>(sender) {
    override fun onResult(response: WebSocketResponse<*>?): IDnowResponseWrapper<BelleraGenerateIadResponse?> {
        AnalyticsTracker.recordSimpleEvent("Bellera Service Generate IAD Complete")
        // The generated iAD is kept for the Bellera session's IadConfig.
        (response as? BelleraGenerateIadResponse)?.data?.let { IDnowDataStorageManager.getInstance().belleraIAD = it.token }
        // Nothing is stored when the response is another type or has no data, yet the response is
        // still passed on.
        return super.onResult(response)
    }

    override fun onStart(startStateData: IDnowStartStateData<*>?) {
        AnalyticsTracker.recordSimpleEvent("Bellera Service Generate IAD")
        // currentState becomes null when startStateData is null, and that null is sent with the
        // request.
        currentState = startStateData?.state
        sender.generateBelleraIAD(sender.nextRequestID, currentState)
    }
}
