/*
 * Single-method callback that receives the switch's new checked state.
 */
package common.views.matchcomboswitch;

public interface MatchComboSwitchListener {
    void onSwitchChanged(boolean isChecked);
}
