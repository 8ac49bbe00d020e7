/*
 * Sends an NFC data verification request with the NFC session ID from the shared storage manager,
 * the start state and a fresh request ID; the base class handles the response.
 */
package de.valvidex.core.domain.services;

import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.ai.websocket.nfc.NfcDataVerificationResponse;
import de.valvidex.core.data.dto.socket.IDnowResponseWrapper;
import de.valvidex.core.data.dto.socket.IDnowStartStateData;
import de.valvidex.core.domain.network.IDnowSenderInterface;
import de.valvidex.core.domain.storage.IDnowDataStorageManager;

public class IDnowNfcDataVerificationService extends IdnowAbstractService<NfcDataVerificationResponse> {

    public IDnowNfcDataVerificationService(IDnowSenderInterface sender) {
        super(sender);
    }

    @Override
    public void onStart(IDnowStartStateData startStateData) {
        currentState = startStateData.getState();
        sendNfcData();
    }

    @Override
    public IDnowResponseWrapper<NfcDataVerificationResponse> onResult(WebSocketResponse result) {
        result.toString();

        return super.onResult(result);
    }

    private void sendNfcData() {
        // The session ID is read at send time, so it must be stored before this service starts;
        // whatever value is stored, including null, is passed through.
        sender.sendNfcDataVerificationRequest(currentState,
                sender.getNextRequestID(),
                IDnowDataStorageManager.getInstance().getNfcSessionId()
        );
    }
}
