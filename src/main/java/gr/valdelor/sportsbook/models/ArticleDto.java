/*
 * Holds an article's title and body text, backed by t and b through paired getters and setters.
 * initModelMap fills the inherited mModelMap via AppUtils.toModelMap. It then calls initModelMap
 * on any BaseModelDto value, or BaseModelDto element of an ArrayList value, found there, and logs
 * any exception instead of throwing it.
 */
package gr.valdelor.sportsbook.models;

import common.helpers.AppUtils;
import common.models.BaseModelDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ArticleDto extends BaseModelDto {

	String t;
	String b;


	public String getBodyText(){
		return b;
	}

	public String getTitle(){
		return t;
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

	public void setBodyText(String bodyText){
		this.b = bodyText;
	}

	public void setTitle(String title){
		this.t = title;
	}


}
