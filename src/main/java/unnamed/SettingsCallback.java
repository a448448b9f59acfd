package unnamed;

/** The host of the settings grid (ItemAdapter default type): the settings screen. */
public interface SettingsCallback {
}
