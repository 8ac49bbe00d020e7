/*
 * Looks up the composeView child of an activity and keeps it, logging when there is none.
 */
package gr.valdelor.sportsbook.statistics;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentActivity;

import com.betano.sportsbook.R;

import org.jetbrains.annotations.Nullable;

public final class StatisticsView {
	@Nullable
	public final ComposeView composeView;

	public StatisticsView(@Nullable FragmentActivity activity) {
		// A null activity, or a layout without that id, leaves composeView null, so callers must
		// check it before use.
		this.composeView = activity != null ? (ComposeView) activity.findViewById(R.id.composeView) : null;
		if (composeView == null) {
			com.selrinix.logging.Logger.logInfo(4, "Error",
					"StatisticsView: The activity provided doesn't contain a composeView child");
		}
	}
}
