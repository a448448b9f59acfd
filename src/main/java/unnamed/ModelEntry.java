package unnamed;

/** A registered loader factory for one model class and one data class. */
public final class ModelEntry {
    public final Class modelClass;
    public final Class dataClass;
    public final ErrorAwareCallback factory;

    public ModelEntry(Class modelClass, Class dataClass, ErrorAwareCallback factory) {
        this.modelClass = modelClass;
        this.dataClass = dataClass;
        this.factory = factory;
    }
}
