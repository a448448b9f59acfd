package unnamed;

/** The host of the external player list (ItemAdapter type 0): the added-external-players screen. */
public interface ExternalPlayerCallback {
}
