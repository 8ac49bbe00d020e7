/*
 * Groups a list of OfferDto with a login-required flag. initModelMap builds this object's map and,
 * for an ArrayList value, calls initModelMap on each OfferDto element, so the offers get their
 * maps in the same pass.
 */
package common.models;

import common.helpers.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class OffersDto extends BaseModelDto {

	public ArrayList<OfferDto> getOffers() {
		return o;
	}

	@Override
	public void initModelMap() {
		if (mModelMap == null) {
			mModelMap = new HashMap<String, Object>();
		}
		try {
			// The map is replaced outright, so calling initModelMap again rebuilds this map and
			// those of the offers rather than merging into the old ones.
			mModelMap = AppUtils.toModelMap(this);
			Set<Map.Entry<String, Object>> s = mModelMap.entrySet();
			for (Map.Entry<String, Object> me : s) {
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

	public boolean requireLogin() {
		return rl;
	}

	public void setOffers(ArrayList<OfferDto> offers) {
		this.o = offers;
	}

	public void setRequireLogin(boolean requireLogin) {
		this.rl = requireLogin;
	}

	/**
	 * Null until setOffers is called; the getter and setter share this one list reference with
	 * callers.
	 */
	ArrayList<OfferDto> o;
	/**
	 * Returned by requireLogin; false when never set.
	 */
	boolean rl;
}
