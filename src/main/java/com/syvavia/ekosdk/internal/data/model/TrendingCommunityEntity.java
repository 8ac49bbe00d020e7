package com.syvavia.ekosdk.internal.data.model;

import com.syvavia.ekosdk.EkoObject;

/**
 * A community listed as trending: a row of the "trending_community" table, keyed by community id (the
 * columns UserDatabase_Impl creates; the times, equality and text come from EkoObject).
 */
public class TrendingCommunityEntity extends EkoObject {

    private String communityId;

    @Override
    public String getId() {
        return communityId;
    }

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }
}
