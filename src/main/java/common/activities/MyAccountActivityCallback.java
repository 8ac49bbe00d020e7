/*
 * Contract for configuring a MyAccountActivity; implementers receive the activity in
 * configureMyAccount.
 */
package common.activities;

public interface MyAccountActivityCallback {
    void configureMyAccount(MyAccountActivity activity);
}
