package com.selrinix.sportsbook.replay.domain.store;

// ---------------------------------------------------------
// Store
// ---------------------------------------------------------

public interface ReplayStore {

}
