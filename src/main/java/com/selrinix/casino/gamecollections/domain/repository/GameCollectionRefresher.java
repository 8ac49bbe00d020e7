/*
 * Single-method contract for triggering a reload of game collections, with no result returned.
 */
package com.selrinix.casino.gamecollections.domain.repository;

public interface GameCollectionRefresher {
    void refresh();
}
