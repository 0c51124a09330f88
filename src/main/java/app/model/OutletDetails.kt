/*
 * Holds an outlet's fee percentage and cashback rate from Gson and parcels them as a string
 * followed by an int. cashbackRate defaults to 0 when the Kotlin constructor is called without it.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OutletDetails(
        @SerializedName("fee_percentage") val favePercent: String,
        @SerializedName("cashback_rate") val cashbackRate: Int = 0
) : Parcelable {
    /**
     * Reads in the same order that writeToParcel writes. favePercent is asserted non-null, so a
     * null string in the parcel throws.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt()) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(favePercent)
            writeInt(cashbackRate)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<OutletDetails> = object : Parcelable.Creator<OutletDetails> {

            override fun createFromParcel(source: Parcel): OutletDetails {
                return OutletDetails(source)
            }

            override fun newArray(size: Int): Array<OutletDetails?> {
                return arrayOfNulls(size)
            }
        }
    }
}
