package unnamed;

/** The profile screen's roles towards its list: the adapter's host and the row menu's edit target. */
public interface MultiUserContract extends UserCallback, ProfileEditListener {
}
