/*
 * Contract for configuring a CommonActivity; implementers receive the activity in configureCommon.
 */
package common.activities;

public interface CommonActivityCallback {
    void configureCommon(CommonActivity activity);
}
