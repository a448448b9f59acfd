package unnamed;

/** Keeps named values, e.g. flags set to true or false. */
public interface FlagStore {
    void setValue(String key, Object value);
}
