/*
 * Holds an encrypted topic, its key identifier and an encapsulated key. Equality and hashing go by
 * array content rather than by array reference, and toString decodes both byte arrays as UTF-8
 * text.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Objects;

public final class EncryptedTopic {

    public final byte[] encryptedTopic;
    public final String keyIdentifier;
    public final byte[] encapsulatedKey;

    public EncryptedTopic(byte[] encryptedTopic, String keyIdentifier, byte[] encapsulatedKey) {
        this.encryptedTopic = encryptedTopic;
        this.keyIdentifier = keyIdentifier;
        this.encapsulatedKey = encapsulatedKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof EncryptedTopic)) return false;

        EncryptedTopic that = (EncryptedTopic) other;

        // contentEquals compares the identifiers character by character, and Arrays.equals
        // compares the bytes, so separately built arrays with the same contents are equal.
        return Arrays.equals(this.encryptedTopic, that.encryptedTopic)
                && this.keyIdentifier.contentEquals(that.keyIdentifier)
                && Arrays.equals(this.encapsulatedKey, that.encapsulatedKey);
    }

    @Override
    public final int hashCode() {
        // Array content hashes are passed into Objects.hash, so instances that equals treats as
        // the same also get the same hash.
        return Objects.hash(Arrays.hashCode(encryptedTopic), keyIdentifier, Arrays.hashCode(encapsulatedKey));
    }

    @Override
    public final String toString() {
        // Bytes that are not valid UTF-8 become replacement characters, so the printed text may
        // not match the raw bytes.
        String encryptedTopicStr = new String(encryptedTopic, StandardCharsets.UTF_8);
        String encapsulatedKeyStr = new String(encapsulatedKey, StandardCharsets.UTF_8);
        return StringBuilderAppendHelper.concat(
                "EncryptedTopic { ",
                "EncryptedTopic=" + encryptedTopicStr + ", KeyIdentifier=" + keyIdentifier
                        + ", EncapsulatedKey=" + encapsulatedKeyStr + " }"
        );
    }
}
