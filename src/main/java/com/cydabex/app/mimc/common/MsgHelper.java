/*
 * Builds message IDs from a random five-character prefix, chosen once when the class loads, plus a
 * counter that starts at 0.
 */
package com.cydabex.app.mimc.common;

import java.util.Random;

public class MsgHelper {

    private static String sIDPrefix = randomString(5) + "-";
    private static long id = 0;

    public synchronized static String nextID() {
        // synchronized guards id++, so concurrent callers don't get the same number; with a prefix
        // k3Z9q- the calls return k3Z9q-0, then k3Z9q-1.
        return sIDPrefix + Long.toString(id++);
    }

    public static String randomString (int length) {
        if (length < 1) {
            // A length of 0 or less gives null, not an empty string.
            return null;
        }

        // Create a char buffer to put random letters and numbers in.
        char [] randBuffer = new char [length];
        char [] numbersAndLetters = ("0123456789abcdefghijklmnopqrstuvwxyz" +
                "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ").toCharArray();
        Random random = new Random();
        for (int i = 0; i < randBuffer.length; i++) {
            // The table holds 72 characters with the digits listed twice, so each digit comes up
            // with chance 2/72 and each letter with 1/72.
            randBuffer[i] = numbersAndLetters[random.nextInt(72)];
        }
        return new String(randBuffer);
    }
}
