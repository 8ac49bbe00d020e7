/*
 * Holds four optional strings for a homepage header and gives them value semantics: equals matches
 * field by field, hashCode mixes the same four fields, and toString lists them.
 */
package casino.viewModels

class HomepageHeader(
    @JvmField val _imageUrl: String?,
    @JvmField val _description: String?,
    @JvmField val _backgroundImageUrl: String?,
    @JvmField val _title: String?
)
{
    override fun toString(): String
    {
        return "UctHomepageHeader(" +
                "_imageUrl=$_imageUrl" +
                ", _description=$_description" +
                ", _backgroundImageUrl=$_backgroundImageUrl" +
                ", _title=$_title" +
                ")";
    }

    /**
     * Any field may be null, and != treats two nulls as equal, so two all-null headers are equal.
     */
    override fun equals(ReferenceValue: Any?): Boolean
    {
        if (this === ReferenceValue) { return true; }
        if (ReferenceValue !is HomepageHeader) { return false; }

        if (_imageUrl != ReferenceValue._imageUrl) { return false; }
        if (_description != ReferenceValue._description) { return false; }
        if (_backgroundImageUrl != ReferenceValue._backgroundImageUrl) { return false; }
        if (_title != ReferenceValue._title) { return false; }

        return true;
    }
    override fun hashCode(): Int
    {
        // Each null field contributes 0 before the next multiply by 31; for example, an all-null
        // header hashes to 0, consistent with all-null headers being equal.
        var result: Int = if (_imageUrl != null) _imageUrl.hashCode() else 0;
        val descriptionHash: Int = if (_description != null) _description.hashCode() else 0;
        result = (result * 31) + descriptionHash;
        val backgroundImageUrlHash: Int = if (_backgroundImageUrl != null) _backgroundImageUrl.hashCode() else 0;
        result = (result * 31) + backgroundImageUrlHash;
        val titleHash: Int = if (_title != null) _title.hashCode() else 0;
        return (result * 31) + titleHash;
    }
}
