/*
 * Tells the server the signing was submitted: onStart stores the session state and sends one
 * request with a fresh request ID, and onResult passes the response, typed as the consent and OTP
 * response, to the base class.
 */
package de.valvidex.core.domain.services;

import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.ai.websocket.esigning.EsigningConsentScreenAndSendOtpSmsResponse;
import de.valvidex.core.data.dto.socket.IDnowResponseWrapper;
import de.valvidex.core.data.dto.socket.IDnowStartStateData;
import de.valvidex.core.domain.network.IDnowSenderInterface;

public class IDnowQesSigningSubmittedService  extends IdnowAbstractService<EsigningConsentScreenAndSendOtpSmsResponse> {

    public IDnowQesSigningSubmittedService(IDnowSenderInterface sender) {

        super(sender);
    }

    private void sendData() {

        sender.sendQesSigningSubmittedRequest(currentState, sender.getNextRequestID());
    }

    @Override
    public IDnowResponseWrapper<EsigningConsentScreenAndSendOtpSmsResponse> onResult(WebSocketResponse response) {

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
