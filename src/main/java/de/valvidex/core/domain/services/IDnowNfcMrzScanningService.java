/*
 * Sends an NFC MRZ scanning request with the start state and a fresh request ID, and relies on the
 * base class's onResult for the response.
 */
package de.valvidex.core.domain.services;

import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.ai.websocket.nfc.NfcMrzScanningResponse;
import de.valvidex.core.data.dto.socket.IDnowResponseWrapper;
import de.valvidex.core.data.dto.socket.IDnowStartStateData;
import de.valvidex.core.domain.network.IDnowSenderInterface;

public class IDnowNfcMrzScanningService extends IdnowAbstractService<NfcMrzScanningResponse> {

    public IDnowNfcMrzScanningService(IDnowSenderInterface sender) {
        super(sender);
    }

    @Override
    public void onStart(IDnowStartStateData startStateData) {
        // Set first, since the request built in sendNfcData carries currentState.
        currentState = startStateData.getState();
        sendNfcData();
    }

    @Override
    public IDnowResponseWrapper<NfcMrzScanningResponse> onResult(WebSocketResponse result) {
        result.toString();

        return super.onResult(result);
    }

    private void sendNfcData() {
        sender.sendNfcMrzScanningRequest(currentState, sender.getNextRequestID());
    }
}
