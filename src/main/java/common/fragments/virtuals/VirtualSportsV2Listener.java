/*
 * Injection hook; Hilt_VirtualSportsFragmentV2 casts its generated component to this type.
 */
package common.fragments.virtuals;

public interface VirtualSportsV2Listener {

    void injectVirtualSportsV2(VirtualSportsFragmentV2 fragment);

}
