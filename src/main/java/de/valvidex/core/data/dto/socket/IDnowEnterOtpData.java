/*
 * Start-state message whose payload pairs an OTP operation with the code the user entered. The
 * constructor wraps both into an immutable Data that it passes to the base class.
 */
package de.valvidex.core.data.dto.socket;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.otpauth.OtpAuthOperation;

public class IDnowEnterOtpData extends IDnowStartStateData<IDnowEnterOtpData.Data> {
    public IDnowEnterOtpData(SessionState state, OtpAuthOperation otpAuthOperation, String data) {
        super(state, new Data(otpAuthOperation, data));
    }

    /**
     * Both fields are final and set once, so the payload cannot change after the message is built.
     */
    public static class Data implements IDnowDataPayload {
        private final OtpAuthOperation otpAuthOperation;
        private final String otpCode;

        public Data(OtpAuthOperation otpAuthOperation, String otpCode) {
            this.otpAuthOperation = otpAuthOperation;
            this.otpCode = otpCode;
        }

        public OtpAuthOperation getOtpAuthOperation() {
            return otpAuthOperation;
        }

        public String getOtpCode() {
            return otpCode;
        }
    }
}
