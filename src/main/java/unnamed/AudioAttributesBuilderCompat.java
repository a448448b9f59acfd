/*
 * Builds API 26 audio attributes: buildImpl treats the inherited builder field as a platform
 * AudioAttributes.Builder and wraps its built result in AudioAttributesImplApi26.
 */
package unnamed;

import android.media.AudioAttributes;

import androidx.media.AudioAttributesImpl;
import androidx.media.AudioAttributesImplApi26;

public final class AudioAttributesBuilderCompat extends ChildCounterHolder {
    public AudioAttributesBuilderCompat(int i) {
        super(i);
    }

    @Override // unnamed.ChildCounterHolder
    public final AudioAttributesImpl buildImpl() {
        return new AudioAttributesImplApi26(((AudioAttributes.Builder) this.builder).build());
    }
}
