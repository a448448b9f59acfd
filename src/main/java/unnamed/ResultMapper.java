/*
 * Single-method contract that maps a MapperInput to any result object.
 */
package unnamed;

public interface ResultMapper {
    Object apply(MapperInput input);
}
