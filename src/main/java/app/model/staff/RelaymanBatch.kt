package app.model.staff

import merchant.staff.RelaymanMessage

/**
 * Payload of the auto-print channel's "events" push: the messages missed since last_event_id.
 */
data class RelaymanBatch(
    val messages: List<RelaymanMessage>
)
