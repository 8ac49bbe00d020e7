/*
 * Start-state message carrying the user's input results as a list inside its payload.
 */
package de.valvidex.core.data.dto.socket;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.additionalDocument.UserInputResult;

import java.util.List;

public class IDnowStartSubmitUserInputData extends IDnowStartStateData<IDnowStartSubmitUserInputData.Data> {

    public IDnowStartSubmitUserInputData(SessionState state, List<UserInputResult> data) {
        super(state, new Data(data));
    }

    public static class Data implements IDnowDataPayload {

        private final List<UserInputResult> userInputList;

        /**
         * Keeps the caller's list as is, without a copy, so later changes to that list show
         * through getUserInputList.
         */
        public Data(List<UserInputResult> userInputList) {
            this.userInputList = userInputList;
        }

        public List<UserInputResult> getUserInputList() {
            return userInputList;
        }
    }
}
