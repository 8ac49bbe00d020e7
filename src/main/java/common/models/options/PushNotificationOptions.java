/*
 * Bundles the fields for a push-notification request. Each constructor fills a different subset
 * and leaves the other fields null. Four constructors default the priority to 4, while the
 * constructor that takes a priority stores it as passed. The device-token constructor also sets
 * prv to 2. The fields are package-private and have no getters.
 */
package common.models.options;

import java.util.ArrayList;

public class PushNotificationOptions {

    String did;
    Integer p;
    /**
     * The two-string constructor stores its event code here, not in eventId.
     */
    String eid;
    String eventId;
    Integer prv;
    String deviceToken;
    String dn;
    ArrayList<Integer> nids;
    Integer nid;
    ArrayList<String> detail;

    public PushNotificationOptions(String deviceId, String eventCode) {
        this.did = deviceId;
        this.eid = eventCode;
        p = 4;
    }

    public PushNotificationOptions(String deviceToken, String deviceId, Integer priority, String deviceName) {
        // Delegates to the id-and-priority constructor, so the caller's priority is kept rather
        // than the default 4.
        this(deviceId, priority);
        this.deviceToken = deviceToken;
        this.dn = deviceName;
        prv = 2;
    }

    public PushNotificationOptions(String deviceId, Integer priority) {
        this.did = deviceId;
        this.p = priority;
    }

    public PushNotificationOptions(String deviceId, ArrayList<String> detail, Integer notificationId) {
        this.did = deviceId;
        this.nid = notificationId;
        this.detail = detail;
        p = 4;
    }

    public PushNotificationOptions(String deviceId, String eventId, ArrayList<Integer> nids) {
        this.did = deviceId;
        this.nids = nids;
        this.eventId = eventId;
        p = 4;
    }

}
