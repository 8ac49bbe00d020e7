/*
 * Holds one prize: an amount, a placement, a numeric type with its name, and a value string.
 */
package casino.models;

public class CasinoTournamentPrizeDto
{
    /**
     * The amount is a double starting at 0.0, while the prize value is kept separately as a
     * String.
     */
    private double a = 0.0;
    private String p;
    /**
     * Starts at -1 rather than 0, so a prize whose type was never set can be told apart from type
     * code 0.
     */
    private int pt = -1;
    private String ptn;
    private String pv;

    public double getAmount()
    {
        return a;
    }

    public String getPlacement()
    {
        return p;
    }

    public int getPrizeType()
    {
        return pt;
    }

    public String getPrizeTypeName()
    {
        return ptn;
    }

    public String getPrizeValue()
    {
        return pv;
    }

    public void setAmount(double amount)
    {
        this.a = amount;
    }

    public void setPlacement(String placement)
    {
        this.p = placement;
    }

    public void setPrizeType(int prizeType)
    {
        this.pt = prizeType;
    }

    public void setPrizeTypeName(String prizeTypeName)
    {
        this.ptn = prizeTypeName;
    }

    public void setPrizeValue(String prizeValue)
    {
        this.pv = prizeValue;
    }
}
