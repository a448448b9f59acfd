package unnamed;

/**
 * Single-method callback that receives one value of any type.
 */
public interface ValueConsumer {
    void accept(Object obj);
}
