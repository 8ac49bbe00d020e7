/*
 * Starts a bank transfer step: onStart stores the session state and sends one start request with a
 * fresh request ID, and onResult passes the server's answer to the base class.
 */
package de.valvidex.core.domain.services;

import de.valvidex.ai.websocket.banktransfer.BankTransferStartResponse;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.core.data.dto.socket.IDnowResponseWrapper;
import de.valvidex.core.data.dto.socket.IDnowStartStateData;
import de.valvidex.core.domain.network.IDnowSenderInterface;

public class IDnowQesBankTransferStartService  extends IdnowAbstractService<BankTransferStartResponse> {

    public IDnowQesBankTransferStartService(IDnowSenderInterface sender) {

        super(sender);
    }

    private void sendData() {

        sender.sendQesBankTransferStartRequest(currentState, sender.getNextRequestID());
    }

    @Override
    public IDnowResponseWrapper<BankTransferStartResponse> onResult(WebSocketResponse response) {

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
