/*
 * Wraps a list of ActiveSubscriptionDto items and builds a property map that reaches into them.
 * When the list appears as a value in the map, initModelMap calls initModelMap on each element
 * that is a BaseModelDto, so one call prepares the items' maps as well.
 */
package common.models;

import common.helpers.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ActiveSubscriptionsDto extends BaseModelDto {

	public ArrayList<ActiveSubscriptionDto> getActiveSubsriptions() {
		return as;
	}

	@Override
	public void initModelMap() {
		if (mModelMap == null) {
			mModelMap = new HashMap<String, Object>();
		}
		try {
			mModelMap = AppUtils.toModelMap(this);
			Set<Map.Entry<String, Object>> s = mModelMap.entrySet();
			for (Map.Entry<String, Object> me : s) {
				if (me.getValue() != null && me.getValue() instanceof BaseModelDto) {
					((BaseModelDto) me.getValue()).initModelMap();
				} else if (me.getValue() instanceof ArrayList && me.getValue() != null) {
					// Only values whose runtime class is ArrayList or a subclass are walked; an
					// empty list simply leaves the inner loop with nothing to do.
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

	public void setActiveSubscriptions(ArrayList<ActiveSubscriptionDto> activeSubscriptions) {
		this.as = activeSubscriptions;
	}

	/**
	 * Null until setActiveSubscriptions is called; the getter then returns this same list object,
	 * so changes made through it show up here.
	 */
	ArrayList<ActiveSubscriptionDto> as;
}
