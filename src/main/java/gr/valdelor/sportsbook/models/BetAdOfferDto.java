/*
 * Extends BetAdDto with an offer's title, description, button title, URL and article id. Each is
 * kept in a short field read by one getter and written by one setter; b, for example, backs both
 * getDescription and setDescription. initModelMap rebuilds the inherited mModelMap and walks it so
 * that nested models build their own maps. Failures there are logged, never thrown.
 */
package gr.valdelor.sportsbook.models;

import common.helpers.AppUtils;
import common.models.BaseModelDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BetAdOfferDto extends BetAdDto {

	String u;
	String t;
	String b;
	String bt;
	String aid;


	public String getArticleID(){
		return aid;
	}

	public String getButtonTitle(){
		return bt;
	}

	public String getDescription(){
		return b;
	}

	public String getTitle(){
		return t;
	}

	public String getUrl(){
		return u;
	}

	@Override
	public void initModelMap() {
		if (mModelMap == null)
			mModelMap = new HashMap<String, Object>();

		try {
			mModelMap = AppUtils.toModelMap(this);
			for (Map.Entry<String, Object> entry : mModelMap.entrySet()) {
				if (entry.getValue() != null &&  entry.getValue() instanceof  BaseModelDto) {
					((BaseModelDto)entry.getValue()).initModelMap();
				} else if(entry.getValue() instanceof  ArrayList && entry.getValue() != null) {
					// Only elements that are BaseModelDto get initModelMap; other list items are
					// left untouched.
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

	public void setArticleID(String articleId){
		this.aid = articleId;
	}

	public void setButtonTitle(String buttonTitle){
		this.bt = buttonTitle;
	}

	public void setDescription(String description){
		this.b = description;
	}

	public void setTitle(String title){
		this.t = title;
	}

	public void setUrl(String url){
		this.u = url;
	}



}
