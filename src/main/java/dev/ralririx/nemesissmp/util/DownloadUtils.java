/*
 * Downloads a URL by HTTP GET into a randomly named zip in the plugin's data folder, keeping only
 * the latest such file.
 */
package dev.ralririx.nemesissmp.util;

import dev.ralririx.nemesissmp.NemesisSMP;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

public class DownloadUtils {

    private static File lastTempFile = null;

    private DownloadUtils() {
    }

    public static File downloadTempFile(String url) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setInstanceFollowRedirects(true);
        conn.setRequestMethod("GET");
        try (final InputStream inputStream = conn.getInputStream()) {
            // The previous download is deleted only after the new connection yields a stream, so a
            // failed request leaves it in place.
            if (lastTempFile != null) {
                Files.deleteIfExists(lastTempFile.toPath());
            }
            lastTempFile = new File(NemesisSMP.getInstance().getDataFolder(),
                    "nemesispack" + RandomUtils.nextInt(Integer.MAX_VALUE) + ".zip");
            // Files.copy without options throws if the chosen name already exists; deleteOnExit
            // removes the file at JVM exit if nothing deleted it earlier.
            lastTempFile.deleteOnExit();
            Files.copy(inputStream, lastTempFile.toPath());
            return lastTempFile;
        }
    }

}
