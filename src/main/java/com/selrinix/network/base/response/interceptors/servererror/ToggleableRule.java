/*
 * Exposes a single on/off flag through isEnabled.
 */
package com.selrinix.network.base.response.interceptors.servererror;

public interface ToggleableRule {
    boolean isEnabled();
}
