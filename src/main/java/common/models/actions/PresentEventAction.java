/*
 * Ties an event id to a marketing action type and sorts that type into live and marketing cases.
 */
package common.models.actions;

public class PresentEventAction extends MarketingAction {

    private String eid;

    public PresentEventAction(int type, String eventId) {
        this.t = type;
        this.eid = eventId;
    }

    public String getEventId() {
        return eid;
    }

    /**
     * Type 16 is both live and marketing, because isMarketing also accepts it.
     */
    public boolean isLive() {
        return t == 10 ||
                t == 16;
    }

    public boolean isMarketing() {
        return t == 15 ||
                t == 16;
    }

    public void setEventId(String eventId) {
        this.eid = eventId;
    }
}
