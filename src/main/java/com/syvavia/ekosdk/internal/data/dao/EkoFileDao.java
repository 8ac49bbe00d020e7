/*
 * Declares file lookups by one id or by a list of ids over the shared EkoObjectDao base. Each
 * public method forwards to a package-private abstract Impl method that a subclass implements, and
 * deleteAll stays abstract.
 */
package com.syvavia.ekosdk.internal.data.dao;

import com.syvavia.ekosdk.internal.EkoFileEntity;

import java.util.List;

public abstract class EkoFileDao extends EkoObjectDao<EkoFileEntity> {

    abstract EkoFileEntity getByIdNowImpl(String id);

    @Override
    public EkoFileEntity getByIdNow(String id) {
        return getByIdNowImpl(id);
    }

    abstract List<EkoFileEntity> getByIdsNowImpl(List<String> idsList);

    @Override
    public List<EkoFileEntity> getByIdsNow(List<String> idsList) {
        return getByIdsNowImpl(idsList);
    }

    @Override
    public abstract void deleteAll();
}
