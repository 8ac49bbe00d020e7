/*
 * Holds three amount values and an auto-amount flag, read and written through getAmount1 to
 * getAmount3 and getAutoAmount/setAutoAmount. BetslipLoggedInDataDto carries one as its predefined
 * amount, and its initModelMap calls this initModelMap because the value is a BaseModelDto. Fields
 * no code assigns keep their defaults of 0.0 and false.
 */
package gr.valdelor.sportsbook.models;

import common.helpers.AppUtils;
import common.models.BaseModelDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BetAmountsDto extends BaseModelDto {

	boolean au;
	double a1;
	double a2;
	double a3;


	public double getAmount1(){
		return a1;
	}

	public double getAmount2(){
		return a2;
	}

	public double getAmount3(){
		return a3;
	}

	public boolean getAutoAmount(){
		return au;
	}

	@Override
	public void initModelMap() {
		if (mModelMap == null)
			mModelMap = new HashMap<String, Object>();

		// An exception here is logged and leaves mModelMap as the map set above.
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

	public void setAmount1(double amount1){
		this.a1 = amount1;
	}

	public void setAmount2(double amount2){
		this.a2 = amount2;
	}

	public void setAmount3(double amount3){
		this.a3 = amount3;
	}

	public void setAutoAmount(boolean autoAmount){
		this.au = autoAmount;
	}



}
