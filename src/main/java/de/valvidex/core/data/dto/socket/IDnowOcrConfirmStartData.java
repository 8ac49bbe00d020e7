/*
 * Start-state message carrying a single confirm flag for the OCR step, wrapped in an immutable
 * payload that is passed to the base class.
 */
package de.valvidex.core.data.dto.socket;

import de.valvidex.ai.websocket.SessionState;

public class IDnowOcrConfirmStartData extends IDnowStartStateData<IDnowOcrConfirmStartData.Data>{
    public IDnowOcrConfirmStartData(SessionState state, boolean isConfirm) {
        super(state, new Data(isConfirm));
    }

    /**
     * Payload with one final field, read through isConfirm.
     */
    public static class Data implements IDnowDataPayload {
        private final boolean isConfirm;

        public Data(boolean isConfirm) {
            this.isConfirm = isConfirm;
        }

        public boolean isConfirm() {
            return isConfirm;
        }
    }
}
