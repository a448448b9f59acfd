/*
 * Declares queries for emptiness and for item and install acceptance, plus access to options,
 * settings and configuration.
 */
package unnamed;

public interface PlaybackSource {

  boolean isEmpty();

  boolean canHandle(SourceItem item);

  boolean accepts(InstallInfo installInfo);

  SourceOptions getOptions();

  SourceSettings getSettings();

  SourceConfig getConfig();
}
