/*
 * Request options for a cashout status check, bundling a bet id, a cashout id and an amount. All
 * three are set through the constructor and can be changed through the setters.
 */
package gr.valdelor.sportsbook.models.options;

public class CashoutStatusOptions {
    String betId;
    String cashoutId;
    /**
     * Stored as a float, so amounts carry single-precision rounding.
     */
    float amount;

    public CashoutStatusOptions(String betId, String cashoutId, float amount) {
        this.betId = betId;
        this.cashoutId = cashoutId;
        this.amount = amount;
    }

    public float getAmount() {
        return amount;
    }

    public String getBetId() {
        return betId;
    }

    public String getCashoutId() {
        return cashoutId;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setBetId(String betId) {
        this.betId = betId;
    }

    public void setCashoutId(String cashoutId) {
        this.cashoutId = cashoutId;
    }
}
