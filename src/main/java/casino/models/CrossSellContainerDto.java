/*
 * Wraps a single cross-sell object. Its initModelMap builds the container's map through
 * AppUtils.toFieldMap. When that map holds the CrossSellDto, it also calls that object's
 * initModelMap, so one call prepares both.
 */
package casino.models;

import common.helpers.AppUtils;
import common.models.BaseModelDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CrossSellContainerDto extends BaseModelDto
{
    private CrossSellDto cs;

    public CrossSellDto getCrossSell()
    {
        return cs;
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
                // A null cs matches neither branch, so the nested map is only built once a
                // cross-sell has been stored.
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
            AppUtils.logException(e);
        }
    }

    /**
     * Despite the get prefix, this overload takes an argument and stores it in cs. It is the only
     * code here that assigns cs, which is otherwise null.
     */
    public void getCrossSell(CrossSellDto crossSell)
    {
        this.cs = crossSell;
    }
}
