/*
 * A staff cancellation-code entry that Gson reads from JSON and that can also travel between
 * Android components as a Parcelable. writeToParcel and CREATOR must write and read the same
 * fields in the same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CancellationAccess(
    val admin: Boolean,
    val code: String,
    var enabled: Boolean,
    val id: Int,
    @SerializedName("staff_name") val staffName: String
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents() = 0
    /**
     * Booleans go in as 1 or 0 ints. The order here (admin, code, enabled, id, staffName) is the
     * order createFromParcel reads back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (admin) 1 else 0)
        out.writeString(code)
        out.writeInt(if (enabled) 1 else 0)
        out.writeInt(id)
        out.writeString(staffName)
    }
    companion object {
        @JvmField val CREATOR: android.os.Parcelable.Creator<CancellationAccess> = object : android.os.Parcelable.Creator<CancellationAccess> {
            // Any non-zero int reads back as true. The !! throws if a null string is read.
            override fun createFromParcel(source: Parcel) = CancellationAccess(source.readInt() != 0, source.readString()!!, source.readInt() != 0, source.readInt(), source.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<CancellationAccess>(size)
        }
    }
}
