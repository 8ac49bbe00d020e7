/*
 * Injection hook; Hilt_VirtualsInstantGamesFragment casts its generated component to this type.
 */
package common.fragments.virtuals;

public interface VirtualsInstantGamesListener {

    void injectVirtualsInstantGames(VirtualsInstantGamesFragment fragment);

}
