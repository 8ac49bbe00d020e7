package de.valvidex.core.domain;

import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.core.data.dto.socket.IDnowResponseWrapper;
import de.valvidex.core.data.dto.socket.IDnowStartStateData;

/**
 * One step of the identification flow: onStart begins the step for a session state, onResult
 * takes the server's response to it and wraps it with the state it belongs to.
 */
public interface IDnowService {

    IDnowResponseWrapper<?> onResult(WebSocketResponse<?> response);

    void onStart(IDnowStartStateData<?> stateData);
}
