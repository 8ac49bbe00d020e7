/*
 * Wraps a success flag, a message and a raw list of NewMissionDto items. getMissionsList hands
 * that raw list to MissionModel.Companion.parseMissionArrayToModel and returns its result, so
 * callers see MissionModel objects rather than the stored items. initModelMap maps this object and
 * cascades into any DTO or list entries the map holds.
 */
package gr.valdelor.sportsbook.models;

import common.helpers.AppUtils;
import common.models.BaseModelDto;

import gr.valdelor.sportsbook.models.missions.MissionModel;
import gr.valdelor.sportsbook.models.missions.NewMissionDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MissionArrayHolderDto extends BaseModelDto {

    private boolean s;
    private String d;
    private ArrayList<NewMissionDto> avm;

    public String getMessage() {
        return d;
    }

    /**
     * The conversion runs on every call with no caching, so repeated calls repeat the work. This
     * class has no setter for avm.
     */
    public ArrayList<MissionModel> getMissionsList() {
        return MissionModel.Companion.parseMissionArrayToModel(avm);
    }

    public boolean hasSucceeded() {
        return s;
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
    public void setMessage(String message) {
        this.d = message;
    }

    /**
     * Writes s, the same flag hasSucceeded returns.
     */
    public void setSucceded(boolean succeded) {
        this.s = succeded;
    }

}
