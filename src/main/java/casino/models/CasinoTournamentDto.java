/*
 * Holds one casino tournament as a plain data object: identity, texts and URLs, start and end
 * times in millis, flags, prizes, a leaderboard, the user's own status and several nested section
 * objects. Setters store what they are given without checks or copies. Most getters return the
 * stored value as is, or null when it was never set. Two getters differ: the how-to-play section
 * falls back to a fresh empty object, and the refresh interval falls back to -1, so callers of
 * those two need no null check.
 */
package casino.models;

import java.util.ArrayList;
import java.util.List;

public class CasinoTournamentDto
{
    /**
     * a and fea start false, and the ints r and wc start at 0, so an unset tournament reads as
     * inactive and not featured, with no rounds and no winners.
     */
    private boolean a = false;
    private CasinoTournamentAlgorithmDto alg;
    private String dsc;
    private ArrayList<GameDto> eg;
    /**
     * td backs getEndMillis and fd backs getStartMillis; both are long millis and 0 until set.
     */
    private long td;
    private boolean fea = false;
    private String hiw;
    private CasinoTournamentHowToPlayDto htps;
    private String i;
    private String img;
    private ArrayList<CasinoTournamentPlayerInfoDto> l;
    private String d;
    private CasinoTournamentOptInStatusDto ois;
    private ArrayList<CasinoTournamentPrizeDto> p;
    private CasinoTournamentPrizePool pp;
    private String qrd;
    /**
     * A boxed Long, so an unset interval stays null and can be told apart from any real value;
     * getRefreshInterval maps null to -1.
     */
    private Long ri;
    private String rl;
    private String rlh;
    private CasinoTournamentPlayerInfoDto s;
    private String tact;
    private String tac;
    private int r;
    /**
     * Stored as given; nothing here derives it from fd or td, so it only changes when the setter
     * is called.
     */
    private String timeRemainingString;
    private long fd;
    private CasinoTournamentTypeSectionDto tts;
    private int wc;

    public CasinoTournamentAlgorithmDto getAlgorithm()
    {
        return alg;
    }

    public String getDsc()
    {
        return dsc;
    }

    public List<GameDto> getEligibleGames()
    {
        // Returns the stored ArrayList typed as List, so changes made through it reach this
        // tournament's own list.
        return eg;
    }

    public long getEndMillis()
    {
        return td;
    }

    public String getHowItWorksUrl()
    {
        return hiw;
    }

    public CasinoTournamentHowToPlayDto getHowToPlaySection()
    {
        // The fallback object is not stored, so each call while htps is null builds a new one and
        // any changes to it are lost. Once a section is set, the same object is returned on every
        // call.
        return htps == null ? new CasinoTournamentHowToPlayDto() : htps;
    }

    public String getId()
    {
        return i;
    }

    public String getImg()
    {
        return img;
    }

    public ArrayList<CasinoTournamentPlayerInfoDto> getLeaderboard()
    {
        return l;
    }

    public String getName()
    {
        return d;
    }

    public CasinoTournamentOptInStatusDto getOptInStatus()
    {
        return ois;
    }

    public CasinoTournamentPrizePool getPrizePool()
    {
        return pp;
    }

    public ArrayList<CasinoTournamentPrizeDto> getPrizes()
    {
        return p;
    }

    public String getQuickRulesDescription()
    {
        return qrd;
    }

    public Long getRefreshInterval()
    {
        // With ri null, the Long and the int -1 are promoted to long, giving -1L, which is boxed
        // back to Long. With ri set to 30000 the result is 30000. The method never returns null.
        return ri != null ? ri : -1;
    }

    public String getRl()
    {
        return rl;
    }

    public int getRounds()
    {
        return r;
    }

    public String getRulesHtml()
    {
        return rlh;
    }

    public long getStartMillis()
    {
        return fd;
    }

    public String getTermsAndConditionsText()
    {
        return tact;
    }

    public String getTermsAndConditionsUrl()
    {
        return tac;
    }

    public String getTimeRemainingString()
    {
        return timeRemainingString;
    }

    public CasinoTournamentTypeSectionDto getTournamentTypeSection()
    {
        return tts;
    }

    public CasinoTournamentPlayerInfoDto getUserStatus()
    {
        return s;
    }

    public int getWinnersCount()
    {
        return wc;
    }

    public boolean isActive()
    {
        return a;
    }

    public boolean isFeatured()
    {
        return fea;
    }

    public void setActive(boolean active)
    {
        this.a = active;
    }

    public void setAlgorithm(CasinoTournamentAlgorithmDto algorithm)
    {
        this.alg = algorithm;
    }

    public void setDsc(String dsc)
    {
        this.dsc = dsc;
    }

    public void setEligibleGames(ArrayList<GameDto> eligibleGames)
    {
        this.eg = eligibleGames;
    }

    public void setEndMillis(long endMillis)
    {
        this.td = endMillis;
    }

    public void setHowItWorksUrl(String howItWorksUrl)
    {
        this.hiw = howItWorksUrl;
    }

    public void setHowToPlaySection(CasinoTournamentHowToPlayDto howToPlaySection)
    {
        this.htps = howToPlaySection;
    }

    public void setId(String id)
    {
        this.i = id;
    }

    public void setImg(String img)
    {
        this.img = img;
    }

    public void setIsFeatured(boolean featured)
    {
        this.fea = featured;
    }

    public void setLeaderboard(ArrayList<CasinoTournamentPlayerInfoDto> leaderboard)
    {
        this.l = leaderboard;
    }

    public void setName(String name)
    {
        this.d = name;
    }

    public void setOptInStatus(CasinoTournamentOptInStatusDto optInStatus)
    {
        this.ois = optInStatus;
    }

    public void setPrizePool(CasinoTournamentPrizePool prizePool)
    {
        this.pp = prizePool;
    }

    public void setPrizes(ArrayList<CasinoTournamentPrizeDto> prizes)
    {
        this.p = prizes;
    }

    public void setQuickRulesDescription(String quickRulesDescription)
    {
        this.qrd = quickRulesDescription;
    }

    public void setRefreshInterval(Long refreshInterval)
    {
        this.ri = refreshInterval;
    }

    public void setRl(String rulesUrl)
    {
        // The field rl, the getter getRl and this setter's rulesUrl parameter all refer to the
        // same value.
        this.rl = rulesUrl;
    }

    public void setRounds(int rounds)
    {
        this.r = rounds;
    }

    public void setRulesHtml(String rulesHtml)
    {
        this.rlh = rulesHtml;
    }

    public void setStartMillis(long startMillis)
    {
        this.fd = startMillis;
    }

    public void setTermsAndConditionsText(String tact)
    {
        this.tact = tact;
    }

    public void setTermsAndConditionsUrl(String termsAndConditionsUrl)
    {
        this.tac = termsAndConditionsUrl;
    }

    public void setTimeRemainingString(String timeRemainingString)
    {
        this.timeRemainingString = timeRemainingString;
    }

    public void setTournamentTypeSection(CasinoTournamentTypeSectionDto tournamentTypeSection)
    {
        this.tts = tournamentTypeSection;
    }

    public void setUserStatus(CasinoTournamentPlayerInfoDto userStatus)
    {
        this.s = userStatus;
    }

    public void setWinnersCount(int winnersCount)
    {
        this.wc = winnersCount;
    }
}
