package unnamed;

import java.io.IOException;
import java.util.List;

/** Extracts media data from a container format. */
public interface ContainerExtractor {

  /**
   * Sniffs the input to determine whether this extractor can parse it.
   *
   * @param input Input stream to sniff.
   * @return Whether this extractor can read the provided input.
   */
  boolean sniff(ExtractorSource input);

  /**
   * Initializes the extractor with an output.
   *
   * @param output An {@link ExtractedOutput} to receive parsed media data.
   */
  void init(ExtractedOutput output);

  /**
   * Extracts data from the provided {@link ExtractorSource}.
   *
   * @param input The {@link ExtractorSource} from which to read.
   * @param seekPosition Holder for a position to seek to before the next call.
   * @return A result code.
   * @throws IOException If an error occurs reading from the input.
   */
  int read(ExtractorSource input, SeekPositionHolder seekPosition) throws IOException;

  /**
   * Notifies the extractor that a seek has occurred.
   *
   * @param position The byte offset in the stream from which data will be provided.
   * @param timeUs The seek time in microseconds.
   */
  void seek(long position, long timeUs);

  /**
   * Frees resources; call no other method afterward.
   */
  void release();

  /**
   * May return this same object when nothing is wrapped beneath it.
   */
  ContainerExtractor getUnderlyingImplementation();

  List getSniffFailureDetails();
}
