/*
 * Describes one offer with its title, body text, body image, target URL and a flag for sending the
 * user to the account area, plus an on-demand property map. OffersDto keeps a list of these, so
 * its initModelMap can reach each offer's initModelMap through the list branch below.
 */
package common.models;

import common.helpers.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class OfferDto extends BaseModelDto {

	public String getBodyImage() {
		return bi;
	}

	public String getBodyText() {
		return b;
	}

	public String getTitle() {
		return t;
	}

	public String getUrlOfOffer() {
		return u;
	}

	@Override
	public void initModelMap() {
		if (mModelMap == null) {
			mModelMap = new HashMap<String, Object>();
		}
		try {
			// Which keys and values the map holds is decided by AppUtils.toModelMap, not by this
			// class, and the walk below acts only on what it returns.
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

	/**
	 * Only returns the stored flag and has no side effect; it is false until
	 * setNavigateToMyAccount(true) is called.
	 */
	public boolean navigateToMyAccount() {
		return ma;
	}

	public void setBodyImage(String bodyImage) {
		this.bi = bodyImage;
	}

	public void setBodyText(String bodyText) {
		this.b = bodyText;
	}

	public void setNavigateToMyAccount(boolean navigateToMyAccount) {
		this.ma = navigateToMyAccount;
	}

	public void setTitle(String title) {
		this.t = title;
	}

	public void setUrlOfOffer(String urlOfOffer) {
		this.u = urlOfOffer;
	}

	String bi;
	String b;
	boolean ma;
	String t;
	String u;
}
