package com.syvavia.ekosdk.internal.data.dao;

import com.syvavia.ekosdk.internal.data.model.EkoCategoryEntity;

/**
 * The stored categories of communities, one row per community and category id;
 * EkoCategoryDao.update keeps them in step with the community.
 */
public abstract class EkoCommunityWithCategoryDao extends EkoCategoryDao<EkoCategoryEntity> {
}
