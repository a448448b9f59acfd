/*
 * Runs the system ping command on its own thread. It records the latency from each reply line and
 * the average round-trip time from the summary line. Callers set host and packetCount before start
 * and then poll finished. That flag is set after the process output is read and the process
 * destroyed, even when reading failed.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import kotlin.text.StringsKt;

public final class PingTask extends Thread {

    public String host;
    public int packetCount;
    public double lastLatency;
    public double averageRtt;
    public volatile boolean finished;

    @Override
    public final void run() {
        try {
            ProcessBuilder processBuilder = new ProcessBuilder("ping", "-c" + this.packetCount, this.host);
            processBuilder.redirectErrorStream(true);
            Process start = processBuilder.start();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(start.getInputStream()));
            try {
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    // A line such as "64 bytes from h: icmp_seq=1 ttl=57 time=12.3 ms" ends with
                    // "time=12.3 ms", so the second-to-last space-separated token gives 12.3.
                    if (StringUtils.contains(readLine, "icmp_seq", false)) {
                        // the second-to-last token holds "time=<ms>"
                        Object[] array = StringUtils.split(readLine, new String[]{" "}).toArray(new String[0]);
                        this.lastLatency = Double.parseDouble(StringsKt.replace(((String[]) array)[StringUtils.split(readLine, new String[]{" "}).toArray(new String[0]).length - 2], "time=", "", false));
                    }
                    if (StringsKt.contains(readLine, "rtt ", false)) {
                        // The summary "rtt min/avg/max/mdev = 1.0/2.0/3.0/0.5 ms", split on
                        // slashes, has "2.0" at index 4, which is the average; reading stops after
                        // this line.
                        Object[] array2 = StringUtils.split(readLine, new String[]{"/"}).toArray(new String[0]);
                        this.averageRtt = Double.parseDouble(((String[]) array2)[4]);
                        break;
                    }
                }
                start.waitFor();
            } finally {
                bufferedReader.close();
                start.destroy();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (InterruptedException e2) {
            e2.printStackTrace();
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        this.finished = true;
    }
}
