/*
 * Holds one sport as a mutable model: ids and names, a virtual flag, market sort order, its live
 * events, rendering options, an event count and an optional display name, each behind a plain
 * getter and setter. The copy constructor builds a new events list filled with clones of the
 * source events, so editing the copy's events leaves the source alone. The market sort list and
 * rendering options, by contrast, are the same objects in both instances.
 */
package gr.valdelor.sportsbook.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinix.sportsbook.network.model.MarketSortDto;
import com.selrinix.sportsbook.network.model.RenderingOptionsDto;

import gr.valdelor.sportsbook.models.events.LiveEventDto;

import java.util.ArrayList;

public class SportDto {

    String i;
    String d;
    String u;
    boolean v;
    ArrayList<MarketSortDto> ms;
    ArrayList<LiveEventDto> e;
    private RenderingOptionsDto ro;
    /**
     * Stored on its own and never derived from e, so it can differ from the size of the events
     * list.
     */
    private int numOfEvents;
    @Nullable String dn;

    public String getDescription() {
        return u;
    }

    /**
     * May be null when the payload has no events; the copy constructor gives an empty list for a
     * source like that.
     */
    @Nullable
    public ArrayList<LiveEventDto> getEvents()
    {
        return e;
    }

    public ArrayList<MarketSortDto> getMarketSortList()
    {
        return ms;
    }

    public int getNumOfEvents()
    {
        return numOfEvents;
    }

    public RenderingOptionsDto getRenderingOptions() {
        return ro;
    }

    /**
     * Never returns null: an unset display name comes back as an empty string.
     */
    public @NonNull
    String getSportDisplayName() {
        if (dn == null) {
            return "";
        } else {
            return dn;
        }
    }

    public String getSportId()
    {
        return i;
    }

    public String getSportName()
    {
        return d;
    }

    public boolean isVirtual()
    {
        return v;
    }

    public void setDescription(String description) {
        this.u = description;
    }

    public void setEvents(ArrayList<LiveEventDto> events)
    {
        this.e = events;
    }

    public void setIsVirtual(boolean virtualSport)
    {
        this.v = virtualSport;
    }

    public void setMarketSortList(ArrayList<MarketSortDto> marketSortList)
    {
        this.ms = marketSortList;
    }

    public void setNumOfEvents(int numOfEvents)
    {
        this.numOfEvents = numOfEvents;
    }

    public void setRenderingOptions(RenderingOptionsDto renderingOptions) {
        this.ro = renderingOptions;
    }

    public void setSportDisplayName(@NonNull String sportDisplayName) {
        this.dn = sportDisplayName;
    }

    public void setSportId(String sportId)
    {
        this.i = sportId;
    }

    public void setSportName(String sportName)
    {
        this.d = sportName;
    }

    public SportDto(SportDto sportModel)
    {
        this.i = sportModel.getSportId();
        this.d = sportModel.getSportName();
        this.u = sportModel.getDescription();
        this.v = sportModel.v;
        // This is the same list object as the source's, so changes to it show in both instances.
        this.ms = sportModel.getMarketSortList();
        this.e = new ArrayList<>();
        // A source with no event list leaves this list empty.
        if (sportModel.getEvents() != null)
        {
            for (LiveEventDto liveEventModel : sportModel.getEvents())
            {
                this.e.add(liveEventModel.clone());
            }
        }
        this.ro = sportModel.getRenderingOptions();
        this.numOfEvents = sportModel.getNumOfEvents();
        // Passes through the getter, so a null source display name becomes an empty string here.
        this.dn = sportModel.getSportDisplayName();
    }

    /**
     * Leaves every field at its Java default, so getEvents returns null until setEvents is called.
     */
    public SportDto()
    {
        super();
    }
}
