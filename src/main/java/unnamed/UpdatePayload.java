package unnamed;

/** The data carried by an update posted to an UpdateTarget. */
public interface UpdatePayload {
}
