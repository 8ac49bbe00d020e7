/*
 * Describes a sports event linked from a story, filled by Gson, passed between components as a
 * Parcelable and compared in RecyclerView lists through RecyclerItemDiff. Only id and tab are
 * exposed, with fallbacks of empty string and -1. The other fields serve equality, toString and
 * parceling.
 */
package stories.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.selrinix.utils.recyclerview.RecyclerItemDiff

data class StoryEvent(
    @SerializedName("id")
    private val _id: String?,
    @SerializedName("bt")
    private val _tab: Int?,
    @SerializedName("url")
    private val url: String?,
    @SerializedName("sportType")
    private val sportType: String?,
    @SerializedName("eventName")
    private val eventName: String?
    ) : RecyclerItemDiff, Parcelable {

    constructor() : this("", -1, "", "", "")

    val id: String
        get() = this._id ?: ""

    val tab: Int
        get() = this._tab ?: -1

    /**
     * Relies on the data-class equals, so content matches only when all five constructor fields
     * match.
     */
    override fun equalsContent(other: RecyclerItemDiff): Boolean {
        if (other !is StoryEvent)
            return false
        return other.equals(this)
    }

    /**
     * Any two StoryEvent instances count as the same item whatever their ids, so list updates tell
     * them apart only through equalsContent.
     */
    override fun equalsItem(other: RecyclerItemDiff): Boolean {
        return other is StoryEvent
    }

    override fun toString(): String {
        return "StoryEvent(_id=" + _id + ", _url=" + url + ", _tab=" + _tab + ", _sportType=" + sportType + ", _eventName=" + eventName + ")"
    }

    /**
     * Writes url before the tab flag, unlike the constructor order. The reader uses named
     * arguments in this same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(_id)
        out.writeString(url)
        if (_tab ==  null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(_tab)
        }
        out.writeString(sportType)
        out.writeString(eventName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<StoryEvent> = object : Parcelable.Creator<StoryEvent> {
            override fun createFromParcel(`in`: Parcel): StoryEvent {
                return StoryEvent(
                    _id = `in`.readString(),
                    url = `in`.readString(),
                    _tab = if (`in`.readInt() == 0) null else `in`.readInt(),
                    sportType = `in`.readString(),
                    eventName = `in`.readString()
                )
            }

            override fun newArray(size: Int): Array<StoryEvent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
