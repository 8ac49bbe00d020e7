/*
 * Reports one boolean condition through isNapiConditionMet for callers to branch on.
 */
package com.selrinix.network.helpers;

public interface NapiHelper {
    public abstract boolean isNapiConditionMet();
}
