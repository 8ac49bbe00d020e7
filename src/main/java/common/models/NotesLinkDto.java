/*
 * Holds a link's title and URL as two strings and builds a property map of itself when
 * initModelMap is called.
 */
package common.models;

import common.helpers.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class NotesLinkDto extends BaseModelDto {
	public String getLinkTitle() {
		return t;
	}

	public String getLinkUrl() {
		return u;
	}

	@Override
	public void initModelMap() {
		if (mModelMap == null) {
			mModelMap = new HashMap<String, Object>();
		}
		try {
			// Replaces whatever map was there, including the empty one just created, so a repeat
			// call builds a new map rather than adding to the old one.
			mModelMap = AppUtils.toModelMap(this);
			Set<Map.Entry<String, Object>> s = mModelMap.entrySet();
			for (Map.Entry<String, Object> me : s) {
				if (me.getValue() != null && me.getValue() instanceof BaseModelDto) {
					((BaseModelDto) me.getValue()).initModelMap();
				} else if (me.getValue() instanceof ArrayList && me.getValue() != null) {
					ArrayList<?> list = (ArrayList<?>) me.getValue();
					for (Object dto : list) {
						// Elements that are not BaseModelDto, such as Strings, are skipped without
						// any error.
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

	public void setLinkTitle(String linkTitle) {
		this.t = linkTitle;
	}

	public void setLinkUrl(String linkUrl) {
		this.u = linkUrl;
	}

	String t;
	String u;
}
