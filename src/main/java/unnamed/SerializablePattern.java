/*
 * Wraps a regular expression in a Serializable type, compiling it once in the constructor so an
 * invalid regex fails at construction. Its string form is the source regex.
 */
package unnamed;

import java.io.Serializable;
import java.util.regex.Pattern;

public final class SerializablePattern implements Serializable {

    public final Pattern pattern;

    public SerializablePattern(String regex) {
        Pattern compile = Pattern.compile(regex);
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        this.pattern = compile;
    }

    @Override
    public String toString() {
        String str = this.pattern.toString();
        Intrinsics.checkNotNullExpressionValue(str, "toString(...)");
        return str;
    }
}
