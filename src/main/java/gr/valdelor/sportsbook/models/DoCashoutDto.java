/*
 * Holds a cashout amount, id, status string and a list of CashoutErrorDto entries. initModelMap
 * builds mModelMap and then walks the error list, initializing each entry that is a BaseModelDto.
 */
package gr.valdelor.sportsbook.models;

import common.helpers.AppUtils;
import common.models.BaseModelDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class DoCashoutDto extends BaseModelDto {
    /**
     * A boxed Float, so it stays null when never set. Unboxing getCashoutAmount into a float in
     * that case throws a NullPointerException.
     */
    Float a;
    String id;
    String st;
    /**
     * The non-null check skips a null list, and an empty list gives the loop nothing to walk.
     */
    ArrayList<CashoutErrorDto> e;

    public Float getCashoutAmount() {
        return a;
    }

    public String getCashoutId() {
        return id;
    }

    public String getCashoutStatus() {
        return st;
    }

    public ArrayList<CashoutErrorDto> getErrors() {
        return e;
    }

    @Override
    public void initModelMap() {
        if (mModelMap == null)
            mModelMap = new HashMap<String, Object>();
        try {
            mModelMap = AppUtils.toModelMap(this);
            Iterator<Map.Entry<String, Object>> mapIter = mModelMap.entrySet().iterator();
            while (mapIter.hasNext()) {
                Map.Entry<String, Object> kvPair = mapIter.next();
                // Values such as a and st are neither models nor ArrayLists, so they pass through
                // the loop untouched.
                if ((kvPair.getValue() != null) && (kvPair.getValue() instanceof BaseModelDto)) {
                    ((BaseModelDto) kvPair.getValue()).initModelMap();
                } else if ((kvPair.getValue() instanceof ArrayList<?>) && (kvPair.getValue() != null)) {
                    ArrayList<?> objArray = (ArrayList<?>) kvPair.getValue();
                    for (Object obj : objArray) {
                        if ((obj instanceof BaseModelDto))
                            ((BaseModelDto) obj).initModelMap();
                    }
                }
            }

        } catch (Exception ex) {
            AppUtils.logError(ex);
        }
    }

    public void setCashoutAmount(Float cashoutAmount) {
        this.a = cashoutAmount;
    }

    public void setCashoutId(String cashoutId) {
        this.id = cashoutId;
    }

    public void setCashoutStatus(String cashoutStatus) {
        this.st = cashoutStatus;
    }

    public void setErrors(ArrayList<CashoutErrorDto> errors) {
        this.e = errors;
    }
}
