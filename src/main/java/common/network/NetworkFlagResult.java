/*
 * Carries one boolean as a NetworkResult subtype, fixed once at construction.
 */
package common.network;

public final class NetworkFlagResult extends NetworkResult {
    public final boolean enabled;

    public NetworkFlagResult(boolean enabled) {
        this.enabled = enabled;
    }
}
