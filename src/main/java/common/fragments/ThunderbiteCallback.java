/*
 * Single-method callback that receives a ThunderbiteFragment when it is ready.
 */
package common.fragments;

public interface ThunderbiteCallback {
    void onThunderbiteReady(ThunderbiteFragment thunderbiteFragment);
}
