/*
 * Turns TabLayout selection events into a callback that receives the selected tab's position;
 * reselect and unselect events do nothing.
 */
package gr.valdelor.sportsbook.viewholders;

import com.google.android.material.tabs.TabLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {

	public final Function1<Integer, Unit> callback;

	public TabSelectionListener(Function1<? super Integer, Unit> callback) {
		this.callback = (Function1<Integer, Unit>) callback;
	}

	@Override
	public final void onTabReselected(TabLayout.Tab tab) {
	}

	@Override
	public final void onTabSelected(TabLayout.Tab tab) {
		// A null tab, or one whose position is -1 (not attached to a layout), is dropped, so the
		// callback only ever gets a valid index.
		if (tab != null && tab.getPosition() != -1) {
			this.callback.invoke(Integer.valueOf(tab.getPosition()));
		}
	}

	@Override
	public final void onTabUnselected(TabLayout.Tab tab) {
	}
}
