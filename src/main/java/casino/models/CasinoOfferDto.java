/*
 * Holds one casino offer: text, colour and image strings, an offer type, a target URL, a published
 * time in millis, a calendar flag, and table and tournament ids. It extends BaseModelDto and
 * overrides initModelMap to build its map through AppUtils.toFieldMap. CasinoOfferHomeDto and
 * CasinoOffersDto extend it and repeat the same override without calling super.
 */
package casino.models;

import common.helpers.AppUtils;
import common.models.BaseModelDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CasinoOfferDto extends BaseModelDto
{
    private String a;
    private String bc;
    private String bi;
    private boolean cc;
    /**
     * Kept as a long so millisecond timestamps beyond the int range fit; it is 0 when unset.
     */
    private long dt;
    /**
     * A raw int code with no named values here; it is 0 until setOfferType is called.
     */
    private int ot;
    private String u;
    private String st;
    /**
     * The explicit 0 matches Java's default for int, so an offer without a table reads as table 0,
     * just as an unset tid reads as tournament 0.
     */
    private int ti = 0;
    private String t;
    private int tid;

    public String getAlternative()
    {
        return a;
    }

    public String getBackgroundColor()
    {
        return bc;
    }

    public String getBigImageUrl()
    {
        return bi;
    }

    public int getOfferType()
    {
        return ot;
    }

    public String getOfferUrl()
    {
        return u;
    }

    public long getPublishedMillis()
    {
        return dt;
    }

    public String getSubtitle()
    {
        return st;
    }

    public int getTableId()
    {
        return ti;
    }

    public String getTitle()
    {
        return t;
    }

    public int getTournamentId()
    {
        return tid;
    }

    @Override
    public void initModelMap()
    {
        if (mModelMap == null) {
            mModelMap = new HashMap<>();
        }
        try {
            // None of the fields declared in this class is a BaseModelDto or an ArrayList, so
            // neither branch below matches any of their values.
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
            // A failure is logged and not rethrown. If toFieldMap threw, mModelMap keeps its
            // earlier value, which is the new empty map when it began null.
            AppUtils.logException(e);
        }
    }

    public boolean isCalendar()
    {
        return cc;
    }

    public void setAlternative(String alternative)
    {
        this.a = alternative;
    }

    public void setBackgroundColor(String backgroundColor)
    {
        this.bc = backgroundColor;
    }

    public void setBigImageUrl(String bigImageUrl)
    {
        this.bi = bigImageUrl;
    }

    /**
     * Pairs with isCalendar: the setter keeps the Is prefix, while the field is named cc.
     */
    public void setIsCalendar(boolean isCalendar)
    {
        this.cc = isCalendar;
    }

    public void setOfferType(int offerType)
    {
        this.ot = offerType;
    }

    public void setOfferUrl(String offerUrl)
    {
        this.u = offerUrl;
    }

    public void setPublishedMillis(long publishedMillis)
    {
        this.dt = publishedMillis;
    }

    public void setSubtitle(String subtitle)
    {
        this.st = subtitle;
    }

    public void setTableId(int tableId)
    {
        this.ti = tableId;
    }

    public void setTitle(String title)
    {
        this.t = title;
    }

    public void setTournamentId(int tournamentId)
    {
        this.tid = tournamentId;
    }
}
