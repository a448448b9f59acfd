/*
 * A decoder with an empty serializers module that treats every structure as having no elements.
 */
package unnamed;

public final class NoOpDecoder extends ViewUtils {
    public static final NoOpDecoder INSTANCE = new NoOpDecoder();
    /**
     * Shared empty module that getSerializersModule returns.
     */
    public static final DismissCallback serialModule = EmptyModuleHolder.EMPTY;

    @Override
    public final DismissCallback getSerializersModule() {
        return serialModule;
    }

    // Always reports that no elements are left.
    @Override
    public final int decodeElementIndex(TypeDescriptor descriptor) {
        return -1;
    }
}
