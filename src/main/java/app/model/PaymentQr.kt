package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Parcel reads and writes are by position. Changing the field order in writeToParcel also requires
 * the same change in createFromParcel.
 */
data class PaymentQr(
        @SerializedName("qr_value")
        val qr_value: String,
        @SerializedName("source")
        val source: String,
        @SerializedName("rpp_qr_enabled")
        val rpp_qr_enabled: Boolean
) : Parcelable {

    /**
     * rpp_qr_enabled is written last as 1 or 0, matching the final readInt in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(qr_value)
        parcel.writeString(source)
        parcel.writeInt(if (rpp_qr_enabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "EltaVel(qr_value=$qr_value, source=$source, rpp_qr_enabled=$rpp_qr_enabled)"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentQr> {
            // Both strings are read with !!, so a null in the parcel would throw here.
            override fun createFromParcel(parcel: Parcel) : PaymentQr {
                return PaymentQr(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<PaymentQr?> {
                return arrayOfNulls(size)
            }
        }

    }

}
