/*
 * Holds betslip settings for a logged-in user: an accept-odds-changes int, a bonus-token client
 * validation flag, a list of BetslipBonusTokenDto and a BetAmountsDto of predefined amounts.
 * initModelMap builds the inherited mModelMap and then recurses. The BetAmountsDto value gets its
 * own initModelMap through the first branch, and each list element gets one through the second if
 * it is a BaseModelDto.
 */
package gr.valdelor.sportsbook.models;

import common.helpers.AppUtils;
import common.models.BaseModelDto;

import gr.valdelor.sportsbook.models.betslip.BetslipBonusTokenDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BetslipLoggedInDataDto extends BaseModelDto {

	int aoc;
	boolean ne;
	ArrayList<BetslipBonusTokenDto> n;
	BetAmountsDto amt;


	public int getAcceptOddsChanges(){
		return aoc;
	}

	public ArrayList<BetslipBonusTokenDto> getBonusTokens(){
		return n;
	}

	public BetAmountsDto getPredefinedAmount(){
		return amt;
	}

	@Override
	public void initModelMap() {
		if (mModelMap == null)
			mModelMap = new HashMap<String, Object>();

		try {
			mModelMap = AppUtils.toModelMap(this);
			for (Map.Entry<String, Object> entry : mModelMap.entrySet()) {
				// A null amt or n fails both checks and is skipped, so a missing predefined amount
				// or token list causes no error here.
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

	public boolean isBonusTokenClientValidation() {
		return ne;
	}

	public void setAcceptOddsChanges(int acceptOddsChanges){
		this.aoc = acceptOddsChanges;
	}

	public void setBonusTokenClientValidation(boolean bonusTokenClientValidation) {
		this.ne = bonusTokenClientValidation;
	}

	public void setBonusTokens(ArrayList<BetslipBonusTokenDto> bonusTokens){
		this.n = bonusTokens;
	}

	public void setPredefinedAmount(BetAmountsDto predefinedAmount){
		this.amt = predefinedAmount;
	}


}
