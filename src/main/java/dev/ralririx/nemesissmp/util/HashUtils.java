/*
 * Computes the SHA-1 digest of a file, the 20-byte hash that PlayerJoinListener passes to
 * setResourcePack along with the pack URL.
 */
package dev.ralririx.nemesissmp.util;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtils {

    private HashUtils() {
    }

    public static byte[] getHash(File file) throws NoSuchAlgorithmException, IOException {
        final byte[] buffer = new byte[8192];
        int count;
        final MessageDigest digest = MessageDigest.getInstance("SHA-1");
        try (BufferedInputStream bis = new BufferedInputStream(new FileInputStream(file))) {
            // Reads 8192-byte chunks until read returns -1 at end of file; an empty file yields
            // the digest of no input.
            while ((count = bis.read(buffer)) > 0) {
                digest.update(buffer, 0, count);
            }
        }
        return digest.digest();
    }

}
