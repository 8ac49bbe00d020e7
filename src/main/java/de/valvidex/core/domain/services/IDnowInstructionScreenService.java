/*
 * Sends an instruction-screen request for the state it starts with and wraps any later response
 * with that state. onStart sets currentState and sends while holding lock. onResult calls stop,
 * which takes the same lock, then returns the wrapper.
 */
package de.valvidex.core.domain.services;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.core.data.dto.socket.IDnowResponseWrapper;
import de.valvidex.core.data.dto.socket.IDnowStartStateData;
import de.valvidex.core.domain.IDnowService;
import de.valvidex.core.domain.network.IDnowSenderInterface;

public class IDnowInstructionScreenService implements IDnowService {
    private String TAG = IDnowInstructionScreenService.class.getSimpleName();
    private Object lock = new Object();
    private IDnowSenderInterface websocketClient;
    private SessionState currentState;

    public IDnowInstructionScreenService(IDnowSenderInterface sender) {
        this.websocketClient = sender;
    }

    @Override
    public void onStart(IDnowStartStateData startStateData) {
        // Holding the lock keeps the state assignment and the send together, so a concurrent stop
        // call waits until both are done.
        synchronized (lock) {
            currentState = startStateData.getState();
            sendRequest();
        }
    }

    @Override
    public IDnowResponseWrapper onResult(WebSocketResponse result) {
        stop();
        return new IDnowResponseWrapper(currentState, result);
    }

    private void sendRequest() {
        this.websocketClient.sendInstructionRequest(currentState);
    }

    public void stop() {
        synchronized (lock) {

        }
    }
}
