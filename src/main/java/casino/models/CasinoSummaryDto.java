/*
 * Holds a summary of bets, winnings, a total and a session duration, all starting at zero.
 */
package casino.models;

public class CasinoSummaryDto
{
    private float b = 0;
    private float w = 0;
    /**
     * Only the duration is a double; the other three values are floats, so they carry float
     * rounding.
     */
    private double ts = 0;
    private float t = 0;

    public float getBets()
    {
        return b;
    }

    public double getSessionDuration()
    {
        return ts;
    }

    public float getTotal()
    {
        return t;
    }

    public float getWinnings()
    {
        return w;
    }

    public void setBets(float bets)
    {
        this.b = bets;
    }

    public void setSessionDuration(double sessionDuration)
    {
        this.ts = sessionDuration;
    }

    public void setTotal(float total)
    {
        this.t = total;
    }

    public void setWinnings(float winnings)
    {
        this.w = winnings;
    }
}
