package unnamed;

/** How the player reads the string it is handed: a local file path or a URL. */
public enum SourceType {
    FILE,
    URL
}
