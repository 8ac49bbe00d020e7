/*
 * Adds an article id and a description to the marketing fields. Only the constructor sets the
 * description, and nothing reads it back.
 */
package common.models.actions;

public class OpenArticleAction extends MarketingAction {

    private String aid;
    private String d;

    public OpenArticleAction(int type, String articleId, String description) {
        this.t = type;
        this.aid = articleId;
        this.d = description;
    }

    public String getArticleId() {
        return aid;
    }

    public boolean isMarketing() {
        // Only type 14 counts as marketing.
        return t == 14;
    }

    public void setArticleId(String articleId) {
        this.aid = articleId;
    }
}
