/*
 * Submits the user's document data input. onStart logs a start event, keeps the session state and
 * the list of input results taken from the start data, then sends both in a submit-user-input
 * request. onResult logs a finish event and wraps the response with the kept state through the
 * base class.
 */
package de.valvidex.core.domain.services;

import de.valvidex.ai.websocket.additionalDocument.SaveDocumentDataResponse;
import de.valvidex.ai.websocket.additionalDocument.UserInputResult;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.core.data.dto.socket.IDnowResponseWrapper;
import de.valvidex.core.data.dto.socket.IDnowStartStateData;
import de.valvidex.core.data.dto.socket.IDnowStartSubmitUserInputData;
import de.valvidex.core.domain.network.IDnowSenderInterface;
import de.valvidex.core.util.AnalyticsTracker;

import java.util.List;

public class IDnowSubmitDocumentDataInputService extends IdnowAbstractService<SaveDocumentDataResponse> {

    /**
     * Replaced by each onStart from the start data and read only when the request is sent.
     */
    private List<UserInputResult> userInputFields;

    public IDnowSubmitDocumentDataInputService(IDnowSenderInterface sender) {
        super(sender);
    }

    private void sendSubmitDocumentInput() {
        // Unlike its siblings, this sender call takes the state first and the request ID last.
        sender.sendSubmitUserInputRequest(currentState, userInputFields, sender.getNextRequestID());
    }

    @Override
    public IDnowResponseWrapper<SaveDocumentDataResponse> onResult(WebSocketResponse response) {
        AnalyticsTracker.recordSimpleEvent("Submit User Input finished*");
        return super.onResult(response);
    }

    @Override
    public void onStart(IDnowStartStateData stateData) {
        AnalyticsTracker.recordSimpleEvent("Submit User Input started*");
        this.currentState = stateData.getState();
        // The start data must be an IDnowStartSubmitUserInputData whose data is its nested Data
        // type. Any other type throws ClassCastException here, before a request is sent.
        this.userInputFields = ((IDnowStartSubmitUserInputData.Data)((IDnowStartSubmitUserInputData)stateData).getData()).getUserInputList();
        sendSubmitDocumentInput();
    }
}
