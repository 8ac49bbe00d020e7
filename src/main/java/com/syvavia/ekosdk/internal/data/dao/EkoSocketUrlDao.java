package com.syvavia.ekosdk.internal.data.dao;

import com.syvavia.ekosdk.internal.data.model.EkoSocketUrl;

import io.reactivex.f;
import io.reactivex.k;

public abstract class EkoSocketUrlDao {

    public abstract void insert(EkoSocketUrl url);

    public abstract k<EkoSocketUrl> getCurrentSocketUrl();

    public abstract f<EkoSocketUrl> getCurrentSocketUrlFlowable();
}
