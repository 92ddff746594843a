/*
 * Turns a string into its SHA-256 digest, written as lowercase hex.
 */
package com.lanretia.legacyastrology.unit;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * SHA-256 digests, used to sign KBZPay orders.
 */
public final class SHA {

    private SHA() {

    }

    public static String getSHA256Str(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte value : digest) {
                // "%02x" keeps leading zeros and prints negative bytes as unsigned, so 0x0a gives
                // "0a" and -1 gives "ff"; the 32 digest bytes always give 64 characters.
                hex.append(String.format("%02x", value));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform is required to provide SHA-256, so this is wrapped as unchecked
            // rather than declared.
            throw new IllegalStateException(e);
        }
    }
}
