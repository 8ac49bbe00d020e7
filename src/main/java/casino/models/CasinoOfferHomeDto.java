/*
 * Extends a casino offer with body text and a button label. It replaces the parent's initModelMap
 * with an identical body instead of calling super, so AppUtils.toFieldMap receives this home-offer
 * object.
 */
package casino.models;

import common.helpers.AppUtils;
import common.models.BaseModelDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CasinoOfferHomeDto extends CasinoOfferDto
{
    /**
     * Neither b nor bl is a BaseModelDto or an ArrayList, so neither branch of initModelMap
     * matches them; both stay null until set.
     */
    private String b;
    private String bl;

    public String getBodyText()
    {
        return b;
    }

    public String getButtonLabel()
    {
        return bl;
    }

    @Override
    public void initModelMap()
    {
        if (mModelMap == null) {
            mModelMap = new HashMap<>();
        }
        try {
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
            // Logged and swallowed as in the parent, so a failed build leaves mModelMap as it was
            // before the call.
            AppUtils.logException(e);
        }
    }

    public void setBodyText(String bodyText)
    {
        this.b = bodyText;
    }

    public void setButtonLabel(String buttonLabel)
    {
        this.bl = buttonLabel;
    }
}
