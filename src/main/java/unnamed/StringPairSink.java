/*
 * Receiver for one string key-value pair at a time.
 */
package unnamed;

public interface StringPairSink {
    void setProperty(String key, String value);
}
