/*
 * Plugs this app's own drawable resource into the inherited OneSignal notification extender as the
 * icon it uses for notifications.
 */
package gr.valdelor.sportsbook.gcm;

import com.betano.sportsbook.R;

import common.gcm.OneSignalNotificationExtender;

public class OneSignalExtender extends OneSignalNotificationExtender {

	@Override
	protected int getNotificationIcon() {
		return R.drawable.ic_stat_onesignal_default;
	}


}
