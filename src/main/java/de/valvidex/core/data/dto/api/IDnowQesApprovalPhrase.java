/*
 * Mutable pairing of a phrase text with a checked flag; setters can replace both.
 */
package de.valvidex.core.data.dto.api;

public class IDnowQesApprovalPhrase {

    private String phrase;
    private boolean checked;

    public IDnowQesApprovalPhrase(String phrase, boolean checked) {
        this.phrase = phrase;
        this.checked = checked;
    }

    public String getPhrase() {
        return phrase;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Neither setter validates its input, so a null phrase is accepted.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setPhrase(String phrase) {
        this.phrase = phrase;
    }

}
