/*
 * Base for services that send one request per step. Subclasses store the session state in onStart,
 * and onResult calls the overridable stop hook and wraps the response with that state.
 */
package de.valvidex.core.domain.services;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.core.data.dto.socket.IDnowResponseWrapper;
import de.valvidex.core.domain.IDnowService;
import de.valvidex.core.domain.network.IDnowSenderInterface;

public abstract class IdnowAbstractService<Response extends WebSocketResponse<?>> implements IDnowService {

    IDnowSenderInterface sender;
    /**
     * Set by subclasses in onStart and null until then.
     */
    SessionState currentState;

    public IdnowAbstractService(IDnowSenderInterface sender) {
        this.sender = sender;
    }

    @Override
    public IDnowResponseWrapper<Response> onResult(WebSocketResponse response) {
        stop();
        // The cast is unchecked.
        return new IDnowResponseWrapper<>(currentState, (Response) response);
    }

    public void stop() {

    }
}
