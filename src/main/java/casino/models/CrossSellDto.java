/*
 * Holds a cross-sell prompt: a title, button text and a flag that decides whether to show it. It
 * extends BaseModelDto and builds its own map in initModelMap. CrossSellContainerDto's
 * initModelMap calls this for the cross-sell it holds.
 */
package casino.models;

import common.helpers.AppUtils;
import common.models.BaseModelDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CrossSellDto extends BaseModelDto
{
    private String bt;
    /**
     * Starts false, so showCrossSell returns false until setShowCrossSell(true) is called.
     */
    private boolean s = false;
    private String t;

    public String getButtonText()
    {
        return bt;
    }

    public String getTitle()
    {
        return t;
    }

    @Override
    public void initModelMap()
    {
        if (mModelMap == null) {
            mModelMap = new HashMap<>();
        }
        try {
            // None of bt, s or t is a BaseModelDto or an ArrayList, so neither branch below
            // matches their values.
            mModelMap = AppUtils.toFieldMap(this);
            for (Map.Entry entry : mModelMap.entrySet()) {
                if (entry.getValue() != null && entry.getValue() instanceof BaseModelDto) {
                    ((BaseModelDto) entry.getValue()).initModelMap();
                } else if (entry.getValue() instanceof ArrayList && entry.getValue() != null) {
                    // Iterate the ArrayList, only for the case of elements that extend BaseModelDto
                    for (Object arrayListEntry : (ArrayList) entry.getValue()) {
                        if (arrayListEntry instanceof BaseModelDto) {
                            ((BaseModelDto) arrayListEntry).initModelMap();
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Errors are only logged. If toFieldMap throws, mModelMap keeps its earlier value, and
            // a container building this object sees no failure.
            AppUtils.logException(e);
        }
    }

    public void setButtonText(String buttonText)
    {
        this.bt = buttonText;
    }

    public void setShowCrossSell(boolean showCrossSell)
    {
        this.s = showCrossSell;
    }

    public void setTitle(String title)
    {
        this.t = title;
    }

    public boolean showCrossSell()
    {
        return s;
    }
}
