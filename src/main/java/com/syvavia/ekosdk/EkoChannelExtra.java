package com.syvavia.ekosdk;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

/**
 * The local state of one channel (a row of the "channel_extra" table, keyed by channel id, with the
 * columns UserDatabase_Impl creates): its read status and the segments read and last mentioned up
 * to. A new row has no read status yet and has read nothing.
 */
public class EkoChannelExtra extends EkoObject {

    private String channelId;

    private EkoChannelReadStatus readStatus;

    private int localReadToSegment;

    private int localLastMentionedSegment;

    public EkoChannelExtra(String channelId) {
        this.channelId = channelId;
    }

    @Override
    public String getId() {
        return channelId;
    }

    public String getChannelId() {
        return channelId;
    }

    public EkoChannelReadStatus getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(EkoChannelReadStatus readStatus) {
        this.readStatus = readStatus;
    }

    public int getLocalReadToSegment() {
        return localReadToSegment;
    }

    public void setLocalReadToSegment(int localReadToSegment) {
        this.localReadToSegment = localReadToSegment;
    }

    public int getLocalLastMentionedSegment() {
        return localLastMentionedSegment;
    }

    public void setLocalLastMentionedSegment(int localLastMentionedSegment) {
        this.localLastMentionedSegment = localLastMentionedSegment;
    }

    @Override
    public boolean equals(Object o) {
        if (super.equals(o)) {
            EkoChannelExtra that = (EkoChannelExtra) o;
            return Objects.equal(readStatus, that.readStatus)
                    && localReadToSegment == that.localReadToSegment
                    && localLastMentionedSegment == that.localLastMentionedSegment;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(super.hashCode(), readStatus, localReadToSegment, localLastMentionedSegment);
    }

    @Override
    protected String internalToString(MoreObjects.ToStringHelper helper) {
        return super.internalToString(helper
                .add("readStatus", readStatus)
                .add("localReadToSegment", localReadToSegment)
                .add("localLastMentionedSegment", localLastMentionedSegment));
    }
}
