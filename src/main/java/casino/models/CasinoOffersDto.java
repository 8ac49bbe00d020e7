/*
 * Groups casino offers into home offers and sliding offers, plus a legacy flag, and itself extends
 * the single-offer type. Its initModelMap builds its own map, then uses the ArrayList branch to
 * call initModelMap on each offer in either list, so one call prepares the whole group.
 */
package casino.models;

import common.helpers.AppUtils;
import common.models.BaseModelDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CasinoOffersDto extends CasinoOfferDto
{
    /**
     * The elements are CasinoOfferHomeDto, which extends BaseModelDto through CasinoOfferDto, so
     * the ArrayList branch runs each element's own override.
     */
    private ArrayList<CasinoOfferHomeDto> ho;
    private boolean l = false;
    private ArrayList<CasinoOfferDto> so;

    public ArrayList<CasinoOfferHomeDto> getHomeOffers()
    {
        return ho;
    }

    public boolean getIsLegacy()
    {
        return l;
    }

    public ArrayList<CasinoOfferDto> getSlidingOffers()
    {
        return so;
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
                        // A null list or a null element fails the instanceof check and is skipped;
                        // an empty list makes the loop do nothing.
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
}
