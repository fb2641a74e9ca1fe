/*
 * Turns any string into a fixed-length lowercase hex digest, fetching a fresh MessageDigest on
 * each call so callers share no state.
 */
package hashing;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Derives a stable id from a string: the hex MD5 digest of its UTF-8 bytes.
 */
public final class Hasher {

    private Hasher() {
    }

    public static String hash(String value) {
        try {
            // A null value goes through String.valueOf(Object), so it is hashed as the four-letter
            // text "null".
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(value).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Each byte becomes two hex digits, high nibble first; masking with 0xf stops
                // negative bytes from sign-extending.
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // The checked exception is rethrown unchecked, so callers need no try block.
            throw new IllegalStateException(e);
        }
    }
}
