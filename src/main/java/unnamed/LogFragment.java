package unnamed;

/** The fragment M3uLogActivity adds: the M3U login form of M3uLogFragment. */
public final class LogFragment extends M3uLogFragment {
}
