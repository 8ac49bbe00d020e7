/*
 * Submits the OTP for signing: onStart stores the session state and sends one request with the OTP
 * code read from the storage manager singleton, and onResult passes the response to the base
 * class.
 */
package de.valvidex.core.domain.services;

import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.ai.websocket.esigning.EsigningEnterOtpResponse;
import de.valvidex.core.data.dto.socket.IDnowResponseWrapper;
import de.valvidex.core.data.dto.socket.IDnowStartStateData;
import de.valvidex.core.domain.network.IDnowSenderInterface;
import de.valvidex.core.domain.storage.IDnowDataStorageManager;

public class IDnowQesEnterOtpService extends IdnowAbstractService<EsigningEnterOtpResponse> {

    public IDnowQesEnterOtpService(IDnowSenderInterface sender) {

        super(sender);
    }

    private void sendData() {

        IDnowDataStorageManager.getInstance().getQesOtpCode();

        // The code is read at send time, so it must be stored before onStart; a later change is
        // not sent again.
        sender.sendQesEnterOtpRequest(currentState, sender.getNextRequestID(), IDnowDataStorageManager.getInstance().getQesOtpCode());
    }

    @Override
    public IDnowResponseWrapper<EsigningEnterOtpResponse> onResult(WebSocketResponse response) {

        response.toString();
        return super.onResult(response);
    }


    @Override
    public void onStart(IDnowStartStateData startData) {
        // The state must be set before sendData, which reads it for the request.
        currentState = startData.getState();
        sendData();
    }
}
