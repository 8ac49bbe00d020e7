/*
 * Declares the injection entry point that Hilt_BaseMfaFragment.inject calls on its generated
 * component.
 */
package common.multiplefactorauth.common;

public interface BaseMfaComponent {
    void injectBaseMfaFragment(BaseMfaFragment baseMfaFragment);
}
