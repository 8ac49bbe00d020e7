/*
 * Pairs an action type with a URL, and both are fixed at construction because there are no
 * setters.
 */
package common.models.actions;

public class OpenUrlAction extends Action {

    private String url;

    public OpenUrlAction(int type, String url) {
        this.t = type;
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
