/*
 * Three priority levels whose declaration order fixes their ordinal values.
 */
package app.event;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST;

    private Priority() {
    }
}
