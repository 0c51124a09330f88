package app.model

import app.payment.history.soa.StatementItem

/**
 * A journal row's selection change, published on UPDATE_JOURNAL_ID_EVENT: the journal id, whether
 * it is now selected (added to the selection) and the month item the row belongs to.
 */
data class JournalStatement(
    val journalId: Long,
    val isAdded: Boolean,
    val statement: StatementItem
)
