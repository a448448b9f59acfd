package unnamed;

/**
 * Loads items for the models it handles.
 */
public interface ItemLoader {
    boolean handles(Object model);
}
