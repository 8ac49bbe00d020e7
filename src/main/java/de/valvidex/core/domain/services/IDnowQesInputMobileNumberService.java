/*
 * Sends the user's mobile number for signing: onStart stores the session state and sends one
 * request with the country code and full number read separately from the storage manager
 * singleton, and onResult passes the response to the base class.
 */
package de.valvidex.core.domain.services;

import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.ai.websocket.esigning.EsigningInputMobileNumberResponse;
import de.valvidex.core.data.dto.socket.IDnowResponseWrapper;
import de.valvidex.core.data.dto.socket.IDnowStartStateData;
import de.valvidex.core.domain.network.IDnowSenderInterface;
import de.valvidex.core.domain.storage.IDnowDataStorageManager;

public class IDnowQesInputMobileNumberService extends IdnowAbstractService<EsigningInputMobileNumberResponse> {

    public IDnowQesInputMobileNumberService(IDnowSenderInterface sender) {

        super(sender);
    }

    private void sendData() {

        // Both values are read when the request is built, so they must be stored before onStart
        // runs.
        sender.sendQesInputMobileNumberRequest(currentState, sender.getNextRequestID(), IDnowDataStorageManager.getInstance().getQesCountryCode(), IDnowDataStorageManager.getInstance().getQesFullMobileNumber());
    }

    @Override
    public IDnowResponseWrapper<EsigningInputMobileNumberResponse> onResult(WebSocketResponse response) {

        response.toString();
        return super.onResult(response);
    }


    @Override
    public void onStart(IDnowStartStateData startData) {
        // The state must be set first because sendData reads it.
        currentState = startData.getState();
        sendData();
    }
}
