/*
 * Plain holder pairing an order id with a jsoup HTML Document and the target printer's name,
 * address and paper type.
 */
package app.model

import org.jsoup.nodes.Document

data class PrintTask(
    val orderId: Int,
    val document: Document,
    val printerName: String,
    val printerAddress: String,
    val printerPaperType: Int
)
