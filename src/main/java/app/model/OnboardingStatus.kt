/*
 * Maps onboarding steps to their status strings. fromStatus matches exactly, so
 * "link_bank_account" gives LINK_BANK and any unknown string falls back to NOT_ELIGIBLE.
 */
package app.model

enum class OnboardingStatus constructor(val status: String) {
    ACTIVATE_FAVEPAY("activate_favepay"),
    LINK_BANK("link_bank_account"),
    CLAIM_STARTER_KIT("starter_kit"),
    COMPLETED("completed"),
    NOT_ELIGIBLE("not_applicable"),
    UPDATE_PROFILE("update_business_profile"),
    SETUP_CASHBACK("setup_cashback");

    companion object {
        /**
         * Stored once because values() builds a new array on each call.
         */
        val values = OnboardingStatus.values()

        fun fromStatus(value: String): OnboardingStatus {
            for (status in values) if (status.status == value) return status

            return NOT_ELIGIBLE
        }
    }
}
