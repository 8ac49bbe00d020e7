/*
 * Injection hook; Hilt_VirtualSportsFragment casts its generated component to this type.
 */
package common.fragments.virtuals;

public interface VirtualSportsListener {

    void injectVirtualSports(VirtualSportsFragment fragment);

}
