/*
 * Holds the parameters of an audio focus request: gain, listener, handler and attributes. On API
 * 26 and above it also builds the request object from them through AudioFocusCompat26. Below 26
 * the listener is wrapped with the handler in a FocusListenerHolder, and focusRequest stays null.
 * Equality and hashing use the gain, listener, handler and attributes, but not focusRequest.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;

import java.util.Objects;

public final class AudioFocusRequestWrapper {
    public final AudioManager.OnAudioFocusChangeListener listener;

    public final AudioAttributesWrapper attributes;
    public final Handler handler;
    public final int focusGain;
    /**
     * Result of the builder on API 26 and above; null on older releases.
     */
    public final Object focusRequest;

    public AudioFocusRequestWrapper(   int focusGain,
                                   AudioManager.OnAudioFocusChangeListener listener,
                                   Handler handler,
                                   AudioAttributesWrapper attributes) {
        this.focusGain = focusGain;
        this.handler = handler;
        this.attributes = attributes;
        // Below API 26 the handler travels inside the wrapped listener. From 26 on it is passed to
        // the builder instead.
        if (Build.VERSION.SDK_INT < 26) {
            this.listener = new FocusListenerHolder(listener, handler);
        } else { // SDK_INT >= 26
            this.listener = listener;
        }
        if (Build.VERSION.SDK_INT >= 26) {
            focusRequest =
                    AudioFocusCompat26.prepareBuilder(AudioFocusCompat26.createBuilder(focusGain)
                                    .setAudioAttributes((AudioAttributes) attributes.getImpl().audioAttributes))
                            .setOnAudioFocusChangeListener(listener, handler)
                            .build();
        } else {
            focusRequest = null;
        }
    }

    @Override
    public boolean equals( Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioFocusRequestWrapper)) {
            return false;
        } else {
            AudioFocusRequestWrapper that = (AudioFocusRequestWrapper) obj;
            return this.focusGain == that.focusGain &&
                    Objects.equals(this.listener, that.listener) &&
                    Objects.equals(this.handler, that.handler) &&
                    Objects.equals(this.attributes, that.attributes);
        }
    }

    @Override
    public int hashCode() {
        // The trailing constant false is hashed along with the four compared fields.
        return Objects.hash(focusGain, listener, handler, attributes, false);
    }

}
