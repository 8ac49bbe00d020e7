/*
 * Callback that receives a LoginActivity instance from whoever invokes it.
 */
package common.activities;

public interface LoginActivityCallback {
    void onLoginActivity(LoginActivity loginActivity);
}
