/*
 * The generated component is cast to this interface in Hilt_MasterV2HostFragment.inject to deliver
 * dependencies.
 */
package master.common;

public interface MasterV2HostFragmentInjector {
    void inject(MasterV2HostFragment fragment);
}
