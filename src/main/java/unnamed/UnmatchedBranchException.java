package unnamed;

/**
 * Thrown when a value matches no branch of a switch over its kinds.
 */
public final class UnmatchedBranchException extends RuntimeException {
    public final int site;

    public UnmatchedBranchException(int site) {
        super("No branch matched (site " + site + ")");
        this.site = site;
    }
}
