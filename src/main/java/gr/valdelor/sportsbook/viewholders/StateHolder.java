/*
 * Holds one MutableStateFlow starting at null. Both public fields point to that same flow, so a
 * value written through either is seen by readers of both.
 */
package gr.valdelor.sportsbook.viewholders;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.jetbrains.annotations.NotNull;

public final class StateHolder {

	@NotNull
	public final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(null);

	// Same flow, exposed for readers
	@NotNull
	public final MutableStateFlow state = stateFlow;
}
