/*
 * Mutable holder for a jackpot winner record: username, event title, amount, currency and a long
 * expiration value, each with its own getter and setter. initModelMap copies the object into
 * mModelMap and then walks the entries for nested DTOs or lists. None of these field types is a
 * DTO or an ArrayList, so the cascade has nothing of this class's own to descend into.
 */
package gr.valdelor.sportsbook.models;

import common.helpers.AppUtils;
import common.models.BaseModelDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class JackPotWinnerDto extends BaseModelDto {

    String u;
    String e;
    /**
     * Kept as a double, so amounts such as 0.1 are stored in binary floating point and may not be
     * exact; this class does no rounding.
     */
    double a;
    String cr;
    /**
     * A primitive long, so an unset value reads as 0 rather than null.
     */
    long dt;

    public double getAmount() {
        return a;
    }

    public String getCurrency() {
        return cr;
    }

    public String getEventTitle() {
        return e;
    }

    public long getExpirationDate() {
        return dt;
    }

    public String getUsername() {
        return u;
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
    public void setAmount(double amount) {
        this.a = amount;
    }

    public void setCurrency(String currency) {
        this.cr = currency;
    }

    public void setEventTitle(String eventTitle) {
        this.e = eventTitle;
    }

    public void setExpirationDate(long expirationDate) {
        this.dt = expirationDate;
    }

    public void setUsername(String username) {
        this.u = username;
    }


}
