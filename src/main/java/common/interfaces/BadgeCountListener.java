/*
 * Callback that receives the new integer value whenever the count it watches changes.
 */
package common.interfaces;

public interface BadgeCountListener {
    void onCountChanged(int count);
}
