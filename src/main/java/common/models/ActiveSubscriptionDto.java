/*
 * Holds one active subscription's bet, event, notification and type values in plain fields set and
 * read through setters and getters, and builds a property map of itself on request. getModelMap
 * returns null until initModelMap has run, because nothing else here fills the inherited map.
 */
package common.models;

import common.helpers.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ActiveSubscriptionDto extends BaseModelDto {

	public String getBetId() {
		return bi;
	}

	public String getDescription() {
		return d;
	}

	public String getEventId() {
		return ei;
	}

	public String getNotificationId() {
		return n;
	}

	public int getNotificationTypeId() {
		return ti;
	}

	public String getTypeName() {
		return t;
	}

	@Override
	public void initModelMap() {
		// If AppUtils.toModelMap throws, the assignment below never happens, so getModelMap
		// returns this empty map rather than null.
		if (mModelMap == null) {
			mModelMap = new HashMap<String, Object>();
		}
		try {
			mModelMap = AppUtils.toModelMap(this);
			Set<Map.Entry<String, Object>> s = mModelMap.entrySet();
			for (Map.Entry<String, Object> me : s) {
				// Each nested DTO among the map values gets its own initModelMap call and repeats
				// this walk on its own entries, so one call covers any depth of nesting.
				if (me.getValue() != null && me.getValue() instanceof BaseModelDto) {
					((BaseModelDto) me.getValue()).initModelMap();
				} else if (me.getValue() instanceof ArrayList && me.getValue() != null) {
					ArrayList<?> list = (ArrayList<?>) me.getValue();
					for (Object dto : list) {
						if (dto instanceof BaseModelDto) {
							((BaseModelDto) dto).initModelMap();
						}
					}
				}
			}
		} catch (Exception e) {
			AppUtils.logError(e);
		}
	}

	public void setBetId(String betId) {
		this.bi = betId;
	}

	public void setD(String description) {
		this.d = description;
	}

	public void setEventId(String eventId) {
		this.ei = eventId;
	}

	public void setNotificationId(String notificationId) {
		this.n = notificationId;
	}

	public void setNotificationTypeId(int notificationTypeId) {
		this.ti = notificationTypeId;
	}

	public void setTypeName(String typeName) {
		this.t = typeName;
	}

	/**
	 * Package-private fields, so other classes in common.models can read or write them without the
	 * accessors; ti is 0 until a type id is set.
	 */
	String bi;
	String d;
	String ei;
	String n;
	int ti;
	String t;
}
