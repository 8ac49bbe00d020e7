/*
 * Hilt component interface that injects members into a UnicoFaceAuthFragment.
 */
package common.multiplefactorauth.unicofaceauth;

public interface UnicoFaceAuthInjector {
    void injectFragment(UnicoFaceAuthFragment fragment);
}
