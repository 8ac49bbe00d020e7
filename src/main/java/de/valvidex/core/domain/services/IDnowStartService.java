/*
 * Handles the session start step without sending any request. onStart only records the incoming
 * state, and onResult reports SessionState.START and wraps the raw response.
 */
package de.valvidex.core.domain.services;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.core.data.dto.socket.IDnowResponseWrapper;
import de.valvidex.core.data.dto.socket.IDnowStartStateData;
import de.valvidex.core.domain.IDnowService;

public class IDnowStartService implements IDnowService {

    private SessionState mCurrentState;

    @Override
    public IDnowResponseWrapper onResult(WebSocketResponse response) {
        stop();
        // Overwrites whatever onStart stored, so the wrapper always carries START.
        mCurrentState = SessionState.START;
        return new IDnowResponseWrapper<>(mCurrentState, response);
    }

    @Override
    public void onStart(IDnowStartStateData stateData) {
        mCurrentState = stateData.getState();
    }

    public void stop() {

    }
}
