/*
 * Pairs the session state in force when a response came in with that response, and reads the next
 * state straight from the response.
 */
package de.valvidex.core.data.dto.socket;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.WebSocketResponse;

public class IDnowResponseWrapper<Response extends WebSocketResponse<?>> {

    private SessionState currentState;

    private Response response;

    public IDnowResponseWrapper(SessionState currentState, Response response) {
        this.currentState = currentState;
        this.response = response;
    }

    public SessionState getCurrentState() {
        return currentState;
    }

    /**
     * Asks the response on every call, so a null response throws here.
     */
    public SessionState getNextState() {
        return response.getNextState();
    }

    public Response getResponse() {
        return response;
    }
}
