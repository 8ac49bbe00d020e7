/*
 * Start-state message whose payload is a single flag telling whether the selfie step is manual;
 * the flag is fixed at construction.
 */
package de.valvidex.core.data.dto.socket;

import de.valvidex.ai.websocket.SessionState;

public class IDnowManualSelfieStartData extends IDnowStartStateData<IDnowManualSelfieStartData.Data> {
    public IDnowManualSelfieStartData(SessionState state, boolean isManualSelfie) {
        super(state, new Data(isManualSelfie));
    }

    /**
     * Immutable payload; its only field is final.
     */
    public static class Data implements IDnowDataPayload {
        private final boolean isManualSelfie;

        public Data(boolean isManualSelfie) {
            this.isManualSelfie = isManualSelfie;
        }

        public boolean isManualSelfie() {
            return isManualSelfie;
        }
    }
}
