/*
 * Sends the NFC component start request for the state it is started with, using a fresh request
 * ID, and leaves response wrapping to the base class's onResult.
 */
package de.valvidex.core.domain.services;

import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.ai.websocket.nfc.StartNfcComponentResponse;
import de.valvidex.core.data.dto.socket.IDnowResponseWrapper;
import de.valvidex.core.data.dto.socket.IDnowStartStateData;
import de.valvidex.core.domain.network.IDnowSenderInterface;

public class IDnowNfcComponentService extends IdnowAbstractService<StartNfcComponentResponse> {

    public IDnowNfcComponentService(IDnowSenderInterface sender) {
        super(sender);
    }

    @Override
    public void onStart(IDnowStartStateData startStateData) {
        // Must be set before sendNfcData, which puts currentState into the request.
        currentState = startStateData.getState();
        sendNfcData();
    }

    @Override
    public IDnowResponseWrapper<StartNfcComponentResponse> onResult(WebSocketResponse result) {
        result.toString();

        return super.onResult(result);
    }

    private void sendNfcData() {
        sender.sendNfcComponentRequest(currentState, sender.getNextRequestID());
    }
}
