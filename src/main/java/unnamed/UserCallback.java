package unnamed;

/** The host of the profile list (ItemAdapter type 3): the profile screen, whose rows open, edit and delete profiles. */
public interface UserCallback {
}
