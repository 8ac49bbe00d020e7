/*
 * Adds the text and artwork fields for a promotional display on top of the action type. Each value
 * is stored as given and returned unchanged, with no defaults, so any field never set reads back
 * as null.
 */
package common.models.actions;

public class MarketingAction extends Action {
    private String at;
    private String h;
    private String m;
    private String tl;

    private String u;

    public String getArtworkUrl() {
        return u;
    }

    public String getButtonTitle() {
        // The button title lives in its own field, separate from the title returned by getTitle.
        return at;
    }

    public String getHeader() {
        return h;
    }

    public String getMessage() {
        return m;
    }

    public String getTitle() {
        return tl;
    }

    public void setArtworkUrl(String artworkUrl) {
        this.u = artworkUrl;
    }

    public void setButtonTitle(String buttonTitle) {
        this.at = buttonTitle;
    }

    public void setHeader(String header) {
        this.h = header;
    }

    public void setMessage(String message) {
        this.m = message;
    }

    public void setTitle(String title) {
        this.tl = title;
    }
}
