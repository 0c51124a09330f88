/*
 * Holds one bank's details as filled in by Gson from the serialized names on each field. Only id
 * and name can be read from outside, while equals, hashCode and toString use all five fields.
 */
package app.model

import com.google.gson.annotations.SerializedName

// Bank info
class BankInfo {
    @SerializedName("account_number_length")
    private var accountNumberLength: Int = 0

    @SerializedName("bank_code_string")
    private var bankCode: String? = null

    @SerializedName("id")
    private var id: Int = 0

    @SerializedName("name")
    private var name: String? = null

    @SerializedName("swift_code")
    private var swiftCode: String? = null

    fun getId(): Int {
        return id
    }

    fun getName(): String? {
        return name
    }

    /**
     * Two instances are equal only when every field matches; a null bankCode, name or swiftCode
     * matches only another null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BankInfo) return false

        if (accountNumberLength != other.accountNumberLength) return false
        if (bankCode != other.bankCode) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (swiftCode != other.swiftCode) return false

        return true
    }

    /**
     * Folds the same five fields as equals with the factor 31, using 0 for a null string, so equal
     * objects give equal hashes.
     */
    override fun hashCode(): Int {
        var result = accountNumberLength
        result = 31 * result + (bankCode?.hashCode() ?: 0)
        result = 31 * result + id
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (swiftCode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BankInfo(" +
                "accountNumberLength=$accountNumberLength, bankCode=$bankCode, id=$id, name=$name, swiftCode=$swiftCode" +
                ")"
    }
}
