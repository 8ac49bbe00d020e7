package de.valvidex.core;

import de.valvidex.core.data.dto.api.IDnowBaseResponse;
import de.valvidex.core.domain.network.IDnowRestRequestFramework;

/**
 * Callback for requests whose outcome must not change the UI: success, HTTP failure and network
 * errors are all ignored.
 */
public final class NoOpCallback implements IDnowRestRequestFramework.DataCallBack<IDnowBaseResponse>
{
	@Override
	public final void onResponse (final IDnowBaseResponse response)
	{
		//we explicitly want to do nothing here - no visual action at all
	}

	@Override
	public final void onFailed (final int response)
	{
		//we explicitly want to do nothing here - no visual action at all
	}

	@Override
	public final void onNetworkError ()
	{
		//we explicitly want to do nothing here - no visual action at all
	}
}
