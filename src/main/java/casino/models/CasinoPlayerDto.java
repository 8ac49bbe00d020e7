/*
 * Holds one player's standing: a name, a position, points and a winner flag, through plain
 * accessors.
 */
package casino.models;

public class CasinoPlayerDto
{
    private String n;
    private int p;
    /**
     * Points are kept as a String, exactly as set. The int p holds the position and is 0 until
     * set.
     */
    private String pts;
    private boolean w = false;

    public String getName()
    {
        return n;
    }

    public String getPoints()
    {
        return pts;
    }

    public int getPosition()
    {
        return p;
    }

    public boolean isWinner()
    {
        return w;
    }

    public void setName(String name)
    {
        this.n = name;
    }

    public void setPoints(String points)
    {
        this.pts = points;
    }

    public void setPosition(int position)
    {
        this.p = position;
    }

    public void setWinner(boolean winner)
    {
        this.w = winner;
    }
}
