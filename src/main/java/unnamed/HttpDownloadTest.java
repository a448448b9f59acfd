/*
 * Runs on its own thread, so set fileUrl (and timeout if wanted) before start(). While it runs,
 * poll instantRate, and read finalRate and elapsedTime once finished is true. finished is a
 * volatile written last, so a reader that sees it true also sees the final values.
 */
package unnamed;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Download phase of the speed test: fetches the server's test images (random<W>x<H>.jpg under
 * fileUrl) one after another until they are all read or timeout seconds have passed. instantRate
 * follows the transfer while it runs and finalRate is the whole transfer's rate, both in Mbit/s
 * (bits moved / elapsed seconds / 1e6).
 */
public final class HttpDownloadTest extends Thread {

    private static final String[] FILES = {
            "random350x350.jpg", "random500x500.jpg", "random750x750.jpg", "random1000x1000.jpg",
            "random1500x1500.jpg", "random2000x2000.jpg"};

    public String fileUrl;
    public long startTime;
    public double elapsedTime;
    public int downloadedBytes;
    public double finalRate;
    public volatile boolean finished;
    public double instantRate;
    /**
     * In seconds, it is both the overall limit and, times 1000, each connection's connect and read
     * timeout in milliseconds.
     */
    public int timeout = 15;
    public HttpURLConnection connection;

    @Override
    public final void run() {
        this.startTime = System.currentTimeMillis();
        byte[] buffer = new byte[16384];
        try {
            for (String file : FILES) {
                if (elapsedSeconds() >= this.timeout) {
                    break;
                }
                this.connection = (HttpURLConnection) new URL(this.fileUrl + file).openConnection();
                this.connection.setConnectTimeout(this.timeout * 1000);
                this.connection.setReadTimeout(this.timeout * 1000);
                // Any answer other than 200 ends the test with the bytes read so far, and the
                // rates are still computed below.
                if (this.connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    this.connection.disconnect();
                    break;
                }
                try (InputStream in = this.connection.getInputStream()) {
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        this.downloadedBytes += read;
                        double seconds = elapsedSeconds();
                        if (seconds > 0) {
                            // For example, 2,500,000 bytes after 2 s gives 2,500,000 * 8 / 1e6 / 2
                            // = 10 Mbit/s.
                            this.instantRate = this.downloadedBytes * 8 / 1e6 / seconds;
                        }
                        // This stops mid-file once the limit passes, and the check at the top of
                        // the loop then skips the remaining files.
                        if (seconds >= this.timeout) {
                            break;
                        }
                    }
                } finally {
                    this.connection.disconnect();
                }
            }
        } catch (Exception e) {
            // A failed connection or read ends the test as well, and the bytes read before it
            // still count toward finalRate.
            e.printStackTrace();
            if (this.connection != null) {
                this.connection.disconnect();
            }
        }
        this.elapsedTime = elapsedSeconds();
        this.finalRate = this.elapsedTime > 0 ? this.downloadedBytes * 8 / 1e6 / this.elapsedTime : 0.0;
        this.finished = true;
    }

    private double elapsedSeconds() {
        return (System.currentTimeMillis() - this.startTime) / 1000.0;
    }
}
