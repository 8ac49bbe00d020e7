/*
 * Handles the user feedback step. onStart logs a start event and keeps the session state but,
 * unlike its sibling services, sends no request. onResult logs a finish event and wraps the
 * response with that state through the base class.
 */
package de.valvidex.core.domain.services;

import de.valvidex.ai.websocket.UserFeedbackResponse;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.core.data.dto.socket.IDnowResponseWrapper;
import de.valvidex.core.data.dto.socket.IDnowStartStateData;
import de.valvidex.core.domain.network.IDnowSenderInterface;
import de.valvidex.core.util.AnalyticsTracker;

public class IDnowUserFeedbackService extends IdnowAbstractService<UserFeedbackResponse> {

    public IDnowUserFeedbackService(IDnowSenderInterface sender) {
        super(sender);
    }


    @Override
    public IDnowResponseWrapper<UserFeedbackResponse> onResult(WebSocketResponse response) {
        AnalyticsTracker.recordSimpleEvent("User Feedback finished*");
        return super.onResult(response);
    }

    @Override
    public void onStart(IDnowStartStateData stateData) {
        AnalyticsTracker.recordSimpleEvent("User Feedback started*");
        // Needed so the base onResult can attach this state to the wrapper.
        this.currentState = stateData.getState();
    }
}
