package unnamed;

/** Class-init key the Hilt components read before adding a view-model key to their maps. */
public final class SerializerFactory {
    public static int initTrigger;

    private SerializerFactory() {
    }
}
