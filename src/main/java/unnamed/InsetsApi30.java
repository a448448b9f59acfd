/*
 * Adds three inset kinds read from the platform WindowInsets, each converted to CompatInsets on
 * first request and cached; a null field means not yet computed.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

public class InsetsApi30 extends InsetsApi29 {
	public CompatInsets systemGestureInsets;
	public CompatInsets mandatorySystemGestureInsets;
	public CompatInsets tappableElementInsets;

	public InsetsApi30(CompatWindowInsets host, WindowInsets insets) {
		super(host, insets);
		systemGestureInsets = null;
		mandatorySystemGestureInsets = null;
		tappableElementInsets = null;
	}

	@Override
	public CompatInsets getMandatorySystemGestureInsets() {
		if (mandatorySystemGestureInsets == null) {
			Insets insets = platformInsets.getMandatorySystemGestureInsets();
			mandatorySystemGestureInsets = CompatInsets.fromPlatform(insets);
		}
		// Later calls return the cached object, so callers share one CompatInsets.
		return mandatorySystemGestureInsets;
	}

	@Override
	public CompatInsets getSystemGestureInsets() {
		if (systemGestureInsets == null) {
			Insets insets = platformInsets.getSystemGestureInsets();
			systemGestureInsets = CompatInsets.fromPlatform(insets);
		}
		return systemGestureInsets;
	}

	@Override
	public CompatInsets getTappableElementInsets() {
		if (tappableElementInsets == null) {
			Insets insets = platformInsets.getTappableElementInsets();
			tappableElementInsets = CompatInsets.fromPlatform(insets);
		}
		return tappableElementInsets;
	}

	@Override
	public CompatWindowInsets inset(int left, int top, int right, int bottom) {
		// Insetting builds new platform insets and wraps them with no host, so the cached values
		// above are not carried over.
		return CompatWindowInsets.wrap(null, platformInsets.inset(left, top, right, bottom));
	}

	@Override
	public void setStableInsets(CompatInsets insets) {
	}
}
