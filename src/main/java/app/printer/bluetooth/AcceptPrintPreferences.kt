/*
 * Reads and writes printer flags in SharedPreferences under keys prefixed with the current outlet
 * id. Print-on-accept defaults to true and is only read here; the continuous buzzer defaults to
 * false and can be set.
 */
package app.printer.bluetooth

import android.content.SharedPreferences
import app.data.UserDataManager

class AcceptPrintPreferences(val sharedPreferences: SharedPreferences, val mUserDataManager: UserDataManager) {

    fun isPrintOnAccept(): Boolean {
        return sharedPreferences.getBoolean(getPrintOnAcceptKey(), true)
    }

    fun getPrintOnAcceptKey(): String {
        // If the user preferences, settings or outlet is null, the key becomes
        // "null_PRINT_ON_ACCEPT", so every user without an outlet shares one key.
        return "${mUserDataManager.getUserPreferences()?.get()?.settings?.outlet?.id}_PRINT_ON_ACCEPT"
    }

    /**
     * The continuous buzzer is off until turned on.
     */
    fun isBuzzerEnabled(): Boolean = sharedPreferences.getBoolean(getContinuousBuzzerKey(), false)

    fun setBuzzerEnabled(enabled: Boolean) = sharedPreferences.edit().putBoolean(getContinuousBuzzerKey(), enabled).apply()

    fun getContinuousBuzzerKey() = "${mUserDataManager.getUserPreferences()?.get()?.settings?.outlet?.id}_CONTINUOUS_BUZZER"

}
