/*
 * Concrete event that stores a non-null payload and priority and always reports a null code, with
 * equality and hashing built on those two fields.
 */
package app.event;

public final class EventValue<T> extends EventBase<T> {
    public final T payload;
    public final Priority priority;

    /**
     * Checks payload before priority and throws NullPointerException naming the first null one it
     * finds. The code argument is never stored.
     */
    public EventValue(Integer code, T payload, Priority priority) {
        if (payload != null) {
            this.payload = payload;
            if (priority != null) {
                this.priority = priority;
                return;
            }
            throw new NullPointerException("Null priority");
        }
        throw new NullPointerException("Null payload");
    }

    @Override
    public Integer code() {
        // Always null, whatever code the constructor was given.
        return null;
    }

    @Override
    public T payload() {
        return this.payload;
    }

    @Override
    public Priority priority() {
        return this.priority;
    }

    @Override
    public String toString() {
        return "Event{code=" + null + ", payload=" + this.payload + ", priority=" + this.priority + "}";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EventBase)) {
            return false;
        }
        EventBase eventBase = (EventBase) obj;
        // Another EventBase is equal only when its code is null and both payload and priority
        // match, so an event with any non-null code never equals this one.
        if (eventBase.code() != null || !this.payload.equals(eventBase.payload()) || !this.priority.equals(eventBase.priority())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The payload hash is mixed with a fixed constant and multiplied by 1000003, then XORed
        // with the priority hash. Equal events therefore hash alike.
        return this.priority.hashCode() ^ ((0xd5009d89 ^ this.payload.hashCode()) * 1000003);
    }
}
