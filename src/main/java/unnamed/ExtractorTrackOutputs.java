/*
 * Routes an extractor's tracks to outputs that can be swapped on each start or seek. track()
 * creates one holder per id on first request. startOrSeek() initializes the extractor once and, on
 * later calls, seeks it and rebinds every holder to the current output provider, or to the
 * holder's own fallback output when none is given. finishTracks() then snapshots each holder's
 * format into trackFormats, after which track() may no longer add new ids because it asserts
 * trackFormats is still null.
 */
package unnamed;

import android.util.SparseArray;

import androidx.media3.common.C;
import androidx.media3.common.Format;

public final class ExtractorTrackOutputs implements ChunkSource {

  public static final TimestampHolder SCRATCH = new TimestampHolder();

  public final Extractor extractor;

  public final int trackType;
  public final Format trackFormat;
  public final SparseArray trackOutputs;
  public Format[] trackFormats;

  public EpgCallbackAdapter seekMap;

  public long positionUs;
  public boolean initialized;
  public SeekInfo drmInitData;

  public ExtractorTrackOutputs(
      Extractor extractor, int trackType, Format trackFormat) {
    this.extractor = extractor;
    this.trackType = trackType;
    this.trackFormat = trackFormat;
    this.trackOutputs = new SparseArray<>();
  }

  @Override
  public TrackOutput track(int id, int type) {
    TrackHolder trackHolder = (TrackHolder) trackOutputs.get(id);
    if (trackHolder == null) {
      Assertions.checkState(trackFormats == null);
      // Only a track whose type equals trackType starts with the known trackFormat; any other
      // track starts with a null format.
      trackHolder = new TrackHolder(id, type, type == trackType ? trackFormat : null);
      if (seekMap == null) {
        trackHolder.output = trackHolder.fallbackOutput;
      } else {
        trackHolder.seekPositionUs = positionUs;
        trackHolder.output = seekMap.track(type);
        if (trackHolder.format != null) {
          // The new output gets the already known format at once instead of waiting for the
          // extractor to report it.
          trackHolder.output.format(trackHolder.format);
        }
      }
      trackOutputs.put(id, trackHolder);
    }
    return trackHolder;
  }

  @Override
  public void setDrmInitData(SeekInfo drmInitData) {
    this.drmInitData = drmInitData;
  }

  public final void startOrSeek(
      EpgCallbackAdapter seekMap, long startOffsetUs, long positionUs) {
    this.seekMap = seekMap;
    this.positionUs = positionUs;
    if (!initialized) {
      extractor.init(this);
      // On the first call an unset offset means no seek at all; on later calls an unset offset
      // seeks to 0 instead.
      if (startOffsetUs != C.TIME_UNSET) {
        extractor.seek(0, startOffsetUs);
      }
      initialized = true;
    } else {
      extractor.seek(0, startOffsetUs == C.TIME_UNSET ? 0 : startOffsetUs);
      // Rebinds every existing track to the new output provider.
      for (int i = 0; i < trackOutputs.size(); i++) {
        TrackHolder trackHolder = (TrackHolder) trackOutputs.valueAt(i);
        if (seekMap == null) {
          trackHolder.output = trackHolder.fallbackOutput;
        } else {
          trackHolder.seekPositionUs = positionUs;
          trackHolder.output = seekMap.track(trackHolder.type);
          if (trackHolder.format != null) {
            trackHolder.output.format(trackHolder.format);
          }
        }
      }
    }
  }

  @Override
  public void finishTracks() {
    Format[] trackFormats = new Format[trackOutputs.size()];
    for (int i = 0; i < trackOutputs.size(); i++) {
      Format trackFormat = ((TrackHolder) trackOutputs.valueAt(i)).format;
      // Fails if any track has not received a format yet, so every track must report its format
      // before this is called.
      Assertions.checkNotNull(trackFormat);
      trackFormats[i] = trackFormat;
    }
    this.trackFormats = trackFormats;
  }

}
