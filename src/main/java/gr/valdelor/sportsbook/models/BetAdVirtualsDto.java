/*
 * Extends BetAdDto with the media of a virtuals ad. The field names do not follow the getter
 * names, so check the mapping before renaming anything: cbd backs the title, iu the logo URL, bu
 * the action URL and vu the video URL.
 */
package gr.valdelor.sportsbook.models;

import common.helpers.AppUtils;
import common.models.BaseModelDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BetAdVirtualsDto extends BetAdDto {

	String cbd;
	String iu;
	String bu;
	String vu;


	public String getActionUrl(){
		return bu;
	}

	public String getLogoUrl(){
		return iu;
	}

	public String getTitle(){
		return cbd;
	}

	public String getVideoUrl(){
		return vu;
	}

	@Override
	public void initModelMap() {
		if (mModelMap == null)
			mModelMap = new HashMap<String, Object>();

		// An exception from toModelMap or from a nested initModelMap ends the walk, leaving the
		// remaining entries unvisited, and is only logged.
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

	public void setActionUrl(String actionUrl){
		this.bu = actionUrl;
	}

	public void setLogoUrl(String logoUrl){
		this.iu = logoUrl;
	}

	public void setTitle(String title){
		this.cbd = title;
	}

	public void setVideoUrl(String videoUrl){
		this.vu = videoUrl;
	}



}
