package gr.valdelor.sportsbook.models;

import common.helpers.AppUtils;
import common.models.BaseModelDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Base of the bet ads (offers, virtuals, donations, bets of the day); subclasses add their own
 * fields and may extend the model map built here.
 */
public class BetAdDto extends BaseModelDto {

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
}
