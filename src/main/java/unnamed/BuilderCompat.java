/*
 * Static pass-through helpers over platform builder and insets APIs. Each TrackChangeEvent helper
 * forwards one value to a TrackChangeEvent.Builder. The ContentInfo helpers create or configure a
 * ContentInfo.Builder. Two getters read the top-left and top-right RoundedCorner from
 * WindowInsets. The class keeps no state, so callers create, own and build each builder.
 */
package unnamed;

import android.content.ClipData;
import android.media.metrics.TrackChangeEvent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;

/**
 * Abstract with only static members, so it serves as a namespace and is not instantiated.
 */
public abstract class BuilderCompat {

  public static void setTrackWidth(TrackChangeEvent.Builder builder, int width) {
    builder.setWidth(width);
  }

  public static void setCodecName(TrackChangeEvent.Builder builder, String codecName) {
    builder.setCodecName(codecName);
  }

  public static void setTrackHeight(TrackChangeEvent.Builder builder, int height) {
    builder.setHeight(height);
  }

  public static void setChannelCount(TrackChangeEvent.Builder builder, int channelCount) {
    builder.setChannelCount(channelCount);
  }

  public static ContentInfo.Builder createContentInfoBuilder(ClipData clip, int source) {
    // Only creates the builder from the clip and its source; setFlags, setLinkUri and setExtras
    // then configure it, and the caller calls build().
    return new ContentInfo.Builder(clip, source);
  }

  /** Value returned may be null. */
  public static RoundedCorner getTopLeftRoundedCorner(WindowInsets insets) {
    // getRoundedCorner gives null when the display reports no rounded corner at that position,
    // which is why the result may be null.
    return insets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);
  }

  public static void setTrackChangeReason(TrackChangeEvent.Builder builder, int reason) {
    builder.setTrackChangeReason(reason);
  }

  public static void setContainerMimeType(TrackChangeEvent.Builder builder, String mimeType) {
    builder.setContainerMimeType(mimeType);
  }

  /** Value returned may be null. */
  public static RoundedCorner getTopRightRoundedCorner(WindowInsets insets) {
    return insets.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT);
  }

  public static void setBitrate(TrackChangeEvent.Builder builder, int bitrate) {
    builder.setBitrate(bitrate);
  }

  public static void setSampleMimeType(TrackChangeEvent.Builder builder, String sampleMimeType) {
    builder.setSampleMimeType(sampleMimeType);
  }

  public static void setFlags(ContentInfo.Builder builder, int flags) {
    builder.setFlags(flags);
  }

  public static void setLinkUri(ContentInfo.Builder builder, Uri linkUri) {
    builder.setLinkUri(linkUri);
  }

  public static void setExtras(ContentInfo.Builder builder, Bundle extras) {
    builder.setExtras(extras);
  }
}
