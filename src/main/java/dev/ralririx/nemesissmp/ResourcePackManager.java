/*
 * Holds the resource pack URL and the SHA-1 hash of its downloaded contents for joining players; a
 * null or malformed URL clears both, so hasResourcePack turns false and no pack is sent.
 */
package dev.ralririx.nemesissmp;

import dev.ralririx.nemesissmp.util.DownloadUtils;
import dev.ralririx.nemesissmp.util.HashUtils;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;

public class ResourcePackManager {

    private String url;
    private byte[] hash;

    protected ResourcePackManager() {
    }

    public void updateResourcePack(final String newUrl) {
        if (newUrl == null) {
            url = null;
            hash = null;
            return;
        }
        try {
            new URL(newUrl).toURI();
        } catch (Exception e) {
            url = null;
            hash = null;
            return;
        }
        // The URL is stored before downloading; if the download or hashing throws, the new URL
        // stays paired with the previous hash and only a stack trace is printed.
        try {
            url = newUrl;
            final File temp = DownloadUtils.downloadTempFile(newUrl);
            hash = HashUtils.getHash(temp);
            Files.deleteIfExists(temp.toPath());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean hasResourcePack() {
        return url != null;
    }

    public String getUrl() {
        return url;
    }

    public byte[] getHash() {
        return hash;
    }

}
