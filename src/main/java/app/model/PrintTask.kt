package app.model

/**
 * Pairs an order's document with the target printer's name, address and paper type.
 */
data class PrintTask(
    val orderId: Int,
    val document: e.b.h.g,
    val printerName: String,
    val printerAddress: String,
    val printerPaperType: Int
)
