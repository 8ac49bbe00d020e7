/*
 * Single-method contract that receives a LastLoginView to inject into.
 */
package common.services.responsible_gaming.last_login;

public interface LastLoginViewInjector {
    void inject(LastLoginView lastLoginView);
}
