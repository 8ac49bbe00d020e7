/*
 * Holds the orchestrator, activity and result for an aborted-ident fragment callback;
 * StartResponseCallback reads its orchestrator and activity to pick the next screen and close that
 * activity.
 */
package de.valvidex.core;

import de.valvidex.core.presentation.base.IDnowBaseActivity;
import de.valvidex.core.presentation.feature.abort.IDnowIdentAbortedFragment;

public final class AbortCallback implements IDnowIdentAbortedFragment.FragmentCallback
{
	public final IDnowOrchestrator orchestrator;
	public final IDnowBaseActivity activity;
	public final IDnowResult       result;

	public AbortCallback (final IDnowOrchestrator orchestrator, final IDnowBaseActivity activity, final IDnowResult result)
	{
		this.orchestrator = orchestrator;
		this.activity = activity;
		this.result = result;
	}
}
