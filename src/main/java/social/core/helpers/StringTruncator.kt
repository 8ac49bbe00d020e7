package social.core.helpers

object StringTruncator {

    /**
     * Replaces the last path segment of a "/public" URL with a width parameter,
     * otherwise replaces the last segment with "w=" and the width.
     */
    fun truncate(width: Int, url: String?): String {
        if (url.isNullOrEmpty()) return ""
        // With width 300, both ".../img/public" and ".../img/abc" become ".../img/w=300".
        if(url.endsWith("/public")) {
            val widthParam = "w=$width"
            val slashIndex = url.lastIndexOf('/')
            if (slashIndex == -1) {
                return   url
            }else{
                return url.replaceRange(slashIndex + 1, url.length, widthParam).toString()
            }
        }
        // A URL with no '/' is kept whole, with "/w=" and the width appended.
        return url.substringBeforeLast('/') + "/w=" + width
    }
}
