/*
 * Mutable holder for one user-cancel option: a code, a display label and two message texts. The
 * customizations deserializer builds one per array entry, and any field can be read or replaced
 * later.
 */
package de.valvidex.core.data.dto.api;

public class IDnowCancelReason {
    private String code;
    private String label;
    private String confirmationMessage;
    private String ackMessage;


    /**
     * Does no null checks. The deserializer passes empty strings for keys missing from the JSON,
     * so instances it builds never hold null.
     */
    public IDnowCancelReason(String code, String label, String confirmationMessage, String ackMessage) {
        this.code = code;
        this.label = label;
        this.confirmationMessage = confirmationMessage;
        this.ackMessage = ackMessage;
    }

    public String getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }


    public String getConfirmationMessage() {
        return confirmationMessage;
    }


    public String getAckMessage() {
        return ackMessage;
    }


    public void setCode(String code) {
        this.code = code;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setConfirmationMessage(String confirmationMessage) {
        this.confirmationMessage = confirmationMessage;
    }

    public void setAckMessage(String ackMessage) {
        this.ackMessage = ackMessage;
    }
}
