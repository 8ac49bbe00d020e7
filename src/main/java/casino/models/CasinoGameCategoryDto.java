/*
 * Models a casino game category that can hold child categories and carries popular and favourite
 * flags. initModelMap builds this object's map through AppUtils.toFieldMap, then walks the map's
 * values so that each nested category builds its own map, recursing down the tree.
 */
package casino.models;

import common.helpers.AppUtils;
import common.models.BaseModelDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CasinoGameCategoryDto extends BaseModelDto
{
    /**
     * initModelMap reaches these child categories through its ArrayList branch. The recursion
     * keeps no record of visited nodes, so it expects the nesting to form a tree.
     */
    private ArrayList<CasinoGameCategoryDto> c;
    private String i;
    private String d;
    private boolean p = false;
    private boolean f = false;

    public ArrayList<CasinoGameCategoryDto> getCategories()
    {
        return c;
    }

    public String getId()
    {
        return i;
    }

    public String getName()
    {
        return d;
    }

    @Override
    public void initModelMap()
    {
        if (mModelMap == null) {
            mModelMap = new HashMap<>();
        }
        try {
            // The assignment only happens if toFieldMap returns. If it throws, mModelMap keeps its
            // earlier value, which is the empty map created above when it started null.
            mModelMap = AppUtils.toFieldMap(this);
            for (Map.Entry entry : mModelMap.entrySet()) {
                // A null value matches neither branch and is skipped. A nested BaseModelDto builds
                // its own map through its own override.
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
            // Any Exception is logged and swallowed, so the caller gets no signal. Entries after
            // the failing one are not visited.
            AppUtils.logException(e);
        }
    }

    public boolean isFavourite()
    {
        return f;
    }

    public boolean isPopular()
    {
        return p;
    }

    public void setCategories(ArrayList<CasinoGameCategoryDto> categories)
    {
        this.c = categories;
    }

    public void setFavourite(boolean favourite)
    {
        this.f = favourite;
    }

    public void setId(String id)
    {
        this.i = id;
    }

    public void setName(String name)
    {
        this.d = name;
    }

    public void setPopular(boolean popular)
    {
        this.p = popular;
    }
}
