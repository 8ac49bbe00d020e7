/*
 * Plain record of five strings and an int provider code with getters and setters. It does not
 * extend BaseModelDto, so the initModelMap walk in StatsDto leaves its items alone.
 */
package gr.valdelor.sportsbook.models;

public class StatDto {

    private String bgimg;
    private String curl;
    private String mid;
    /**
     * An int, so getProvider returns 0 when nothing was set.
     */
    private int prv;
    private String url;
    private String wurl;

    public String getBgIconUrl() {
        return bgimg;
    }

    public void setBgIconUrl(String bgIconUrl) {
        this.bgimg = bgIconUrl;
    }

    public String getCssUrl() {
        return curl;
    }

    public void setCssUrl(String cssUrl) {
        this.curl = cssUrl;
    }

    public String getMatchId() {
        return mid;
    }

    public void setMatchId(String matchId) {
        this.mid = matchId;
    }

    public int getProvider() {
        return prv;
    }

    public void setProvider(int provider) {
        this.prv = provider;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Reads wurl, the field that setWidgetUrl writes.
     */
    public String getWidgerUrl() {
        return wurl;
    }

    public void setWidgetUrl(String widgetUrl) {
        this.wurl = widgetUrl;
    }
}
