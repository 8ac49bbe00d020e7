/*
 * Holds the serialized fields of a casino game under short names: included categories, two picture
 * URLs, a provider number, a live flag and portrait split-screen support. Each public accessor
 * reads or writes one field directly, with no checks or defaults. The new-picture URL can only be
 * read here, because no setter assigns it.
 */
package com.selrinix.casino.network.model;

import java.util.HashMap;

public class BaseCasinoGameDto {

    /**
     * Maps category string keys to integers; the getter and setter share this map reference, so
     * changes made by a caller show up in the DTO.
     */
    private HashMap<String, Integer> c;

    private String aui;

    private String au;

    private int p;

    private boolean l;

    private boolean spss;

    public HashMap<String, Integer> getCategoriesIncluded() {
        return c;
    }
    public String getNewPictureUrl() {
        return aui;
    }
    public String getPictureUrl() {
        return au;
    }
    public int getProvider() {
        return p;
    }
    public boolean isLive() {
        return l;
    }
    public void setCategoriesIncluded(HashMap<String, Integer> categoriesIncluded) {
        this.c = categoriesIncluded;
    }
    public void setLive(boolean live) {
        this.l = live;
    }
    public void setPictureUrl(String pictureUrl) {
        this.au = pictureUrl;
    }
    public void setProvider(int provider) {
        this.p = provider;
    }

    public boolean supportsPortraitSplitScreen() {
        return spss;
    }

    public void setSupportsPortraitSplitScreen(boolean supportsPortraitSplitScreen) {
        this.spss = supportsPortraitSplitScreen;
    }
}
