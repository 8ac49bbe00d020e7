/*
 * Describes one tournament prize: an amount, a placement string, a numeric prize type with its
 * name, and a prize value string. Each accessor passes one field through unchanged.
 */
package com.selrinix.casino.network.model;

public class CasinoTournamentPrizeDto {

    private double a;

    /**
     * Starts at -1, so getPrizeType returns -1 until setPrizeType runs, whereas the amount starts
     * at 0.0.
     */
    private int pt = -1;

    private String p;

    private String ptn;

    private String pv;
    public double getAmount() {
        return a;
    }

    public String getPlacement() {
        return p;
    }
    public int getPrizeType() {
        return pt;
    }
    public String getPrizeTypeName() {
        return ptn;
    }
    public String getPrizeValue() {
        return pv;
    }
    public void setAmount(double amount) {
        this.a = amount;
    }
    public void setPlacement(String placement) {
        this.p = placement;
    }
    public void setPrizeType(int prizeType) {
        this.pt = prizeType;
    }
    public void setPrizeTypeName(String prizeTypeName) {
        this.ptn = prizeTypeName;
    }
    public void setPrizeValue(String prizeValue) {
        this.pv = prizeValue;
    }
}
