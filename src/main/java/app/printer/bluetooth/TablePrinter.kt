/*
 * Prints the HTML tables of a jsoup Document as ESC/POS text, laying out each row by its number of
 * td cells. A one-cell row is a centered, emphasized heading, and a two-cell row puts its cells at
 * the two ends of a full-width line. A three-cell row gives the first cell the left half and
 * shares the right half between the other two, then prints the rest of the first cell on the lines
 * below. Widths are measured with countCjkWidth. A dashed line separates tables, and at the end
 * the paper is fed and cut and the listener is notified.
 */
package app.printer.bluetooth

import app.analytics.tracker.countCjkWidth
import app.printer.PrintFinishListener
import app.printer2.EscPosPrinter
import app.printer2.format.Alignment
import org.jsoup.nodes.Document
import java.util.regex.Pattern

 class TablePrinter(val escPos: EscPosPrinter, val printingCallback: PrintFinishListener) {

    fun printTable(document: Document, maxChar: Int) {

        val centerAlign = Alignment.CENTER
        val rightAlign = Alignment.RIGHT
        val leftAlign = Alignment.LEFT

        val table = document.getElementsByTag("table")

        // A maxChar of 58 gives a 32-column line; any other value gives 48.
        val totalChar = if (maxChar == 58) 32 else 48

        table.forEachIndexed { index, element ->

            val row = element.getElementsByTag("tr")

            row.forEach {
                val shopTableColumn = it.getElementsByTag("td")

                // Rows with no cells or more than three print nothing, but they still get the line
                // feed after the when.
                when (shopTableColumn.size) {

                    1 -> {

                        escPos.setAlignment(centerAlign)
                        // ESC ! sets the print mode. Bit 5 selects double-width text, and the
                        // later calls with 0 restore normal text.
                        escPos.writeCommand(
                            0x1B, 0x21,
                            Integer.parseInt("00100010", 2)
                        )

                        // Select Text Emphasis
                        escPos.writeCommand(0x1B, 0x45, 0x01)
                        escPos.print(shopTableColumn[0].text())
                    }

                    2 -> {

                        val colSize = shopTableColumn[0].text().countCjkWidth()

                        // Example at width 48: "Total" (5) and "12.50" (5) leave 38 spaces, so the
                        // line is exactly 48 wide. If the cells together exceed the width, count
                        // is negative, the loop runs zero times and the cells are printed with no
                        // gap.
                        var count = totalChar - colSize

                        val colSize2 = shopTableColumn[1].text().countCjkWidth()
                        count -= colSize2

                        var missingSpaces = ""
                        for (i in 0 until count) {
                            missingSpaces += " "
                        }

                        val toPrint = shopTableColumn[0].text() + missingSpaces +
                            shopTableColumn[1].text()

                        escPos.writeCommand(
                            0x1B, 0x21,
                            Integer.parseInt("00000000", 2)
                        )
                        escPos.setAlignment(rightAlign)

                        escPos.print(toPrint)
                    }

                    3 -> {

                        // The first line of the first cell is its HTML before the first <br>, with
                        // tag-like text removed.
                        val tableRow = shopTableColumn[0].html()
                            .substringBefore("<br>")
                            .replace(Pattern.compile("</.*>").toRegex(), "")
                            .replace(Pattern.compile("<.*>").toRegex(), "")

                        val tableRow2 =
                            shopTableColumn[1].text()
                        val tableRow3 =
                            shopTableColumn[2].text()

                        // Lines of the first column that follow its first line
                        val extraLines = shopTableColumn[0].html()
                            .replace(tableRow, "", false)
                            .replace("<br>", "\n", false)
                            .replace(Pattern.compile("</.*>").toRegex(), "")
                            .replace(Pattern.compile("<.*>").toRegex(), "")
                            .trimEnd()


                        /**
                         * Table row1
                         */
                        val colSize = tableRow.countCjkWidth()

                        /**
                         *  Table row2
                         */
                        val colSize2 = tableRow2.countCjkWidth()

                        /**
                         * Table row 3
                         */
                        val colSize3 = tableRow3.countCjkWidth()

                        if (colSize >= totalChar / 2) {

                            // For 58 this gives 32/2/3 = 5 spaces before column 3; otherwise it
                            // gives 48/2/2+2 = 14.
                            val multiLineMissingSpaceCount = if (maxChar == 58) totalChar / 2 / 3 else totalChar / 2 / 2 + 2
                            var missingSpaces  = " ".repeat(multiLineMissingSpaceCount)

                            escPos.writeCommand(
                                0x1B, 0x21,
                                Integer.parseInt("00000000", 2)
                            )
                            escPos.setAlignment(leftAlign)
                            escPos.print(tableRow)
                            escPos.lineFeed()

                            escPos.writeCommand(
                                0x1B, 0x21,
                                Integer.parseInt("00000000", 2)
                            )
                            escPos.setAlignment(rightAlign)
                            // No line feed follows, so column 2 and, after the fixed gap, column 3
                            // print on the same line.
                            escPos.print(tableRow2)

                            escPos.writeCommand(
                                0x1B, 0x21,
                                Integer.parseInt("00000000", 2)
                            )
                            escPos.setAlignment(rightAlign)
                            escPos.print(missingSpaces + tableRow3)
                            escPos.lineFeed()
                        } else {

                            // Both branches compute half the width minus the first line's width.
                            // Example at width 48: "Burger" (6) gives 18 spaces, so column 2
                            // starts at column 24. This branch runs only when colSize is under
                            // half, so the count is at least 1.
                            val missingSpacesCount = if (maxChar == 58) {
                                (totalChar / 2) - colSize
                            }else{
                                totalChar / 2  - colSize
                            }

                            var countRow1 = missingSpacesCount

                            val missingSpaces = " ".repeat(countRow1)

                            // Columns 2 and 3 share the right half; if their widths together
                            // exceed it, they are joined with no gap.
                            var countRow2 =
                                ((if (maxChar == 58) totalChar / 2 else totalChar / 2) - colSize2)

                            // Example with a 24-wide right half: "2" (1) and "9.00" (4) leave 19
                            // spaces, so column 3 ends at the last column.
                            countRow2 -= colSize3

                            var missingSpaces2 =
                                " ".repeat(countRow2.coerceAtLeast(0))

                            val toPrint3 =
                                tableRow + missingSpaces + tableRow2 + missingSpaces2 + tableRow3

                            escPos.writeCommand(
                                0x1B, 0x21,
                                Integer.parseInt("00000000", 2)
                            )
                            escPos.setAlignment(rightAlign)
                            escPos.print(toPrint3)
                            escPos.lineFeed()
                        }

                        // Each further line of the first cell prints left-aligned on its own line;
                        // empty lines, such as those from consecutive <br> tags, are skipped.
                        if (extraLines.isNotEmpty()) {

                            val rows = extraLines.split("\n")

                            rows.forEach { rowStr ->
                                if (rowStr.isNotEmpty()) {
                                    escPos.writeCommand(
                                        0x1B, 0x21,
                                        Integer.parseInt("00000000", 2)
                                    )
                                    escPos.setAlignment(leftAlign)
                                    escPos.print(
                                        rowStr + "\n"
                                    )
                                }
                            }
                        }
                    }
                }

                // Three-cell rows have already fed a line, so this leaves a blank line after them.
                escPos.lineFeed()

            }

            // The separator appears only between tables, not after the last one. In double width,
            // 16 dashes span 32 columns and 24 dashes span 48.
            if (index != table.size - 1) {
                escPos.setAlignment(leftAlign)
                escPos.writeCommand(
                    0x1B, 0x21,
                    Integer.parseInt("00100010", 2)
                )

                if (maxChar == 58) {
                    escPos.print("----------------\n")
                } else {
                    escPos.print("------------------------\n")
                }
            }
        }

        // ESC d feeds 5 lines for 58 and 10 otherwise, and GS V 0 then cuts the paper.
        escPos.writeCommand(0x1B, 0x64, if (maxChar == 58) 5 else 10)
        escPos.writeCommand(0x1D, 0x56, 0x00)

        // This runs once after all tables, even when the document has none.
        printingCallback.onPrintFinished()
    }
}
