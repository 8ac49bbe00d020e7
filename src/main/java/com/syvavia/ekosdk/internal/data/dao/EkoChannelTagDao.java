package com.syvavia.ekosdk.internal.data.dao;

import com.syvavia.ekosdk.internal.data.model.EkoChannelTag;

/**
 * The stored tags of channels, one row per channel and tag name; EkoTagDao.update keeps them in step with
 * the channel.
 */
public abstract class EkoChannelTagDao extends EkoTagDao<EkoChannelTag> {
}
