/*
 * Contract for code that must be handed a BaseCommonActivity once it reports itself ready.
 */
package common.activities;

public interface ActivityCallback {
    void onActivityReady(BaseCommonActivity baseCommonActivity);
}
