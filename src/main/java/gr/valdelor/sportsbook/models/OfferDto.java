/*
 * Represents one offer with id, title, body text, body image, an offer URL and a boolean read by
 * navigateToMyAccount, each with its own getter and setter. initModelMap converts the offer into
 * mModelMap and cascades into any nested DTO or list entries, of which these scalar fields supply
 * none.
 */
package gr.valdelor.sportsbook.models;

import common.helpers.AppUtils;
import common.models.BaseModelDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class OfferDto extends BaseModelDto {

    String i;
    String t;
    String b;
    String bi;
    String u;
    /**
     * Primitive boolean, so an offer without this value set reports false.
     */
    boolean ma;

    public String getBodyImage() {
        return bi;
    }

    public String getBodyText() {
        return b;
    }

    public String getId() {
        return i;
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

        //Populate map class with current object's fields
        try {
            // The result replaces the placeholder map from the null check rather than adding to
            // it.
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
    /**
     * A plain getter despite its verb-like name: it only returns ma and performs no navigation.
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

    public void setId(String id) {
        this.i = id;
    }

    public void setNavigateToMyAccount(boolean navigateToMyAccountFlag) {
        this.ma = navigateToMyAccountFlag;
    }

    public void setTitle(String title) {
        this.t = title;
    }

    public void setUrlOfOffer(String urlOfOffer) {
        this.u = urlOfOffer;
    }


}
