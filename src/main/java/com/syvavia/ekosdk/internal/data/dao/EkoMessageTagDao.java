package com.syvavia.ekosdk.internal.data.dao;

import com.syvavia.ekosdk.internal.data.model.EkoMessageTag;

/**
 * The stored tags of messages, one row per message and tag name; EkoTagDao.update keeps them in step with
 * the message.
 */
public abstract class EkoMessageTagDao extends EkoTagDao<EkoMessageTag> {
}
