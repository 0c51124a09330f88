package app.model

import com.google.gson.annotations.SerializedName

class BannerResponse {
    /**
     * The list sits under the JSON key ixretro_app_banners. It stays null when that key is absent.
     */
    @SerializedName("ixretro_app_banners")
    private var banners: List<BannerItem>? = null

    fun getBanners(): List<BannerItem>? {
        return banners
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so a subclass instance is never equal to this one.
        if (javaClass != other?.javaClass) return false

        other as BannerResponse

        if (banners != other.banners) return false

        return true
    }

    override fun hashCode(): Int {
        return banners?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Banner(banners=$banners)"
    }
}
