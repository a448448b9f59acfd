package unnamed;

/** A two-argument Kotlin function over plain objects, under another short name. */
public interface BinaryFunction extends Function2 {
}
