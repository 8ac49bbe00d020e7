/*
 * Submits a one-time code. onStart casts the start data to IDnowEnterOtpData, stores the operation
 * and code, and sends them with the current state and a new request id. onResult adds nothing to
 * the base class handling.
 */
package de.valvidex.core.domain.services;

import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.ai.websocket.otpauth.EnterOtpResponse;
import de.valvidex.ai.websocket.otpauth.OtpAuthOperation;
import de.valvidex.core.data.dto.socket.IDnowEnterOtpData;
import de.valvidex.core.data.dto.socket.IDnowResponseWrapper;
import de.valvidex.core.data.dto.socket.IDnowStartStateData;
import de.valvidex.core.domain.network.IDnowSenderInterface;

public class IDnowEnterOtpService extends IdnowAbstractService<EnterOtpResponse> {
    private OtpAuthOperation otpAuthOperation;
    /**
     * Both values are set by onStart immediately before sendEnterOtpRequest reads them.
     */
    private String otpCode;

    public IDnowEnterOtpService(IDnowSenderInterface sender) {
        super(sender);
    }

    private void sendEnterOtpRequest( ) {

        sender.sendEnterOtpRequest(currentState, sender.getNextRequestID(), otpAuthOperation, otpCode);
    }

    @Override
    public IDnowResponseWrapper<EnterOtpResponse> onResult(WebSocketResponse result) {
        return super.onResult(result);
    }

    @Override
    public void onStart(IDnowStartStateData startStateData) {
        this.currentState = startStateData.getState();
        // The start data must be an IDnowEnterOtpData, otherwise a ClassCastException is thrown.
        IDnowEnterOtpData castedStartStateData = (IDnowEnterOtpData) startStateData;
        otpAuthOperation = castedStartStateData.getData().getOtpAuthOperation();
        otpCode = castedStartStateData.getData().getOtpCode();

        sendEnterOtpRequest();
    }
}
