package unnamed;

/**
 * The view binding a list fragment holds; the fragment casts it to its own binding class. Code
 * that reads the same field as a BaseBinding gets it too.
 */
public interface BaseViewBinding extends BaseBinding {
}
