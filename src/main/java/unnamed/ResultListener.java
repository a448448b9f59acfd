package unnamed;

/** Told of a result once it is known. */
public interface ResultListener {
    void onResult(Object result);
}
