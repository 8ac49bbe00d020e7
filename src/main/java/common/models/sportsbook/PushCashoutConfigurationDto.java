/*
 * Holds a cashout push configuration: a version string, a URL and two integer settings. Getters
 * and setters map readable names onto short field names.
 */
package common.models.sportsbook;

public class PushCashoutConfigurationDto {

    private String v;

    private String url;

    private int fr;

    private int gc;

    /**
     * The integer fields keep Java's default of 0 until their setters run.
     */
    public int getCacheTimeFromProvider() {
        return gc;
    }

    public int getFullReloadUnsettledTimer() {
        return fr;
    }

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return v;
    }

    public void setCacheTimeFromProvider(int cacheTimeFromProvider) {
        this.gc = cacheTimeFromProvider;
    }

    public void setFullReloadUnsettledTimer(int fullReloadUnsettledTimer) {
        this.fr = fullReloadUnsettledTimer;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersion(String version) {
        this.v = version;
    }
}
