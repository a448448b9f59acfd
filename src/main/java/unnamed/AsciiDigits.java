package unnamed;

import java.util.Arrays;

/**
 * Digit value of each ASCII char (BrowserLauncher.parseIntOrNull): '0'-'9' give 0-9, letters
 * 'a'-'z' and 'A'-'Z' give 10-35 (for radix parsing), every other char -1.
 */
public final class AsciiDigits {
    public static final byte[] values;

    static {
        byte[] table = new byte[128];
        Arrays.fill(table, (byte) -1);
        for (int i = 0; i < 10; i++) {
            table['0' + i] = (byte) i;
        }
        for (int i = 0; i < 26; i++) {
            table['A' + i] = (byte) (10 + i);
            table['a' + i] = (byte) (10 + i);
        }
        values = table;
    }

    private AsciiDigits() {
    }
}
