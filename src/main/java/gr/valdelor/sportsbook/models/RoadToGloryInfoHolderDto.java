/*
 * Wraps a single RoadToGloryInfoDto made of two flags, two ints and a URL string. Unlike PromoDto,
 * neither class extends BaseModelDto, so there is no initModelMap step.
 */
package gr.valdelor.sportsbook.models;

public class RoadToGloryInfoHolderDto {
    private RoadToGloryInfoDto i;

    public RoadToGloryInfoDto getInfo() {
        return i;
    }

    public void setInfo(RoadToGloryInfoDto info) {
        this.i = info;
    }

    /**
     * Non-static inner class, so each instance belongs to an enclosing RoadToGloryInfoHolderDto;
     * creating one outside the holder needs holder.new RoadToGloryInfoDto().
     */
    public class RoadToGloryInfoDto{
        private boolean a;
        private boolean o;
        /**
         * p and r are ints, so getPoints and getRank return 0 until set.
         */
        private int p;
        private int r;
        private String u;

        public int getPoints() {
            return p;
        }

        public int getRank() {
            return r;
        }

        public String getUrl() {
            return u;
        }

        public boolean isAvailable() {
            return a;
        }

        public boolean isHasOptedIn() {
            return o;
        }

        public void setAvailable(boolean available) {
            this.a = available;
        }

        public void setHasOptedIn(boolean hasOptedIn) {
            this.o = hasOptedIn;
        }

        public void setPoints(int points) {
            this.p = points;
        }

        public void setRank(int rank) {
            this.r = rank;
        }

        public void setUrl(String url) {
            this.u = url;
        }
    }
}
