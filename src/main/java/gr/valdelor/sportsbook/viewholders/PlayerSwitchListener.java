/*
 * Single callback for a switch change, receiving the checked flag plus an optional player and an
 * optional label.
 */
package gr.valdelor.sportsbook.viewholders;

import gr.valdelor.sportsbook.models.danae.Player;

import org.jetbrains.annotations.Nullable;

public interface PlayerSwitchListener {
	void onSwitchCheckedChange(boolean checked, @Nullable Player player, @Nullable String label);
}
