package unnamed;

/** Scores a candidate against a format: 1 when it fits, 0 when not. */
public interface FormatFilter {
    int score(Object candidate);
}
