package unnamed;

/**
 * The panel repository as the view models are handed it (Hilt binds IptvRepository here).
 */
public interface ApiRepo {
}
