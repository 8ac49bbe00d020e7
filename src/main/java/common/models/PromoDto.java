/*
 * Holds a promo card's title, subtitle, date, image and more-info URLs and an external-link flag,
 * and builds a property map of itself through initModelMap. The date is kept as a raw String;
 * nothing here parses or checks it.
 */
package common.models;

import common.helpers.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class PromoDto extends BaseModelDto {

	public String getDate() {
		return dt;
	}

	public String getImageUrl() {
		return ui;
	}

	public String getMoreUrl() {
		return um;
	}

	public String getSubtitle() {
		return st;
	}

	public String getTitle() {
		return t;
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
					ArrayList<?> list = (ArrayList<?>) me.getValue();
					for (Object dto : list) {
						if (dto instanceof BaseModelDto) {
							((BaseModelDto) dto).initModelMap();
						}
					}
				}
			}
		} catch (Exception e) {
			// The exception ends the entry loop, so entries after the failing one get no nested
			// initModelMap call; the map keeps what was assigned before the failure.
			AppUtils.logError(e);
		}
	}

	/**
	 * Returns field e; false unless setExternalLink(true) was called.
	 */
	public boolean isExternalLink() {
		return e;
	}

	public void setDate(String date) {
		this.dt = date;
	}

	public void setExternalLink(boolean externalLink) {
		this.e = externalLink;
	}

	public void setImageUrl(String imageUrl) {
		this.ui = imageUrl;
	}

	public void setMoreUrl(String moreUrl) {
		this.um = moreUrl;
	}

	public void setSubtitle(String subtitle) {
		this.st = subtitle;
	}

	public void setTitle(String title) {
		this.t = title;
	}

	/**
	 * Package-private, so classes in common.models can read or write these without going through
	 * the getters or setters.
	 */
	String dt;
	boolean e;
	String ui;
	String um;
	String st;
	String t;
}
