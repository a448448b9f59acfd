package unnamed;

/** The profile list's host as the row menu's edit entry names it (ClickHandler kind 4): the profile screen. */
public interface ProfileEditListener {
}
