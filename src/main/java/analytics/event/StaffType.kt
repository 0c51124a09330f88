/*
 * Lists staff-related values, each string identical to its constant name.
 */
package analytics.event

enum class StaffType(val value: String) {
    language_staff(value = "language_staff"),
    pushnotification_staff(value = "pushnotification_staff"),
    sound_staff(value = "sound_staff"),
    outlet_staff(value = "outlet_staff")
}
