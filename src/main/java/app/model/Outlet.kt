/*
 * Describes an outlet parsed by Gson that can be passed between Android components as a
 * Parcelable. writeToParcel flattens the fields in declaration order and nests OutletDetails and
 * each EltaVel through their own writeToParcel. The Parcel constructor, reached through CREATOR,
 * reads them back in exactly that order. The nullable Booleans and the nullable OutletDetails are
 * preceded by a 1 or 0 presence flag, and qrCodes by its size, so both sides must change together.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Outlet (
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String,
        @SerializedName("upload_image_urls") val uploadImageUrls: List<String>,
        @SerializedName("address") val address: String?,
        @SerializedName("favepay_location") val favepayLocation: String?,
        @SerializedName("fave_payment_outlet_detail") val outletDetails: OutletDetails?,
        @SerializedName("has_fave_payment") val hasFavePayment: Boolean,
        @SerializedName("can_receive_payment") val canReceivePayment: Boolean,
        @SerializedName("auth_code") var authCode: String,
        @SerializedName("auth_code_updated_at") var authCodeUpdatedAt: String?,
        @SerializedName("self_onboard") val selfOnboard: Boolean?,
        @SerializedName("fave_deals_interest") val hasFaveDeals: Boolean?,
        @SerializedName("has_setup_cashback") private val has_setup_cashback: Boolean?,
        @SerializedName("self_onboarding_status") val selfOnboardingStatus: String?,
        @SerializedName("qr_codes") val qrCodes: List<EltaVel>
) : Parcelable {
    /**
     * Each read must line up with the matching write in writeToParcel, because reordering or
     * adding a field on one side only shifts every later value. name and authCode are asserted
     * non-null, so reading a null there throws.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.createStringArrayList()!!,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else OutletDetails.CREATOR.createFromParcel(parcel),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            mutableListOf<EltaVel>().apply {
                // The list is read as a count followed by that many EltaVel entries. An empty list
                // is just the count 0.
                repeat(parcel.readInt()) {
                    add(EltaVel.CREATOR.createFromParcel(parcel))
                }
            }) {

    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.let { p ->
            p.writeInt(id)
            p.writeString(name)
            p.writeStringList(uploadImageUrls)
            p.writeString(address)
            p.writeString(favepayLocation)
            // Writes a 1 flag and then the details' own fields, or only a 0. The constructor
            // checks this flag before it calls OutletDetails.CREATOR.
            if (outletDetails != null) {
                p.writeInt(1)
                outletDetails.writeToParcel(p, flags)
            } else p.writeInt(0)
            // Non-null Booleans are written as 1 for true and 0 for false, and read back with
            // readInt() != 0.
            p.writeInt(if (hasFavePayment) 1 else 0)
            p.writeInt(if (canReceivePayment) 1 else 0)
            // authCode and authCodeUpdatedAt are var, so the parcel carries whatever values they
            // hold when this runs.
            p.writeString(authCode)
            p.writeString(authCodeUpdatedAt)
            // For example, selfOnboard = false writes 1 then 0, while null writes a single 0. The
            // constructor relies on this two-int form.
            if (selfOnboard != null) {
                p.writeInt(1)
                p.writeInt(if (selfOnboard) 1 else 0)
            } else p.writeInt(0)
            if (hasFaveDeals != null) {
                p.writeInt(1)
                p.writeInt(if (hasFaveDeals) 1 else 0)
            } else p.writeInt(0)
            if (has_setup_cashback != null) {
                p.writeInt(1)
                p.writeInt(if (has_setup_cashback) 1 else 0)
            } else p.writeInt(0)
            p.writeString(selfOnboardingStatus)
            // The size goes before the items so the reader knows how many EltaVel entries to
            // consume.
            p.writeInt(qrCodes.size)
            qrCodes.forEach {
                it.writeToParcel(p, flags)
            }
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * mechanism looks to rebuild Outlet instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Outlet> = object : Parcelable.Creator<Outlet> {

            override fun createFromParcel(source: Parcel): Outlet {
                return Outlet(source)
            }

            // Returns an array of the requested size filled with nulls, which the caller then
            // populates.
            override fun newArray(size: Int): Array<Outlet?> {
                return arrayOfNulls(size)
            }
        }
    }
}
