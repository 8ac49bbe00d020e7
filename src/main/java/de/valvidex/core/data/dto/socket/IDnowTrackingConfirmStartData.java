/*
 * Start-state message that carries two session states: the one given to the base class, and a
 * second one stored in the payload.
 */
package de.valvidex.core.data.dto.socket;

import de.valvidex.ai.websocket.SessionState;

public class IDnowTrackingConfirmStartData extends IDnowStartStateData<IDnowTrackingConfirmStartData.Data> {

    public IDnowTrackingConfirmStartData(SessionState state, SessionState currentState) {
        super(state, new Data(currentState));
    }

    /**
     * Holds the second state, so getState and getData().getCurrentState() can differ.
     */
    public static class Data implements IDnowDataPayload {
        private final SessionState currentState;

        public Data(SessionState currentState) {
            this.currentState = currentState;
        }

        public SessionState getCurrentState() {
            return currentState;
        }
    }

}
