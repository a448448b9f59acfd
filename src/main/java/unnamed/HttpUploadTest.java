package unnamed;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Random;

/**
 * Upload phase of the speed test: posts blocks of random bytes to the server's upload address
 * (fileUrl) until all are sent or the time is up. instantUploadRate() follows the transfer while it
 * runs and finalRate is the whole transfer's rate, both in Mbit/s (bits sent / elapsed seconds / 1e6).
 */
public final class HttpUploadTest extends Thread {

    private static final int BLOCK = 1 << 20;
    private static final int BLOCKS = 8;
    private static final int TIMEOUT_SECONDS = 15;

    public String fileUrl;
    public volatile boolean finished;
    public double finalRate;
    public long uploadedBytes;
    public long startTime;

    /** The rate so far, in Mbit/s. */
    public final double instantUploadRate() {
        double seconds = (System.currentTimeMillis() - this.startTime) / 1000.0;
        return this.startTime == 0 || seconds <= 0 ? 0.0 : this.uploadedBytes * 8 / 1e6 / seconds;
    }

    @Override
    public final void run() {
        this.startTime = System.currentTimeMillis();
        byte[] block = new byte[BLOCK];
        new Random().nextBytes(block);
        try {
            for (int i = 0; i < BLOCKS; i++) {
                if ((System.currentTimeMillis() - this.startTime) / 1000 >= TIMEOUT_SECONDS) {
                    break;
                }
                HttpURLConnection connection = (HttpURLConnection) new URL(this.fileUrl).openConnection();
                connection.setDoOutput(true);
                connection.setRequestMethod("POST");
                connection.setFixedLengthStreamingMode(block.length);
                connection.setConnectTimeout(TIMEOUT_SECONDS * 1000);
                connection.setReadTimeout(TIMEOUT_SECONDS * 1000);
                int code;
                try {
                    try (OutputStream out = connection.getOutputStream()) {
                        for (int offset = 0; offset < block.length; offset += 16384) {
                            out.write(block, offset, Math.min(16384, block.length - offset));
                            this.uploadedBytes += Math.min(16384, block.length - offset);
                        }
                    }
                    code = connection.getResponseCode();
                } finally {
                    connection.disconnect();
                }
                if (code != HttpURLConnection.HTTP_OK) {
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        double seconds = (System.currentTimeMillis() - this.startTime) / 1000.0;
        this.finalRate = seconds > 0 ? this.uploadedBytes * 8 / 1e6 / seconds : 0.0;
        this.finished = true;
    }
}
