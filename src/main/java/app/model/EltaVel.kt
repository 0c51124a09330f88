/*
 * Model filled by Gson from the snake_case keys in its annotations and sent between Android
 * components as a Parcelable through writeToParcel and CREATOR.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Parcel reads and writes are by position. Changing the field order in writeToParcel also requires
 * the same change in createFromParcel.
 */
data class EltaVel(
        @SerializedName("qr_value")
        val qrValue: String,
        @SerializedName("source")
        val source: String,
        @SerializedName("rpp_qr_enabled")
        val rppQrEnabled: Boolean
) : Parcelable {

    /**
     * rppQrEnabled is written last as 1 or 0, matching the final readInt in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(qrValue)
        parcel.writeString(source)
        parcel.writeInt(if (rppQrEnabled) 1 else 0)
    }

    /**
     * 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Overrides the data class toString to print the JSON key names, e.g. EltaVel(qr_value=...,
     * source=..., rpp_qr_enabled=true); equals, hashCode and copy stay generated.
     */
    override fun toString(): String {
        return "EltaVel(qr_value=$qrValue, source=$source, rpp_qr_enabled=$rppQrEnabled)"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EltaVel> {
            // Both strings are read with !!, so a null in the parcel would throw here.
            override fun createFromParcel(parcel: Parcel) : EltaVel {
                return EltaVel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0
                )
            }

            // Gives Android a null-filled array of the requested size for parcelling arrays of
            // EltaVel.
            override fun newArray(size: Int): Array<EltaVel?> {
                return arrayOfNulls(size)
            }
        }

    }

}
