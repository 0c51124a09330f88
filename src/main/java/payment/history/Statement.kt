/*
 * One month-and-year group of statement Detail entries, kept in a mutable ArrayList.
 */
package payment.history

import com.google.gson.annotations.SerializedName

data class Statement(
    @SerializedName("month")
    val month: Int,
    @SerializedName("year")
    val year: Int,
    @SerializedName("details")
    val details: ArrayList<Detail>
)
