/*
 * Enumerates three destinations; nothing in this file chooses between them.
 */
package app.core.dialogs

enum class EcardDestination {
  HUBSPOT,
  CREATE_ECARD,
  ECARD_WEBVIEW
}
