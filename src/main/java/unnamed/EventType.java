/*
 * Event type enum in which each constant exposes its fixed integer code through getValue.
 */
package unnamed;

public enum EventType implements ValueHolder2 {

    EVENT_TYPE_UNKNOWN(0),
    SESSION_START(1);

    public final int value;

    EventType(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return value;
    }

}
