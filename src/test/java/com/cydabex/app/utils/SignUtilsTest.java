/*
 * Checks two helpers of the auth-code request under Robolectric. SignUtils.sign is compared with
 * an MD5 of an MD5 that the test builds itself from sorted time digits plus letters.
 * AesEncryptor.encrypt is checked by decrypting its Base64 output with AES/ECB/PKCS5Padding and
 * the same key.
 */
package com.cydabex.app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The signed auth-code request that registration and password reset send, and the post's argKey. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SignUtilsTest {

    private static String md5(String s) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
        // %032x over a positive BigInteger pads with leading zeros, so a digest whose first byte
        // is below 0x10 still gives 32 hex characters.
        return String.format("%032x", new BigInteger(1, d));
    }

    @Test
    public void signSortsTimeDigitsByTheParityOfTheProductCode() throws Exception {
        // odd last digit: digits ascending, even: descending; the code's digits become letters
        assertEquals(md5(md5("0123459") + "ace"), SignUtils.sign("5291340", "135"));
        // 136 ends in 6, which is even, so the seven digits of 5291340 are sorted descending to
        // 9543210.
        assertEquals(md5(md5("9543210") + "acf"), SignUtils.sign("5291340", "136"));
        // The last digit 0 counts as even, and a ten-digit code still yields ten letters, so the
        // letters repeat.
        assertEquals(md5(md5("9543210") + "abcdefabca"), SignUtils.sign("5291340", "1234567890"));
    }

    @Test
    public void aesEncryptsWithASixteenCharacterKeyOnly() throws Exception {
        String key = "0123456789abcdef";
        String sealed = AesEncryptor.encrypt("10001", key);
        // The raw UTF-8 key bytes serve as the AES key, so the 16 ASCII characters make a 128-bit
        // key.
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        assertEquals("10001", new String(c.doFinal(Base64.getDecoder().decode(sealed)), StandardCharsets.UTF_8));
        // A five-character key gives null, not an exception.
        assertNull(AesEncryptor.encrypt("10001", "short"));
    }
}
