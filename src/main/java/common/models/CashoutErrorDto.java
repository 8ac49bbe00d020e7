/*
 * Describes a failed cashout with an error code and text, the minimum and requested amounts, and
 * the affected selection ids, plus a property map built on demand by initModelMap. The amounts are
 * boxed Float values, so they stay null when never set.
 */
package common.models;

import common.helpers.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class CashoutErrorDto extends BaseModelDto {

	public String getErrorCode() {
		return i;
	}

	public String getErrorDescription() {
		return d;
	}

	/**
	 * Returns null when no amount was set; unboxing the result into a primitive float would then
	 * throw NullPointerException.
	 */
	public Float getMinimumCashoutAmount() {
		return ma;
	}

	public Float getRequestedCashoutAmount() {
		return amo;
	}

	public ArrayList<String> getSelectionIds() {
		return sln;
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
					// For the selection id list this branch walks Strings, none of which is a
					// BaseModelDto, so nothing recurses from it.
					ArrayList<?> list = (ArrayList<?>) me.getValue();
					for (Object dto : list) {
						if (dto instanceof BaseModelDto) {
							((BaseModelDto) dto).initModelMap();
						}
					}
				}
			}
		} catch (Exception e) {
			AppUtils.logError(e);
		}
	}

	public void setErrorCode(String errorCode) {
		this.i = errorCode;
	}

	public void setErrorDescription(String errorDescription) {
		this.d = errorDescription;
	}

	public void setMinimumCashoutAmount(Float minimumCashoutAmount) {
		this.ma = minimumCashoutAmount;
	}

	public void setRequestedCashoutAmount(Float requestedCashoutAmount) {
		this.amo = requestedCashoutAmount;
	}

	public void setSelectionIds(ArrayList<String> selectionIds) {
		this.sln = selectionIds;
	}

	String i;
	String d;
	Float ma;
	Float amo;
	/**
	 * The setter stores and the getter returns this same list reference, so a change made through
	 * either is seen by both.
	 */
	ArrayList<String> sln;
}
