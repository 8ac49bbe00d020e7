/*
 * Wraps one string, the flag URL in u, behind getCountryFlagUrl and setCountryFlagUrl, and builds
 * a model map for it.
 */
package gr.valdelor.sportsbook.models;

import common.helpers.AppUtils;
import common.models.BaseModelDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class CountryFlagDto extends BaseModelDto {
	String	u;
	
	public String getCountryFlagUrl() {
		return u;
	}
	
	@Override
    public void initModelMap()
    {
        if (mModelMap == null)
        	mModelMap = new HashMap<String, Object>();
        try
        {
	    	// This class's only field is a String, so the loop below has no nested model of its
	    	// own to initialize.
	    	mModelMap = AppUtils.toModelMap(this);
	    	Iterator<Map.Entry<String, Object>> mapIter = mModelMap.entrySet().iterator();
        	while (mapIter.hasNext()) {
        	    Map.Entry<String, Object> kvPair = mapIter.next();
				if ((kvPair.getValue() != null) && (kvPair.getValue() instanceof BaseModelDto)) {
					((BaseModelDto)kvPair.getValue()).initModelMap();
				} else if ((kvPair.getValue() instanceof ArrayList<?>) && (kvPair.getValue() != null)) {
					ArrayList<?> objArray = (ArrayList<?>)kvPair.getValue();
					for (Object obj : objArray) {
						if ( (obj instanceof BaseModelDto))
							((BaseModelDto)obj).initModelMap();
					}
				}
        	}
        	
        } catch (Exception ex) {
        	// A failure is only logged. If toModelMap itself throws, mModelMap keeps the empty
        	// HashMap created above when none existed, or the earlier map otherwise.
        	AppUtils.logError(ex);
        }
    }

	public void setCountryFlagUrl(String countryFlagUrl) {
		this.u = countryFlagUrl;
	}
	
	
}
