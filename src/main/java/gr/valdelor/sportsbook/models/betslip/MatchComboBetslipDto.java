package gr.valdelor.sportsbook.models.betslip;

/**
 * Adds amount, odds, a full-bet value, live data and a state string to BetslipDto, with getters
 * and setters for each.
 */
public class MatchComboBetslipDto extends BetslipDto {
    private	double		                amount;
    /**
     * Boxed Integer, so getFullBet can return null when it was never set, while the double fields
     * read 0.
     */
    private	Integer                     fullBet;
    private	BetSlipLiveDataDto          ld;
    private	double		                odds;
    private	String		                state;

    public double getAmount() {
        return this.amount;
    }

    public Integer getFullBet() {
        return this.fullBet;
    }

    public BetSlipLiveDataDto getLiveData() {
        return this.ld;
    }

    public double getOdds() {
        return this.odds;
    }

    public String getState() {
        return this.state;
    }

    public void setAmount(double val) {
        this.amount = val;
    }

    public void setFullBet(Integer full) {
        this.fullBet = full;
    }

    public void setLiveData(BetSlipLiveDataDto data) {
        this.ld = data;
    }

    public void setOdds(double var) {
        this.odds = var;
    }

    /**
     * Takes no argument; it copies slipdata into state.
     */
    public void setState() {
        this.state = slipdata;
    }
}
