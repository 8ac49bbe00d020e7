/*
 * Reports the end of a bank transfer step. onStart stores the session state and sends one end
 * request carrying the transfer-success value read from the storage manager singleton at that
 * moment. onResult passes the response to the base class.
 */
package de.valvidex.core.domain.services;

import de.valvidex.ai.websocket.banktransfer.BankTransferEndResponse;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.core.data.dto.socket.IDnowResponseWrapper;
import de.valvidex.core.data.dto.socket.IDnowStartStateData;
import de.valvidex.core.domain.network.IDnowSenderInterface;
import de.valvidex.core.domain.storage.IDnowDataStorageManager;

public class IDnowQesBankTransferEndService  extends IdnowAbstractService<BankTransferEndResponse> {

    public IDnowQesBankTransferEndService(IDnowSenderInterface sender) {

        super(sender);
    }

    private void sendData() {

        // The success flag is read when the request is built, so storage must already hold the
        // final value before onStart runs.
        sender.sendQesBankTransferEndRequest(currentState, sender.getNextRequestID(), IDnowDataStorageManager.getInstance().getQesBankTransferSuccessful());
    }

    @Override
    public IDnowResponseWrapper<BankTransferEndResponse> onResult(WebSocketResponse response) {

        response.toString();
        return super.onResult(response);
    }


    @Override
    public void onStart(IDnowStartStateData startData) {
        // The state is assigned first because sendData reads it for the request.
        currentState = startData.getState();
        sendData();
    }
}
