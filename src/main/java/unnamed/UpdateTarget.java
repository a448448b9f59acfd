package unnamed;

/** Receives a posted update. */
public interface UpdateTarget {
    void handleUpdate(UpdatePayload payload);
}
