/*
 * Encrypts text with AES in ECB mode with PKCS5 padding under a 16-character key, and returns the
 * result as single-line Base64. It returns null for a bad key or when any exception occurs.
 */
package com.cydabex.app.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesEncryptor {
    public static String encrypt(String content, String key) {
        try {
            // 检查key长度
            if (key == null || key.length() != 16) {
                System.out.print("Key长度不是16位");
                return null;
            }

            // 生成key
            byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
            SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "AES");

            // 创建加密器（ECB模式，PKCS5Padding填充）
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);

            // 加密并Base64编码
            byte[] cipherText = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            // NO_WRAP keeps the Base64 output free of line breaks.
            return Base64.encodeToString(cipherText, Base64.NO_WRAP);

        } catch (Exception e) {
            System.out.println(e.toString());
            // Any failure, including null content, ends here, so callers must handle null.
            return null;
        }
    }
}
