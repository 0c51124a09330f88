/*
 * The three notification sound choices that a selection can hold.
 */
package app.staff.notifications

enum class NotificationSound {
    NO_SOUND,
    KA_CHING,
    VOICE_CONFIRMATION
}
