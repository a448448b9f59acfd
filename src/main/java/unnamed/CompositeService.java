/*
 * Calls each of the seven sources once, in parameter order, at construction and keeps the results
 * in values, whose slots follow that order.
 */
package unnamed;

/**
 * A service built from seven provided values.
 */
public final class CompositeService {
    public static final Object token = new Object();
    public final Object[] values;

    public CompositeService(ValueSource primary, ValueSource secondary, ValueSource tertiary, ValueSource quaternary, FactorySource firstFactory, FactorySource secondFactory, ConfigSource config) {
        this.values = new Object[]{primary.get(), secondary.get(), tertiary.get(), quaternary.get(), firstFactory.get(), secondFactory.get(), config.get()};
    }
}
