/*
 * Single-method callback that receives a GenericGameFragment when it is ready.
 */
package common.fragments;

public interface GenericGameCallback {
    void onGenericGameReady(GenericGameFragment genericGameFragment);
}
