/*
 * Injection entry point that Hilt_TwoFactorAuthFragment.inject calls on its generated component.
 */
package common.multiplefactorauth.twofactorauth;

public interface TwoFactorAuthComponent {
    void injectTwoFactorAuthFragment(TwoFactorAuthFragment twoFactorAuthFragment);
}
