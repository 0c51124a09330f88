/*
 * Declares the three accessors of an event, code, payload and priority, for subclasses to
 * implement.
 */
package app.event;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class EventBase<T> {
    public abstract Integer code();

    public abstract T payload();

    public abstract Priority priority();
}
