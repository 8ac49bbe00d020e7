/*
 * Holds a list of OfferDto items plus a boolean read by requireLogin. initModelMap maps this
 * object and then runs initModelMap on each list element that is a BaseModelDto, so one call on
 * the container can also prepare the offer maps.
 */
package gr.valdelor.sportsbook.models;

import common.helpers.AppUtils;
import common.models.BaseModelDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class OffersDto extends BaseModelDto {

    ArrayList<OfferDto> o;
    boolean rl;
    public ArrayList<OfferDto> getOffers() {
        return o;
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
                        // OfferDto extends BaseModelDto, so each non-null offer in the list passes
                        // this test.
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
    /**
     * Returns rl as stored; an unset primitive boolean reads as false.
     */
    public boolean requireLogin() {
        return rl;
    }

    public void setOffers(ArrayList<OfferDto> offers) {
        this.o = offers;
    }

    public void setRequireLogin(boolean loginRequired) {
        this.rl = loginRequired;
    }

}
