/*
 * Single-method callback that receives a GenericGamesContainerFragment when it is ready.
 */
package common.fragments;

public interface GamesContainerCallback {
    void onGamesContainerReady(GenericGamesContainerFragment genericGamesContainerFragment);
}
