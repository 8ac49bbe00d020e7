/*
 * Empty final implementation of ReplayStore that adds no members.
 */
package com.selrinix.sportsbook.replay.data.store;

import com.selrinix.sportsbook.replay.domain.store.ReplayStore;

public final class ReplayStoreImpl implements ReplayStore {

}
