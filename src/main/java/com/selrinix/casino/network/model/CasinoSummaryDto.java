/*
 * Carries a session summary: bets, winnings and total as floats, and the session duration as a
 * double. The total is stored as given, not computed from bets and winnings, so all three fields
 * can disagree.
 */
package com.selrinix.casino.network.model;

public class CasinoSummaryDto {

    private float b;

    private double ts;

    private float t;

    private float w;
    public float getBets() {
        return b;
    }
    public double getSessionDuration() {
        return ts;
    }
    public float getTotal() {
        return t;
    }
    public float getWinnings() {
        return w;
    }
    public void setBets(float bets) {
        this.b = bets;
    }
    public void setSessionDuration(double sessionDuration) {
        this.ts = sessionDuration;
    }
    public void setTotal(float total) {
        this.t = total;
    }
    public void setWinnings(float winnings) {
        this.w = winnings;
    }
}
