/*
 * Carries nullable deep link, voice message and notification type values together.
 */
package app.notifications

data class IxreTroFcmData(val deepLinkValue: String?, val voiceMessage: String?, val notificationType: String?)
