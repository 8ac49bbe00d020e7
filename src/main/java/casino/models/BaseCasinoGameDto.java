/*
 * Holds one casino game's data through plain getters and setters with no checks: a category map, a
 * live flag, a provider number, picture URLs and a portrait split-screen flag.
 */
package casino.models;

import java.util.HashMap;

public class BaseCasinoGameDto
{
    /**
     * setCategoriesIncluded stores the caller's map by reference, so later changes to that map
     * show through getCategoriesIncluded; the field is null until set.
     */
    private HashMap<String, Integer> c;
    private boolean l = false;
    private int p;
    private String au;
    private String aui;
    /**
     * Like l, it starts false, so a game reports no portrait split-screen support unless the
     * setter is called.
     */
    private boolean spss = false;

    public HashMap<String, Integer> getCategoriesIncluded()
    {
        return c;
    }

    public String getNewPictureUrl()
    {
        return aui;
    }

    public String getPictureUrl()
    {
        return au;
    }

    public int getProvider()
    {
        return p;
    }

    public boolean isLive()
    {
        return l;
    }

    public void setCategoriesIncluded(HashMap<String, Integer> categoriesIncluded)
    {
        this.c = categoriesIncluded;
    }

    public void setLive(boolean live)
    {
        this.l = live;
    }

    public void setPictureUrl(String pictureUrl)
    {
        this.au = pictureUrl;
    }

    public void setProvider(int provider)
    {
        this.p = provider;
    }

    public void setSupportsPortraitSplitScreen(boolean portraitSplitScreenSupported)
    {
        this.spss = portraitSplitScreenSupported;
    }

    public boolean supportsPortraitSplitScreen()
    {
        return spss;
    }
}
