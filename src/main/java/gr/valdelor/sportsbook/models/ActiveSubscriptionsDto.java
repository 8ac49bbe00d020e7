/*
 * Wraps the list of subscriptions that PushNotificationHelper.fetchSubscriptions reads through
 * getActiveSubsriptions and sorts into its bet and event maps. Because that list is an ArrayList,
 * initModelMap also builds the model map of each ActiveSubscriptionDto in it, besides filling this
 * object's own mModelMap.
 */
package gr.valdelor.sportsbook.models;

import common.helpers.AppUtils;
import common.models.BaseModelDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ActiveSubscriptionsDto extends BaseModelDto {

	ArrayList<ActiveSubscriptionDto> as;


	public ArrayList<ActiveSubscriptionDto> getActiveSubsriptions(){
		return as;
	}


	@Override
	public void initModelMap() {
		if (mModelMap == null)
			mModelMap = new HashMap<String, Object>();

		try {
			mModelMap = AppUtils.toModelMap(this);
			for (Map.Entry<String, Object> entry : mModelMap.entrySet()) {
				if (entry.getValue() != null &&  entry.getValue() instanceof  BaseModelDto) {
					((BaseModelDto)entry.getValue()).initModelMap();
				} else if(entry.getValue() instanceof  ArrayList && entry.getValue() != null) {
					// A null value fails both instanceof checks, so it is skipped without error.
					for(Object obj : (ArrayList)entry.getValue()){
						if (obj instanceof BaseModelDto)
							((BaseModelDto)obj).initModelMap();
					}
				}
			}

		} catch (Exception e) {
			AppUtils.logException(e);
		}
	}

	public void setActiveSubscriptions(ArrayList<ActiveSubscriptionDto> activeSubscriptions){
		this.as = activeSubscriptions;
	}


}
