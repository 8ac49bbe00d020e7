/*
 * Sends a finish request for the state given to onStart and, in onResult, wraps the server's
 * answer with that same state; stop has no body, so onResult only builds the wrapper.
 */
package de.valvidex.core.domain.services;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.core.data.dto.socket.IDnowResponseWrapper;
import de.valvidex.core.data.dto.socket.IDnowStartStateData;
import de.valvidex.core.domain.IDnowService;
import de.valvidex.core.domain.network.IDnowSenderInterface;

public class IDnowProcessingDataService implements IDnowService {

    private IDnowSenderInterface sender;
    private SessionState currentState;

    public IDnowProcessingDataService(IDnowSenderInterface sender) {

        this.sender = sender;
    }

    @Override
    public IDnowResponseWrapper onResult(WebSocketResponse response) {
        stop();

        return new IDnowResponseWrapper<>(currentState, response);
    }

    @Override
    public void onStart(IDnowStartStateData startData) {
        // The state is stored before sending because both the request and the later wrapper use
        // it.
        currentState = startData.getState();
        sender.sendFinishRequest(currentState, sender.getNextRequestID());
    }

    public void stop() {

    }
}
