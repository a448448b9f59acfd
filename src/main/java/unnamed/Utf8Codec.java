/*
 * Converts between Java strings and UTF-8 bytes, with variant choosing the path. Variant 0 decodes
 * and encodes by hand, checking every sequence and rejecting overlong forms, surrogate code points
 * and values above U+10FFFF. Any other variant decodes through the UTF-8 charset and encodes byte
 * by byte through UnsafeMemory. Both paths throw DecodeException on malformed input,
 * UnpairedSurrogateException on a lone surrogate, and ArrayIndexOutOfBoundsException when output
 * space runs out.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;

public final class Utf8Codec extends ActivityUtil {
    public final int variant;

    public Utf8Codec(int variant) {
        super(21);
        this.variant = variant;
    }

    @Override
    public final String decode(int i, byte[] bArr, int i2) throws DecodeException {
        switch (this.variant) {
            case 0:
                // OR-ing the offset, size and remaining length sets the sign bit if any of them is
                // negative. For example, length 10, offset 8 and size 5 leave 10-8-5 = -3, so this
                // throws.
                if ((i | i2 | ((bArr.length - i) - i2)) < 0) {
                    throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d", Integer.valueOf(bArr.length), Integer.valueOf(i), Integer.valueOf(i2)));
                }
                int i3 = i + i2;
                // Sized to the byte count because no sequence yields more chars than bytes: one to
                // three bytes give one char, and four bytes give two.
                char[] cArr = new char[i2];
                int i4 = 0;
                // leading ASCII run
                while (i < i3) {
                    byte b = bArr[i];
                    if (b < 0) {
                        break;
                    }
                    i++;
                    cArr[i4] = (char) b;
                    i4++;
                }
                // i5 is the next free char slot and i6 the next unread byte; i7 is always one past
                // the current lead byte.
                int i5 = i4;
                int i6 = i;
                while (i6 < i3) {
                    int i7 = i6 + 1;
                    byte b2 = bArr[i6];
                    // For an ASCII byte, copy it and any ASCII that follows in a tight inner loop.
                    if (b2 >= 0) {
                        cArr[i5] = (char) b2;
                        i5++;
                        while (i7 < i3) {
                            byte b3 = bArr[i7];
                            if (b3 < 0) {
                                break;
                            }
                            i7++;
                            cArr[i5] = (char) b3;
                            i5++;
                        }
                        i6 = i7;
                    } else if (b2 < -32) {
                        // two-byte sequence
                        if (i7 >= i3) {
                            throw DecodeException.malformed();
                        }
                        i6 += 2;
                        byte b3 = bArr[i7];
                        // Bytes below -62 (0xC2) reaching here are stray continuation bytes or the
                        // overlong leads 0xC0 and 0xC1, so they are rejected, as is a bad second
                        // byte.
                        if (b2 < -62 || Utf8Bytes.isNotContinuationByte(b3)) {
                            throw DecodeException.malformed();
                        }
                        // Combines five lead bits with six continuation bits: C3 A9 gives (3 << 6)
                        // | 0x29 = 0xE9.
                        cArr[i5] = (char) ((b3 & 0x3f) | ((b2 & 0x1f) << 6));
                        i5++;
                    } else if (b2 < -16) {
                        // three-byte sequence
                        if (i7 >= i3 - 1) {
                            // Fewer than two bytes after the lead means a truncated sequence.
                            throw DecodeException.malformed();
                        }
                        int i8 = i6 + 2;
                        byte b3 = bArr[i7];
                        i6 += 3;
                        byte b4 = bArr[i8];
                        // Lead 0xE0 (-32) with a second byte below 0xA0 (-96) would be overlong,
                        // and lead 0xED (-19) with a second byte from 0xA0 up would encode a
                        // surrogate, so both are rejected.
                        if (Utf8Bytes.isNotContinuationByte(b3) || (b2 == -32 && b3 < -96) || (b2 == -19 && b3 >= -96) || Utf8Bytes.isNotContinuationByte(b4)) {
                            throw DecodeException.malformed();
                        }
                        // E2 82 AC gives (2 << 12) | (2 << 6) | 0x2C = 0x20AC.
                        cArr[i5] = (char) (((b3 & 0x3f) << 6) | ((b2 & 0xf) << 12) | (b4 & 0x3f));
                        i5++;
                    } else {
                        // four-byte sequence, written as a surrogate pair
                        if (i7 >= i3 - 2) {
                            throw DecodeException.malformed();
                        }
                        byte b3 = bArr[i7];
                        int i9 = i6 + 3;
                        byte b4 = bArr[i6 + 2];
                        i6 += 4;
                        byte b5 = bArr[i9];
                        // The shift test puts the lead's low nibble in the top bits and offsets
                        // the second byte by 112. The top two bits then stay zero only from F0 90
                        // through F4 8F, which also rejects leads F5 to FF.
                        if (Utf8Bytes.isNotContinuationByte(b3) || (((b3 + 112) + (b2 << 28)) >> 30) != 0 || Utf8Bytes.isNotContinuationByte(b4) || Utf8Bytes.isNotContinuationByte(b5)) {
                            throw DecodeException.malformed();
                        }
                        int codePoint = ((b3 & 0x3f) << 12) | ((b2 & 7) << 18) | ((b4 & 0x3f) << 6) | (b5 & 0x3f);
                        // Builds the surrogate pair from the code point: 55232 is 0xD800 minus
                        // 0x10000 >> 10, and 56320 is 0xDC00. U+1F600 gives 0xD83D then 0xDE00.
                        cArr[i5] = (char) ((codePoint >>> 10) + 55232);
                        cArr[i5 + 1] = (char) ((codePoint & 0x3ff) + 56320);
                        i5 += 2;
                    }
                }
                // Only the filled prefix becomes the string.
                return new String(cArr, 0, i5);

            default:
                Charset charset = Charsets.UTF_8;
                String str2 = new String(bArr, i, i2, charset);
                // The charset substitutes U+FFFD for bad bytes, so a result containing it is
                // malformed unless re-encoding reproduces the exact input, as happens for a
                // genuine EF BF BD.
                if (str2.indexOf('\ufffd') >= 0 && !Arrays.equals(str2.getBytes(charset), Arrays.copyOfRange(bArr, i, i2 + i))) {
                    throw DecodeException.malformed();
                }
                return str2;
        }
    }

    /**
     * Writes str as UTF-8 into bArr from offset i for at most i2 bytes, and returns the index just
     * past the last byte written rather than a count.
     */
    @Override
    public final int encode(String str, byte[] bArr, int i, int i2) {
        switch (this.variant) {
            case 0:
                int i3 = 0;
                int length = str.length();
                int i4 = i2 + i;
                char c = 0;
                // ASCII fast path; it stops at the first non-ASCII char or when output space runs
                // out.
                while (i3 < length && i3 + i < i4 && (c = str.charAt(i3)) < 128) {
                    bArr[i3 + i] = (byte) c;
                    i3++;
                }
                int iD;
                if (i3 == length) {
                    iD = i + length;
                } else {
                    iD = i + i3;
                    for (; i3 < length; i3++) {
                        char cCharAt = str.charAt(i3);
                        // A char falls through to multi-byte handling when it is non-ASCII or when
                        // no space is left. In the latter case no branch fits, and it ends in an
                        // exception instead of truncating.
                        if (cCharAt >= 128 || iD >= i4) {
                            if (cCharAt < 2048 && iD <= i4 - 2) {
                                int i5 = iD + 1;
                                // 960 masked to 0xFF is 0xC0, so é (0xE9) becomes C3 then A9; '?'
                                // is 63, the low six bits.
                                bArr[iD] = (byte) ((960 | (cCharAt >>> 6)) & 255);
                                iD += 2;
                                bArr[i5] = (byte) ((cCharAt & '?') | 128);
                            } else if ((cCharAt < 55296 || 57343 < cCharAt) && iD <= i4 - 3) {
                                // 480 masked to 0xFF is 0xE0, the three-byte lead; surrogate chars
                                // are excluded so they reach the pair logic.
                                bArr[iD] = (byte) ((480 | (cCharAt >>> '\f')) & 255);
                                int i7 = iD + 2;
                                bArr[iD + 1] = (byte) (((cCharAt >>> 6) & 63) | 128);
                                iD += 3;
                                bArr[i7] = (byte) ((cCharAt & '?') | 128);
                            } else {
                                if (iD <= i4 - 4) {
                                    int i9 = i3 + 1;
                                    if (i9 != str.length()) {
                                        char cCharAt2 = str.charAt(i9);
                                        // A high surrogate followed by its low half becomes one
                                        // four-byte sequence and consumes both chars.
                                        if (Character.isSurrogatePair(cCharAt, cCharAt2)) {
                                            int codePoint = Character.toCodePoint(cCharAt, cCharAt2);
                                            bArr[iD] = (byte) ((240 | (codePoint >>> 18)) & 255);
                                            bArr[iD + 1] = (byte) (((codePoint >>> 12) & 63) | 128);
                                            int i12 = iD + 3;
                                            bArr[iD + 2] = (byte) (((codePoint >>> 6) & 63) | 128);
                                            iD += 4;
                                            bArr[i12] = (byte) ((codePoint & 63) | 128);
                                            i3 = i9;
                                            continue;
                                        }
                                        i3 = i9;
                                    }
                                    throw new UnpairedSurrogateException(i3 - 1, length);
                                }
                                // When there is no room, a lone surrogate is reported as unpaired
                                // before the generic out-of-space error.
                                if (55296 <= cCharAt && cCharAt <= 57343) {
                                    int i13 = i3 + 1;
                                    if (i13 == str.length() || !Character.isSurrogatePair(cCharAt, str.charAt(i13))) {
                                        throw new UnpairedSurrogateException(i3, length);
                                    }
                                }
                                throw new ArrayIndexOutOfBoundsException("Failed writing " + cCharAt + " at index " + iD);
                            }
                        } else {
                            bArr[iD] = (byte) cCharAt;
                            iD++;
                        }
                    }
                }
                return iD;

            default:
                long j = i;
                long j2 = i2 + j;
                int length2 = str.length();
                // Checks up front that the string length fits in i2 and that i + i2 lies within
                // bArr. This counts one byte per char, so multi-byte chars are still checked one
                // by one below.
                if (length2 > i2 || bArr.length - i2 < i) {
                    throw new ArrayIndexOutOfBoundsException("Failed writing " + str.charAt(length2 - 1) + " at index " + (i + i2));
                }
                int i14 = 0;
                while (i14 < length2) {
                    char cCharAt3 = str.charAt(i14);
                    if (cCharAt3 >= 128) {
                        break;
                    }
                    // j is the absolute output index, kept as a long for UnsafeMemory.putByte.
                    UnsafeMemory.putByte(bArr, j, (byte) cCharAt3);
                    i14++;
                    j = 1 + j;
                }
                if (i14 != length2) {
                    for (int i15 = i14; i15 < length2; i15++) {
                        char cCharAt4 = str.charAt(i15);
                        if (cCharAt4 < 128 && j < j2) {
                            UnsafeMemory.putByte(bArr, j, (byte) cCharAt4);
                            j++;
                        } else if (cCharAt4 < 2048 && j <= j2 - 2) {
                            long j3 = j + 1;
                            UnsafeMemory.putByte(bArr, j, (byte) ((960 | (cCharAt4 >>> 6)) & 255));
                            j += 2;
                            UnsafeMemory.putByte(bArr, j3, (byte) ((cCharAt4 & '?') | 128));
                        } else if ((cCharAt4 < 55296 || 57343 < cCharAt4) && j <= j2 - 3) {
                            UnsafeMemory.putByte(bArr, j, (byte) ((480 | (cCharAt4 >>> '\f')) & 255));
                            long j4 = j + 2;
                            UnsafeMemory.putByte(bArr, j + 1, (byte) (((cCharAt4 >>> 6) & 63) | 128));
                            j += 3;
                            UnsafeMemory.putByte(bArr, j4, (byte) ((cCharAt4 & '?') | 128));
                        } else {
                            if (j <= j2 - 4) {
                                int i17 = i15 + 1;
                                if (i17 != length2) {
                                    char cCharAt5 = str.charAt(i17);
                                    if (Character.isSurrogatePair(cCharAt4, cCharAt5)) {
                                        int codePoint2 = Character.toCodePoint(cCharAt4, cCharAt5);
                                        UnsafeMemory.putByte(bArr, j, (byte) ((240 | (codePoint2 >>> 18)) & 255));
                                        UnsafeMemory.putByte(bArr, j + 1, (byte) (((codePoint2 >>> 12) & 63) | 128));
                                        long j5 = j + 3;
                                        UnsafeMemory.putByte(bArr, j + 2, (byte) (((codePoint2 >>> 6) & 63) | 128));
                                        j += 4;
                                        UnsafeMemory.putByte(bArr, j5, (byte) ((codePoint2 & 63) | 128));
                                        i15 = i17;
                                        continue;
                                    }
                                    i15 = i17;
                                }
                                throw new UnpairedSurrogateException(i15 - 1, length2);
                            }
                            if (55296 <= cCharAt4 && cCharAt4 <= 57343) {
                                int i18 = i15 + 1;
                                if (i18 == length2 || !Character.isSurrogatePair(cCharAt4, str.charAt(i18))) {
                                    throw new UnpairedSurrogateException(i15, length2);
                                }
                            }
                            throw new ArrayIndexOutOfBoundsException("Failed writing " + cCharAt4 + " at index " + j);
                        }
                    }
                }
                // Returns the end index, with the same meaning as in variant 0.
                return (int) j;
        }
    }
}
