/*
 * Immutable value holding two longs and a set of flags, with equals, hashCode and toString
 * covering all three. The set is kept by reference, not copied, and must be non-null, because
 * equals and hashCode call it directly.
 */
package unnamed;

import java.util.Set;

public final class ConfigValue {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set flags;

    public ConfigValue(long delta, long maxAllowedDelay, Set set) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = set;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof ConfigValue)) {
            return false;
        } else {
            ConfigValue configValue = (ConfigValue) obj;
                if (this.delta == configValue.delta
                        && this.maxAllowedDelay == configValue.maxAllowedDelay
                        && this.flags.equals(configValue.flags)) {
                    return true;
                }
            return false;
        }
    }

    public final int hashCode() {
        long j = this.delta;
        // Each long is folded to an int by XOR-ing its high and low 32 bits. Fields are combined
        // by multiplying by 1000003 and XOR-ing in the next field, so equal objects always hash
        // alike.
        int i = ((int) (j ^ (j >>> 32))) ^ 1000003;
        long j2 = this.maxAllowedDelay;
        return (((i * 1000003) ^ ((int) (j2 ^ (j2 >>> 32)))) * 1000003) ^ this.flags.hashCode();
    }

    public final String toString() {
        long j = this.delta;
        long j2 = this.maxAllowedDelay;
        Set set = this.flags;
        StringBuilder sb = new StringBuilder();
        sb.append("ConfigValue{delta=");
        sb.append(j);
        sb.append(", maxAllowedDelay=");
        sb.append(j2);
        sb.append(", flags=");
        sb.append(set);
        sb.append("}");
        return sb.toString();
    }
}
