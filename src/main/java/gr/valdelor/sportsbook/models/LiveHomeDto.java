/*
 * Groups two lists, one of BetAdDto and one of SportDto, each with its own getter and setter.
 * initModelMap builds mModelMap for this object and then walks list entries, calling initModelMap
 * on any element that is a BaseModelDto. Lists are walked one level deep only.
 */
package gr.valdelor.sportsbook.models;

import common.helpers.AppUtils;
import common.models.BaseModelDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LiveHomeDto extends BaseModelDto {

    /**
     * The getters return these lists exactly as stored, null included.
     */
    ArrayList<BetAdDto> b;
    ArrayList<SportDto> l;


    public ArrayList<BetAdDto> getBetsOfDay() {
        return b;
    }
    public ArrayList<SportDto> getLiveEvents() {
        return l;
    }

    @Override
    public void initModelMap() {
        if (mModelMap == null) {
            mModelMap = new HashMap<String, Object>();
        }

        //Populate map class with current object's fields
        try {
            mModelMap = AppUtils.toModelMap(this);
            for (Map.Entry<String, Object> entry : mModelMap.entrySet()) {
                if (entry.getValue() != null && entry.getValue() instanceof BaseModelDto) {
                    ((BaseModelDto)entry.getValue()).initModelMap();
                } else if (entry.getValue() instanceof ArrayList && entry.getValue() != null) {
                    // An ArrayList found inside one of these lists is not a BaseModelDto, so it is
                    // not descended into here.
                    for (Object item : (ArrayList) entry.getValue()) {
                        if (item instanceof BaseModelDto) {
                            ((BaseModelDto) item).initModelMap();
                        }
                    }
                }
            }
        } catch (Exception ex) {
            AppUtils.logException(ex);
        }
    }
    public void setBetsOfDay(ArrayList<BetAdDto> betsOfDay) {
        this.b = betsOfDay;
    }
    public void setLiveEvents(ArrayList<SportDto> liveEvents) {
        this.l = liveEvents;
    }

}
