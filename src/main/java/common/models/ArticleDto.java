/*
 * Carries an article's title and body text as strings and turns itself into a property map through
 * initModelMap, which must run before getModelMap returns anything but null.
 */
package common.models;

import common.helpers.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ArticleDto extends BaseModelDto {

	public String getBodyText() {
		return b;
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
			// Any exception from building or walking the map ends up here and is only logged, so
			// callers get no signal that the map or a nested one may be incomplete.
			AppUtils.logError(e);
		}
	}

	public void setBodyText(String bodyText) {
		this.b = bodyText;
	}

	public void setTitle(String title) {
		this.t = title;
	}

	String b;
	String t;
}
