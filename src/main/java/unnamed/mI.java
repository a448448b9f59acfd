package unnamed;

import kotlin.jvm.functions.Function2;

/** A two-argument function (Kotlin's Function2) under its short name. */
public interface mI extends Function2<Object, Object, Object> {
}
