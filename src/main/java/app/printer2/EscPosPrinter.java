/*
 * Writes printer commands and text to an OutputStream one byte per write call. Each command method
 * returns the printer, so calls can be chained. Every IOException is rethrown as
 * UncheckedIOException, so callers need no checked-exception handling.
 */
package app.printer2;

import app.printer2.format.Alignment;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

public class EscPosPrinter {
    public final OutputStream outputStream;

    public EscPosPrinter(OutputStream outputStream) {
        this.outputStream = outputStream;
    }

    // ESC @: resets the printer
    public EscPosPrinter initialize() {
        try {
            this.outputStream.write(27);
            this.outputStream.write(64);
            return this;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public EscPosPrinter lineFeed() {
        try {
            // Byte 10 is the ASCII line-feed character.
            this.outputStream.write(10);
            return this;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // ESC a n: selects the text alignment
    public EscPosPrinter setAlignment(Alignment alignment) {
        // Sends the Alignment's value field as the parameter byte n after ESC (27) and 'a' (97).
        return writeCommand(27, 97, alignment.value);
    }

    public EscPosPrinter print(String str) {
        // getBytes uses the platform default charset, so a non-ASCII character can become several
        // bytes. Bytes go out one at a time, so a failure partway leaves the earlier part of the
        // string already sent.
        for (byte value : str.getBytes()) {
            try {
                this.outputStream.write(value);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return this;
    }

    /**
     * OutputStream.write(int) keeps only the low eight bits of each argument, so values above 255
     * wrap.
     */
    public final EscPosPrinter writeCommand(int first, int second, int third) {
        try {
            this.outputStream.write(first);
            this.outputStream.write(second);
            this.outputStream.write(third);
            return this;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
