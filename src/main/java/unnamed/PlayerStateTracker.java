/*
 * Records the latest state reported by an embedded player: the current second, the video id, a
 * buffering flag and one specific error code. Each callback null-checks the player handle and
 * validates enum-style codes before storing anything. The fields are plain, so readers see
 * whatever the last callback wrote.
 */
package unnamed;

public final class PlayerStateTracker extends YouTubePlayerListenerBase {
    public boolean isReady;
    public boolean buffering;
    public int errorCode;
    public String videoId;
    public float currentSecond;

    @Override
    public final void onCurrentSecond(YouTubePlayerHandle youTubePlayer, float second) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        currentSecond = second;
    }
    @Override
    public final void onError(YouTubePlayerHandle youTubePlayer, int code) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        SqlBuilder.checkEnumArgument(code, "error");
        // Only error code 3 is stored; other errors are ignored, and nothing here clears errorCode
        // again.
        if (code == 3) {
            errorCode = code;
        }
    }
    @Override
    public final void onStateChange(YouTubePlayerHandle youTubePlayer, int state) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        SqlBuilder.checkEnumArgument(state, "state");
        // Branches on the value returned for state. Results 2 and 4 clear buffering, 3 sets it,
        // and 0, 1 or any other result leave it unchanged.
        switch (Tj0.z(state)) {
            default:
                return;
            case 1: {
                return;
            }
            case 2:
            case 4: {
                buffering = false;
                return;
            }
            case 3: {
                buffering = true;
            }
            case 0: 
        }
    }
    @Override
    public final void onVideoId(YouTubePlayerHandle youTubePlayer, String id) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        videoId = id;
    }
}
