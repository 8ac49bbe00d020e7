/*
 * Holds the bets of a cashout response together with a permanent error string, read through
 * getBets and getPermanentError. initModelMap fills the inherited mModelMap from the object. It
 * also gives each BaseModelDto value, and each BaseModelDto element of an ArrayList value such as
 * the bet list, its own model map.
 */
package gr.valdelor.sportsbook.models;

import common.helpers.AppUtils;
import common.models.BaseModelDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CashoutDto extends BaseModelDto {

    ArrayList<BetDto> b;
    String e;


    public ArrayList<BetDto> getBets() {
        return b;
    }

    public String getPermanentError() {
        return e;
    }

    @Override
    public void initModelMap() {
		if (mModelMap == null)
			mModelMap = new HashMap<>();
		
		try {
			mModelMap = AppUtils.toModelMap(this);
			for (Map.Entry<String, Object> entry : mModelMap.entrySet()) {
				if (entry.getValue() != null &&  entry.getValue() instanceof  BaseModelDto) {
					((BaseModelDto)entry.getValue()).initModelMap();
                }
                else if(entry.getValue() instanceof  ArrayList && entry.getValue() != null)
                {
                    for(Object obj : (ArrayList) entry.getValue()){
                        if (obj instanceof BaseModelDto)
                            ((BaseModelDto)obj).initModelMap();
                    }
                }
            }
        }
        catch (Exception e) {
			AppUtils.logException(e);
		}
    }

    public void setBets(ArrayList<BetDto> bets) {
        this.b = bets;
    }

    public void setPermanentError(String permanentError) {
        this.e = permanentError;
    }
}
