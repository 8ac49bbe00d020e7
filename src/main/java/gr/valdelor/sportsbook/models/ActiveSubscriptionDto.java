/*
 * Holds one active push subscription from the subscriptions fetch. PushNotificationHelper files it
 * in its bet map, keyed by getBetId(), when getNotificationTypeId() is 7, and in its event map,
 * keyed by getEventId(), otherwise. The short fields back the getters and setters, with setD
 * writing the value getDescription reads. initModelMap builds the inherited mModelMap from the
 * object.
 */
package gr.valdelor.sportsbook.models;

import common.helpers.AppUtils;
import common.models.BaseModelDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ActiveSubscriptionDto extends BaseModelDto {

	String ei;
	String bi;
	String n;
	int ti;
	String d;
	String t;


	public String getBetId(){
		return bi;
	}

	public String getDescription(){
		return d;
	}

	public String getEventId(){
		return ei;
	}

	public String getNotificationId(){
		return n;
	}

	public int getNotificationTypeId(){
		return ti;
	}

	public String getTypeName(){
		return t;
	}

	@Override
	public void initModelMap() {
		if (mModelMap == null)
			mModelMap = new HashMap<String, Object>();

		// If toModelMap throws, the exception is only logged, and mModelMap keeps the empty map
		// made above or its earlier value.
		try {
			mModelMap = AppUtils.toModelMap(this);
			for (Map.Entry<String, Object> entry : mModelMap.entrySet()) {
				if (entry.getValue() != null &&  entry.getValue() instanceof  BaseModelDto) {
					((BaseModelDto)entry.getValue()).initModelMap();
				} else if(entry.getValue() instanceof  ArrayList && entry.getValue() != null) {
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

	public void setBetId(String betId){
		this.bi = betId;
	}

	public void setD(String description){
		this.d = description;
	}

	public void setEventId(String eventId){
		this.ei = eventId;
	}

	public void setNotificationId(String notificationId){
		this.n = notificationId;
	}

	public void setNotificationTypeId(int notificationTypeId){
		this.ti = notificationTypeId;
	}

	public void setTypeName(String typeName){
		this.t = typeName;
	}



}
