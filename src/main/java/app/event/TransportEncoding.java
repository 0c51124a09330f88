/*
 * Immutable wrapper around a non-null encoding name, compared and hashed by that name alone.
 */
package app.event;

import java.util.Objects;

public final class TransportEncoding {
    public final String name;

    public TransportEncoding(String name) {
        // A null name fails here, so equals and hashCode can dereference name without a check.
        Objects.requireNonNull(name, "name is null");
        this.name = name;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Encoding{name=\"");
        builder.append(this.name);
        builder.append("\"}");
        return builder.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransportEncoding)) {
            return false;
        }
        return this.name.equals(((TransportEncoding) obj).name);
    }

    @Override
    public int hashCode() {
        // Equal names give equal hashes, because the fixed XOR changes every hash in the same way.
        return this.name.hashCode() ^ 1000003;
    }
}
