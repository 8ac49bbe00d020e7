/*
 * Requests the approval phrases for signing: onStart stores the session state and sends one
 * request with a fresh request ID, and onResult passes the server's answer to the base class.
 */
package de.valvidex.core.domain.services;

import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.ai.websocket.esigning.EsigningGetApprovalPhrasesResponse;
import de.valvidex.core.data.dto.socket.IDnowResponseWrapper;
import de.valvidex.core.data.dto.socket.IDnowStartStateData;
import de.valvidex.core.domain.network.IDnowSenderInterface;

public class IDnowQesGetApprovalPhrasesService extends IdnowAbstractService<EsigningGetApprovalPhrasesResponse> {

    public IDnowQesGetApprovalPhrasesService(IDnowSenderInterface sender) {

        super(sender);
    }

    private void sendData() {

        sender.sendQesGetApprovalPhrasesRequest(currentState, sender.getNextRequestID());
    }

    @Override
    public IDnowResponseWrapper<EsigningGetApprovalPhrasesResponse> onResult(WebSocketResponse response) {

        response.toString();
        return super.onResult(response);
    }


    @Override
    public void onStart(IDnowStartStateData startData) {
        // The state is assigned before sendData because the request carries it.
        currentState = startData.getState();
        sendData();
    }
}
