/*
 * Holds one education page's drawable id, title and description, and writes them to and rebuilds
 * them from an Android Parcel.
 */
package app.education

import android.os.Parcel
import android.os.Parcelable

data class EducationModel(
        val image : Int,
        val title  : String,
        val desc  : String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written as an int and then two strings; createFromParcel reads them in the same
     * order, so both sides must change together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(image)
        out.writeString(title)
        out.writeString(desc)
    }

    companion object CREATOR : Parcelable.Creator<EducationModel> {
        override fun createFromParcel(parcel: Parcel): EducationModel {
            return EducationModel(parcel.readInt(), parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<EducationModel?> {
            return arrayOfNulls(size)
        }
    }

}
