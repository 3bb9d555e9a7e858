/*
 * Builds a request signature from a timestamp and a product code. sign() sorts the timestamp's
 * digits ascending when the product code's last digit is odd and descending otherwise, then hashes
 * that string with MD5. It appends the product code mapped from digits to letters and hashes the
 * combination again. The other methods supply the digit sorting, the parity test, the letter
 * mapping and the lowercase hex MD5.
 */
package com.cydabex.app.utils;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

public class SignUtils {

    /**
     * 将字符串中的数字映射为字母
     *
     * @param num 输入的数字字符串
     * @return 映射后的字母字符串
     */
    public static String mapDigitsToLetters(String num) {
        // Each digit becomes one letter, and any other character adds nothing; for example "1205"
        // gives "abae", and an empty string gives "".
        char[] numArray = num.toCharArray();
        StringBuilder ret = new StringBuilder();

        for (char ch : numArray) {
            String s = String.valueOf(ch);

            if (s.equalsIgnoreCase("0")) {
                ret.append("a");
            } else if (s.equalsIgnoreCase("1")) {
                ret.append("a");
            } else if (s.equalsIgnoreCase("2")) {
                ret.append("b");
            } else if (s.equalsIgnoreCase("3")) {
                ret.append("c");
            } else if (s.equalsIgnoreCase("4")) {
                ret.append("d");
            } else if (s.equalsIgnoreCase("5")) {
                ret.append("e");
            } else if (s.equalsIgnoreCase("6")) {
                ret.append("f");
            } else if (s.equalsIgnoreCase("7")) {
                ret.append("a");
            } else if (s.equalsIgnoreCase("8")) {
                ret.append("b");
            } else if (s.equalsIgnoreCase("9")) {
                ret.append("c");
            }
        }

        return ret.toString();
    }

    /**
     * 签名参数MD5计算并返回处理后的MD5字符串
     *
     * @param time        时间戳
     * @param productCode 产品代码
     * @return 处理后的MD5字符串
     */
    public static String sign(String time, String productCode) {
        // productCode must end in a digit; an empty code makes substring throw, and a non-digit
        // end makes parseInt throw.
        if (isLastDigitOdd(productCode)) {
            // Example: time "3142" with productCode "57" has odd last digit 7, so "1234" is
            // hashed, then "ea" is appended and the result hashed again.
            return md5Hex(md5Hex(sortDigitsAscending(time)) + mapDigitsToLetters(productCode));
        } else {
            return md5Hex(md5Hex(sortDigitsDescending(time)) + mapDigitsToLetters(productCode));
        }
    }

    public static String sortDigitsDescending(String inputString) {
        char[] inputChars = inputString.toCharArray();
        Integer[] digits = new Integer[inputChars.length];
        for (int i = 0; i < inputChars.length; i++) {
            // Every character must be a digit, or Integer.valueOf throws NumberFormatException;
            // for example "12a" fails.
            digits[i] = Integer.valueOf(String.valueOf(inputChars[i]));
        }
        // Descending order, so "3142" becomes "4321".
        Arrays.sort(digits, (o1, o2) -> compareDescending(o1, o2));
        StringBuilder sortedString = new StringBuilder();
        for (int digit : digits) {
            sortedString.append(digit);
        }
        return sortedString.toString();
    }

    public static String sortDigitsAscending(String inputString) {
        char[] inputChars = inputString.toCharArray();
        Integer[] digits = new Integer[inputChars.length];

        for (int i = 0; i < inputChars.length; i++) {
            digits[i] = Integer.valueOf(String.valueOf(inputChars[i]));
        }

        // Natural Integer order, so "3142" becomes "1234".
        Arrays.sort(digits);

        StringBuilder sortedString = new StringBuilder();
        for (int digit : digits) {
            sortedString.append(digit);
        }

        return sortedString.toString();
    }

    public static boolean isLastDigitOdd(String inputString) {
        String lastDigitString = inputString.substring(inputString.length() - 1);
        int lastDigit = Integer.parseInt(lastDigitString);
        return lastDigit % 2 != 0;
    }

    private static int compareDescending(Integer x, Integer y) {
        // The difference stays within -9 to 9 for single digits, so it cannot overflow.
        return y - x;
    }

    /*
     * MD5 digest of the string as lowercase hex; empty input gives "".
     */
    private static String md5Hex(String str) {
        // A null or empty input gives "" without hashing, so an empty timestamp adds nothing
        // before the letters in sign().
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        try {
            MessageDigest instance = MessageDigest.getInstance("MD5");

            // getBytes() with no argument uses the platform default charset.
            byte[] md5ByteArray = instance.digest(str.getBytes());
            StringBuilder sb = new StringBuilder();

            for (byte b : md5ByteArray) {
                // Masking turns a signed byte into 0 to 255, so -1 becomes "ff". A one-digit
                // result such as "5" is padded to "05", so the 16 bytes always give 32 hex chars.
                String hex = Integer.toHexString(b & 0xff);
                if (hex.length() == 1) {
                    hex = "0" + hex;
                }
                sb.append(hex);
            }

            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
           e.printStackTrace();
        }
        // Reached only when the MD5 algorithm is unavailable.
        return "";
    }

}
