package unnamed;

/**
 * The seven providers a composite service is built from.
 */
public final class ServiceInputs {
    public Object primary;
    public Object firstFactory;
    public Object secondFactory;
    public Object secondary;
    public Object tertiary;
    public Object quaternary;
    public Object config;
}
