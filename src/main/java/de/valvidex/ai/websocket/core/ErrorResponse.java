/*
 * Carries an error text as JSON together with a fixed PROCESS_FAILED session state, which tells
 * the receiver which state follows the failure. Jackson builds an instance from the "error" field
 * alone, while "next_state" is written on every instance.
 */
package de.valvidex.ai.websocket.core;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.valvidex.ai.websocket.SessionState;

public class ErrorResponse {
    public static final String FIELD_ERROR = "error";

    /**
     * Set at construction for every instance, because the creator takes no next_state argument.
     */
    @JsonProperty("next_state")
    private final SessionState nextState = SessionState.PROCESS_FAILED;

    @JsonProperty(FIELD_ERROR)
    private final String error;

    @JsonCreator
    public ErrorResponse(@JsonProperty(FIELD_ERROR) final String error) {
        this.error = error;
    }

    public String getError() {
        return error;
    }

    public SessionState getNextState() {
        return nextState;
    }

    @Override
    public String toString() {
        return this.getClass().getName() + ":" + System.getProperty("line.separator") +
                super.toString() + "error: " + getError() + System.getProperty("line.separator") +
                "nextState: " + getNextState() + System.getProperty("line.separator");
    }
}
