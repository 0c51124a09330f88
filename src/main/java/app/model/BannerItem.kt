/*
 * Carries one banner entry that Gson parses from the url, banner_name, title and image_url keys.
 * Every field is a private val with only getters, so values come from deserialization and stay
 * null for absent keys.
 */
package app.model

import com.google.gson.annotations.SerializedName

class BannerItem {
    @SerializedName("url")
    private val url: String? = null

    @SerializedName("banner_name")
    private val bannerName: String? = null

    @SerializedName("title")
    private val title: String? = null

    @SerializedName("image_url")
    private val image_url: String? = null

    fun getBannerName(): String? {
        return bannerName
    }


    fun getImageUrl(): String? {
        return image_url
    }

    fun getTitle(): String? {
        return title
    }

    fun getUrl(): String? {
        return url
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact runtime classes means an instance of a subclass never equals a plain
        // BannerItem.
        if (javaClass != other?.javaClass) return false

        other as BannerItem

        if (url != other.url) return false
        if (bannerName != other.bannerName) return false
        if (title != other.title) return false
        if (image_url != other.image_url) return false

        return true
    }

    /**
     * Combines all four fields in the same order as equals, with 0 standing for a null field.
     */
    override fun hashCode(): Int {
        var result = url?.hashCode() ?: 0
        result = 31 * result + (bannerName?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (image_url?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BannerItem(url=$url, bannerName=$bannerName, title=$title, image_url=$image_url)"
    }
}
