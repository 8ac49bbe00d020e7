/*
 * Holds a list of top banners, each with an action URL, image URL, article id, package name and
 * two int codes for client action and login status. Unlike the other models in this package it
 * does not extend BaseModelDto and has no property map, so data moves only through its getters and
 * setters.
 */
package common.models;

import java.util.ArrayList;

public class SbTopBannersDto {
	public ArrayList<SbTopBannerDto> getSbTopBanners() {
		return sbtb;
	}

	public void setSbTopBanners(ArrayList<SbTopBannerDto> sbTopBanners) {
		this.sbtb = sbTopBanners;
	}

	/**
	 * Null until setSbTopBanners is called; the same list object is stored and returned, with no
	 * copy.
	 */
	private ArrayList<SbTopBannerDto> sbtb;

	/**
	 * Non-static inner class, so each banner has to be created through an enclosing
	 * SbTopBannersDto instance.
	 */
	public class SbTopBannerDto {

		public String getActionUrl() {
			return aurl;
		}

		/**
		 * Returns 0 when never set, and getLoginStatus does the same, since both are plain int
		 * fields.
		 */
		public int getClientAction() {
			return clac;
		}

		public String getImageTopBannerUrl() {
			return iurl;
		}

		public int getLoginStatus() {
			return lst;
		}

		public String getPackageName() {
			return pgnm;
		}

		public String getTopBannerArticleId() {
			return tbai;
		}

		public void setActionUrl(String actionUrl) {
			this.aurl = actionUrl;
		}

		public void setClientAction(int clientAction) {
			this.clac = clientAction;
		}

		public void setImageTopBannerUrl(String imageTopBannerUrl) {
			this.iurl = imageTopBannerUrl;
		}

		public void setLoginStatus(int loginStatus) {
			this.lst = loginStatus;
		}

		public void setPackageName(String packageName) {
			this.pgnm = packageName;
		}

		public void setTopBannerArticleId(String topBannerArticleId) {
			this.tbai = topBannerArticleId;
		}

		private String aurl;
		private int clac;
		private String iurl;
		private int lst;
		private String pgnm;
		private String tbai;
	}
}
