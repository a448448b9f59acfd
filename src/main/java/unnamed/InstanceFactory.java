package unnamed;

/**
 * Creates an instance from the dependency container.
 */
public interface InstanceFactory {
    Object apply(DependencyContainer container);
}
