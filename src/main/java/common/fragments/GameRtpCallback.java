/*
 * Single-method callback that receives a GameRTPFragment when it is ready.
 */
package common.fragments;

public interface GameRtpCallback {
    void onGameRtpReady(GameRTPFragment gameRTPFragment);
}
