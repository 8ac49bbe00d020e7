/*
 * Plain team record of four strings, read as flag, group, id and team name, each null until its
 * setter runs. It does not extend BaseModelDto, so it has no initModelMap.
 */
package gr.valdelor.sportsbook.models;

public class TeamDto {
    private String f;
    private String g;
    private String i;
    private String d;

    public String getFlag() {
        return f;
    }

    public String getGroup() {
        return g;
    }

    public String getId() {
        return i;
    }

    public String getTeamName() {
        return d;
    }

    public void setFlag(String flag) {
        this.f = flag;
    }

    public void setGroup(String group) {
        this.g = group;
    }

    public void setId(String id) {
        this.i = id;
    }

    public void setTeamName(String teamName) {
        this.d = teamName;
    }
}
