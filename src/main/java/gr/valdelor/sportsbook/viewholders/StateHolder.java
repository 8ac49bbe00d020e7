package gr.valdelor.sportsbook.viewholders;

import kotlinx.coroutines.flow.StateFlowImpl;

import org.jetbrains.annotations.NotNull;

/**
 * The flow starts with a null value, so readers must handle null until something is set.
 */
public final class StateHolder {

	@NotNull
	public final StateFlowImpl stateFlow = kotlinx.coroutines.flow.d0.a(null);

	// Same flow, exposed for readers
	@NotNull
	public final StateFlowImpl state = stateFlow;
}
