/*
 * Generic base for start-state messages. It holds a session state and an optional typed payload,
 * and subclasses build their payload in their constructors.
 */
package de.valvidex.core.data.dto.socket;

import de.valvidex.ai.websocket.SessionState;

public class IDnowStartStateData<T extends IDnowDataPayload> {

    private final SessionState state;
    private final T data;

    /**
     * For states that need no payload; getData then returns null.
     */
    public IDnowStartStateData(SessionState state) {
        this(state, null);
    }

    public IDnowStartStateData(SessionState state, T data) {
        this.state = state;
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public SessionState getState() {
        return state;
    }

    @Override
    public String toString() {
        return "IDnowStartStateData{" +
                "state=" + state +
                ", data=" + data +
                '}';
    }
}
