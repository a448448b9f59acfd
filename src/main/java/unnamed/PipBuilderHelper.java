package unnamed;

import android.app.PictureInPictureParams;
import android.os.Build;

/** Android S additions to the picture-in-picture builder: seamless resize is turned off for video. */
public final class PipBuilderHelper {
    private PipBuilderHelper() {
    }

    public static PictureInPictureParams.Builder wrap(PictureInPictureParams.Builder builder) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder.setSeamlessResizeEnabled(false);
        }
        return builder;
    }
}
