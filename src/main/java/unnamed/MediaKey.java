/*
 * Composite key of two int indices, a format, a DRM value derived from init data, and an id;
 * equals and hashCode use all five fields, with the DRM value compared through kw.t.
 */
package unnamed;

public final class MediaKey {

  public final int trackIndex;
  public final int groupIndex;
  public final androidx.media3.common.b format;
  public final PN drmConfig;
  public final String mediaId;

  public MediaKey(androidx.media3.common.b mediaFormat, int trackIndex, int groupIndex,
                  Lb0 drmInitData, String mediaId) {
    this.trackIndex = trackIndex;
    this.groupIndex = groupIndex;
    this.format = mediaFormat;
    // The stored value is whatever PN.a returns for the given init data, not the argument itself.
    this.drmConfig = PN.a(drmInitData);
    this.mediaId = mediaId;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null || MediaKey.class != other.getClass()) {
      return false;
    }
    MediaKey cacheKey = (MediaKey) other;
    return trackIndex == cacheKey.trackIndex
        && groupIndex == cacheKey.groupIndex
        && format.equals(cacheKey.format)
        && kw.t(drmConfig, cacheKey.drmConfig)
        && mediaId.equals(cacheKey.mediaId);
  }

  @Override
  public final int hashCode() {
    // format, drmConfig and mediaId are dereferenced directly, so they must be non-null. For
    // example, trackIndex 2 and groupIndex 1 give 7*31+2=219, then 219*31+1=6790, before the
    // format hash is added.
    int result = 7;
    result = 31 * result + trackIndex;
    result = 31 * result + groupIndex;
    result = 31 * result + format.hashCode();
    result = 31 * result + drmConfig.hashCode();
    result = 31 * result + mediaId.hashCode();
    return result;
  }
}
