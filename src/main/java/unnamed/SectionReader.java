/*
 * Rebuilds sections that may span several packets and passes each complete one to payloadReader. A
 * packet whose flags have bit 0x01 set carries a skip length that marks where a section begins.
 * After c or b, packets are ignored until such a flagged packet arrives. Each section is gathered
 * into sectionData in two stages: a three-byte header that gives its length and whether it ends in
 * a check, then the body. bytesRead tracks progress across packets.
 */
package unnamed;

/**
 * Processes section data and forwards complete sections to an underlying
 * {@link ProcessorCallback}.
 */
public final class SectionReader implements Lr0 {

  public final ProcessorCallback payloadReader;
  /**
   * Work buffer reused for every section; it starts at 32 bytes and grows only when a header
   * announces a longer section.
   */
  public final Q40 sectionData;

  /**
   * Whole section size including the three header bytes; valid once bytesRead reaches 3.
   */
  public int sectionLength;
  public int bytesRead;
  public boolean hasCrc;

  /**
   * Set by c, by b, by a leading 0xFF byte and by a failed check; only a packet flagged with 0x01
   * clears it.
   */
  public boolean discardUntilStart;

  /**
   * @param payloadReader The underlying {@link ProcessorCallback} to which sections should be
   *     forwarded.
   */
  public SectionReader(ProcessorCallback payloadReader) {
    this.payloadReader = payloadReader;
    sectionData = new Q40(32);
  }

  @Override
  public void c(
      Pp0 timestampAdjuster, QC extractorOutput, TrackOutputProvider idGenerator) {
    payloadReader.onEventWithData(timestampAdjuster, extractorOutput, idGenerator);
    discardUntilStart = true;
  }

  @Override
  public void a(int flags, Q40 data) {

    // Stays -1 for unflagged packets; it is read only when resynchronising, and that only happens
    // for a flagged packet.
    int pointerPos = -1;
    final boolean isStartCode = (flags & 0x01) != 0;
    if(isStartCode) {
      final int skipLength = data.x();
      pointerPos = data.b + skipLength;
    }

    if (discardUntilStart) {
      if (!isStartCode) {
        return;
      }

      discardUntilStart = false;
      data.J(pointerPos);
      // Any partial section collected before the resync is abandoned.
      bytesRead = 0;
    }

    // One packet can finish one section and start the next, so parsing continues until the packet
    // is used up.
    while (data.a() > 0) {
      if (bytesRead < 3) {
        if (bytesRead == 0) {
          int readedStartCode = data.x();
          data.J(data.b - 1);
          if (readedStartCode == 0xFF) { // 0xFF drops the rest of the packet
            discardUntilStart = true;
            return;
          }
        }
        // The header itself may be split across packets, so only the bytes still missing from the
        // three are copied.
        int headerBytesAvailable = Math.min(data.a(), 3 - bytesRead);
        data.i(bytesRead, sectionData.a, headerBytesAvailable);
        bytesRead += headerBytesAvailable;
        if (bytesRead == 3) {
          sectionData.J(0);
          sectionData.I(3);
          sectionData.K(1);
          int seconds = sectionData.x();
          int milliSeconds = sectionData.x();
          hasCrc = (seconds & 0x80) != 0;
          // The low four bits of the first value and all of the second form a 12-bit body length,
          // and 3 is added for the header. For example, 0x81 and 0x2C give hasCrc true and ((1 <<
          // 8) | 44) + 3 = 303.
          sectionLength = ((seconds & 0xF) << 8 | milliSeconds) + 3;
          if (sectionData.a.length < sectionLength) {
            // The buffer doubles but never goes below sectionLength. The 4098 cap equals the
            // largest possible sectionLength (0xFFF + 3), so the cap never cuts a section short.
            sectionData.c(Math.min(4098, Math.max(sectionLength, sectionData.a.length * 2)));
          }
        }
      } else {

        // Only the rest of the current section is taken, and later bytes stay in the packet for
        // the next pass.
        int bytesToRead = Math.min(data.a(), sectionLength - bytesRead);
        data.i(bytesRead, sectionData.a, bytesToRead);
        bytesRead += bytesToRead;

        if (bytesRead == sectionLength) {
          if (hasCrc) {
            // A nonzero result drops this section and everything up to the next flagged packet.
            if (StateCounter.computeCrc(0, sectionData.a, sectionLength, -1) != 0) {
              discardUntilStart = true;
              return;
            }
            // A checked section is handed on with four bytes fewer than sectionLength.
            sectionData.I(sectionLength - 4);
          } else {
            sectionData.I(sectionLength);
          }
          sectionData.J(0);
          payloadReader.onEvent(sectionData);
          // Resets the counter so a following section in the same packet starts at its header.
          bytesRead = 0;
        }
      }
    }
  }

  @Override
  public void b() {
    discardUntilStart = true;
  }
}
