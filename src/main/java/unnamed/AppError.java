package unnamed;

/** Base of the app's call failures (what ErrorHandler.mapError hands back inside an ErrorResult). */
public abstract class AppError {
}
