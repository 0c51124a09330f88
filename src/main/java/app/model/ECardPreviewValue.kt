/*
 * Carries the figures for an e-card preview and lets Android write them to a Parcel and rebuild
 * them from it. writeToParcel and CREATOR must handle the same seven fields in the same order, or
 * values land in the wrong properties.
 */
package app.model

import android.os.Parcelable

data class ECardPreviewValue(val originalPrice: Int,
                             val sellingPrice: Int,
                             val discountRate: Int,
                             val commissionRate: Int,
                             val gst: Int,
                             val takebackProfit: String,
                             val commissionEnabled: Boolean) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : android.os.Parcelable.Creator<ECardPreviewValue> {
            // Reads the fields in the exact order writeToParcel wrote them, and any nonzero int
            // becomes true. The !! throws if the string read back is null.
            override fun createFromParcel(parcel: android.os.Parcel): ECardPreviewValue = ECardPreviewValue(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString()!!, parcel.readInt() != 0)
            override fun newArray(size: Int): Array<ECardPreviewValue?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeInt(originalPrice)
        dest.writeInt(sellingPrice)
        dest.writeInt(discountRate)
        dest.writeInt(commissionRate)
        dest.writeInt(gst)
        dest.writeString(takebackProfit)
        // The flag is stored as an int, 1 for true and 0 for false, to match the nonzero check in
        // createFromParcel.
        dest.writeInt(if (commissionEnabled) 1 else 0)
    }
}
