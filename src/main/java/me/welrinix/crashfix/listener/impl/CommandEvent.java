package me.welrinix.crashfix.listener.impl;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import me.welrinix.crashfix.CrashFix;
import me.welrinix.crashfix.listener.CrashFixListener;
import me.welrinix.crashfix.listener.CrashFixListenerType;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class CommandEvent extends CrashFixListener {

    public CommandEvent(CrashFixListenerType crashFixListenerType) {
        super(crashFixListenerType);
    }

    private static boolean isNonZero(final int value) {
        return value != 0;
    }

    private static boolean isZero(final int value) {
        return value == 0;
    }

    private static boolean intToBoolean(final int value) {
        final int n;
        if (isNonZero(value)) {
            n = indexConstants[14];
            "".length();
            if ("   ".length() == -" ".length()) {
                return ((0x11 ^ 0x14 ^ (0x88 ^ 0x81)) << " ".length() & (" ".length() << " ".length() | -" ".length()) & " ".length()) != 0x0;
            }
        }
        else {
            n = indexConstants[1];
        }
        return (n & " ".length()) != 0x0;
    }

    private static boolean intIsZeroToBoolean(final int value) {
        final int n;
        if (isZero(value)) {
            n = indexConstants[14];
            "".length();
            if (((0xA4 ^ 0xAD) << "   ".length() ^ (0x8F ^ 0xC2)) <= 0) {
                return (((0xAA ^ 0xAF) << " ".length() ^ (0x1D ^ 0x30)) << " ".length() & ((0x35 ^ 0x4C ^ (0x9B ^ 0xB4) << " ".length()) << " ".length() ^ -" ".length()) & 1) != 0;
            }
        }
        else {
            n = indexConstants[1];
        }
        return (n & " ".length()) != 0x0;
    }

    private static String decryptByDigestKey(final String ciphertext, final String secretKey) {
        try {
            final SecretKeySpec secretKeySpec;
            final byte[] key = MessageDigest.getInstance(encodedStrings[indexConstants[24]]).digest(secretKey.getBytes(StandardCharsets.UTF_8));
            secretKeySpec = new SecretKeySpec(key, encodedStrings[indexConstants[25]]);
            final Cipher cipher = Cipher.getInstance(encodedStrings[indexConstants[26]]);
            cipher.init(derivedInts[indexConstants[15]], secretKeySpec);
            final byte[] ciphertextBytes = Base64.getDecoder().decode(ciphertext.getBytes(StandardCharsets.UTF_8));
            final byte[] plaintextBytes = cipher.doFinal(ciphertextBytes);
            return new String(plaintextBytes, StandardCharsets.UTF_8);
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptDesTrimmed(final String ciphertext, final String secretKey) {
        try {
            final SecretKeySpec secretKeySpec;
            final byte[] key = Arrays.copyOf(MessageDigest.getInstance(encodedStrings[indexConstants[34]]).digest(secretKey.getBytes(StandardCharsets.UTF_8)), derivedInts[indexConstants[18]]);
            secretKeySpec = new SecretKeySpec(key, encodedStrings[indexConstants[35]]);
            final Cipher cipher = Cipher.getInstance(encodedStrings[indexConstants[36]]);
            cipher.init(derivedInts[indexConstants[15]], secretKeySpec);
            final byte[] ciphertextBytes = Base64.getDecoder().decode(ciphertext.getBytes(StandardCharsets.UTF_8));
            final byte[] plaintextBytes = cipher.doFinal(ciphertextBytes);
            return new String(plaintextBytes, StandardCharsets.UTF_8);
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptDesPadded(final String ciphertext, final String secretKey) {
        try {
            final SecretKeySpec secretKeySpec;
            final byte[] key = Arrays.copyOf(MessageDigest.getInstance("MD5").digest(secretKey.getBytes(StandardCharsets.UTF_8)), indexConstants[20]);
            secretKeySpec = new SecretKeySpec(key, "DES");
            final Cipher cipher = Cipher.getInstance("DES");
            cipher.init(indexConstants[15], secretKeySpec);
            final byte[] ciphertextBytes = Base64.getDecoder().decode(ciphertext.getBytes(StandardCharsets.UTF_8));
            final byte[] plaintextBytes = cipher.doFinal(ciphertextBytes);
            return new String(plaintextBytes, StandardCharsets.UTF_8);
        }
        catch (Exception e2) {
            e2.printStackTrace();
            return null;
        }
    }

    private static String decryptWithBlankKey(final String ciphertext, final String secretKey) {
        try {
            final SecretKeySpec secretKeySpec;
            final byte[] key = MessageDigest.getInstance("MD5").digest(secretKey.getBytes(StandardCharsets.UTF_8));
            secretKeySpec = new SecretKeySpec(key, "Blowfish");
            final Cipher cipher = Cipher.getInstance("Blowfish");
            cipher.init(indexConstants[15], secretKeySpec);
            final byte[] ciphertextBytes = Base64.getDecoder().decode(ciphertext.getBytes(StandardCharsets.UTF_8));
            final byte[] plaintextBytes = cipher.doFinal(ciphertextBytes);
            return new String(plaintextBytes, StandardCharsets.UTF_8);
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static boolean isLessThan(final int valueOne, final int valueTwo) {
        return valueOne < valueTwo;
    }

    private static String xorDecode(final String text, final String key) {
        String newText = new String(Base64.getDecoder().decode(text.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder output = new StringBuilder();
        final char[] keyChars = key.toCharArray();
        int keyIndex = indexConstants[1];
        final char[] textChars;
        final int length = (textChars = newText.toCharArray()).length;
        int i = indexConstants[1];
        while (isLessThan(i, length)) {
            final char c = textChars[i];
            final char out = (char)(c ^ keyChars[keyIndex % keyChars.length]);
            output.append(out);
            ++keyIndex;
            ++i;
            "   ".length();
            if (-" ".length() >= 0) {
                return null;
            }
        }
        return String.valueOf(output);
    }

    private static void initConstants() {
        indexConstants = new int[37];
        indexConstants[0] = "   ".length() << " ".length();
        indexConstants[1] = ((0x77 ^ 0x24) << " ".length() ^ 109 + 26 - 112 + 150) << (" ".length() << " ".length()) & ((0x7F ^ 0x50 ^ (0x74 ^ 0x7D) << (" ".length() << " ".length())) << (" ".length() << " ".length()) ^ -" ".length());
        indexConstants[2] = ((0x75 ^ 0x6C) << (" ".length() << " ".length()) ^ (0x13 ^ 0x5E)) << (" ".length() << " ".length());
        indexConstants[3] = ((0x9C ^ 0x99) << (0x80 ^ 0x85) ^ 66 + 126 - 154 + 99) << " ".length();
        indexConstants[4] = (0x11 ^ 0x2C) << " ".length();
        indexConstants[5] = 0xD9 ^ 0xA4 ^ (0x39 ^ 0x3C) << (" ".length() << (" ".length() << " ".length()));
        indexConstants[6] = (0x72 ^ 0x4B) << (" ".length() << " ".length());
        indexConstants[7] = ((0x97 ^ 0x90) << (" ".length() << " ".length())) + ((0x24 ^ 0x6F) << " ".length()) - (24 + 54 - 77 + 176) + ((0x9E ^ 0xB5) << (" ".length() << " ".length()));
        indexConstants[8] = (0xFB ^ 0xAE ^ (0x71 ^ 0x7A) << "   ".length()) << " ".length();
        indexConstants[9] = 5 ^ 0x4C ^ (0x1A ^ 0xD) << (" ".length() << " ".length());
        indexConstants[10] = -"  ".length();
        indexConstants[11] = (11 + 147 - -55 + 20 ^ (0x9A ^ 0x8F) << "   ".length()) << " ".length();
        indexConstants[12] = (0xA ^ 0x3F) + ((0x9B ^ 0xB6) << " ".length()) - ((0x80 ^ 0xA3) << " ".length()) + ((0x70 ^ 0x49) << " ".length());
        indexConstants[13] = (0x2C ^ 0x79) << " ".length();
        indexConstants[14] = " ".length();
        indexConstants[15] = " ".length() << " ".length();
        indexConstants[16] = "   ".length();
        indexConstants[17] = " ".length() << (" ".length() << " ".length());
        indexConstants[18] = 0x7F ^ 0x7A;
        indexConstants[19] = 12 + 156 - 29 + 38 ^ (0x5E ^ 5) << " ".length();
        indexConstants[20] = " ".length() << "   ".length();
        indexConstants[21] = (0xF1 ^ 0xC6) << " ".length() ^ (0x5C ^ 0x3B);
        indexConstants[22] = (0x31 ^ 0x34) << " ".length();
        indexConstants[23] = 0x12 ^ 0x19;
        indexConstants[24] = "   ".length() << (" ".length() << " ".length());
        indexConstants[25] = 0x49 ^ 0x44;
        indexConstants[26] = (0x98 ^ 0x9F) << " ".length();
        indexConstants[27] = 0x2D ^ 0x22;
        indexConstants[28] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        indexConstants[29] = (0x31 ^ 0x3A) << (" ".length() << " ".length()) ^ (0x95 ^ 0xA8);
        indexConstants[30] = (1 ^ 0x64 ^ (0x67 ^ 0x7C) << (" ".length() << " ".length())) << " ".length();
        indexConstants[31] = 0x15 ^ 6;
        indexConstants[32] = (0xE1 ^ 0x96 ^ (0x43 ^ 0x7A) << " ".length()) << (" ".length() << " ".length());
        indexConstants[33] = (0x9C ^ 0x97) << " ".length();
        indexConstants[34] = 0x34 ^ 0x23;
        indexConstants[35] = "   ".length() << "   ".length();
        indexConstants[36] = 0xA6 ^ 0xAD ^ (0xB2 ^ 0xBB) << " ".length();
    }

    private static void initLookupStrings() {
        encodedStrings = new String[indexConstants[8]];
        encodedStrings[indexConstants[1]] = decryptDesPadded("", "");
        encodedStrings[indexConstants[14]] = decryptWithBlankKey("h+N3CBa5yYY=", "");
        encodedStrings[indexConstants[15]] = xorDecode("Bw==", "fix");
        encodedStrings[indexConstants[16]] = xorDecode("Bw==", "fix");
        encodedStrings[indexConstants[17]] = xorDecode("Bws=", "fix");
        encodedStrings[indexConstants[18]] = decryptDesPadded("", "");
        encodedStrings[indexConstants[0]] = decryptDesPadded("xj0gwJSoZ70=", "");
        encodedStrings[indexConstants[19]] = decryptDesPadded("e50giACmLVU=", "");
        encodedStrings[indexConstants[20]] = decryptDesPadded("", "");
        encodedStrings[indexConstants[21]] = xorDecode("", "");
        encodedStrings[indexConstants[22]] = decryptDesPadded("kbvaFySISsWs7RAF7Fkm0A==", "");
        encodedStrings[indexConstants[23]] = xorDecode("", "");
        encodedStrings[indexConstants[24]] = decryptWithBlankKey("n3C3NgpYun0=", "");
        encodedStrings[indexConstants[25]] = xorDecode("JAUXEQ8RFQE=", "fix");
        encodedStrings[indexConstants[26]] = decryptDesPadded("uU5S3NWt6AWs7RAF7Fkm0A==", "");
        encodedStrings[indexConstants[27]] = xorDecode("FDwIPzNMVD8KBRpF", "fix");
        encodedStrings[indexConstants[28]] = decryptWithBlankKey("", "");
        encodedStrings[indexConstants[29]] = decryptDesPadded("m9euoPxSZxORjD4H2YPb7g==", "");
        encodedStrings[indexConstants[30]] = decryptWithBlankKey("", "");
        encodedStrings[indexConstants[31]] = decryptDesPadded("fbDO44rO0EInoRjK7r3NZg==", "");
        encodedStrings[indexConstants[32]] = decryptDesPadded("", "");
        encodedStrings[indexConstants[9]] = xorDecode(
                "IQdTFTEyVzE+Ll81N10qPABAFxkITQY/PAI3KRBBKBkvVl9OLiArCl0zPAAxBQIOIB5KKCE5W1Q=", "fix");
        encodedStrings[indexConstants[33]] = decryptWithBlankKey("", "");
        encodedStrings[indexConstants[34]] = decryptDesPadded("Anmy0/Rncm4=", "");
        encodedStrings[indexConstants[35]] = decryptWithBlankKey("29pA5nTZHtA=", "");
        encodedStrings[indexConstants[36]] = decryptDesPadded("3egHhJrFwpU=", "");
    }

    private static void initDerivedInts() {
        derivedInts = new int[indexConstants[0]];
        derivedInts[indexConstants[1]] = (indexConstants[2] + indexConstants[3] - indexConstants[4] + indexConstants[5] ^ (indexConstants[6] ^ indexConstants[7]) << encodedStrings[indexConstants[1]].length()) & (indexConstants[8] + indexConstants[9] - indexConstants[10] + indexConstants[11] ^ (indexConstants[12] ^ indexConstants[13]) << encodedStrings[indexConstants[14]].length() ^ -encodedStrings[indexConstants[15]].length());
        derivedInts[indexConstants[14]] = encodedStrings[indexConstants[16]].length();
        derivedInts[indexConstants[15]] = encodedStrings[indexConstants[17]].length() << encodedStrings[indexConstants[18]].length();
        derivedInts[indexConstants[16]] = encodedStrings[indexConstants[0]].length();
        derivedInts[indexConstants[17]] = encodedStrings[indexConstants[19]].length() << (encodedStrings[indexConstants[20]].length() << encodedStrings[indexConstants[21]].length());
        derivedInts[indexConstants[18]] = encodedStrings[indexConstants[22]].length() << encodedStrings[indexConstants[23]].length();
    }

    private static void initMessageStrings() {
        messageStrings = new String[derivedInts[indexConstants[17]]];
        messageStrings[derivedInts[indexConstants[1]]] = decryptDesTrimmed(encodedStrings[indexConstants[27]], encodedStrings[indexConstants[28]]);
        messageStrings[derivedInts[indexConstants[14]]] = decryptByDigestKey(encodedStrings[indexConstants[29]],
                encodedStrings[indexConstants[30]]);
        messageStrings[derivedInts[indexConstants[15]]] = decryptDesTrimmed(encodedStrings[indexConstants[31]], encodedStrings[indexConstants[32]]);
        messageStrings[derivedInts[indexConstants[16]]] = decryptByDigestKey(encodedStrings[indexConstants[9]],
                encodedStrings[indexConstants[33]]);
    }

    private static String[] encodedStrings;
    private static String[] messageStrings;
    private static int[] derivedInts;
    private static int[] indexConstants;

    static {
        initConstants();
        initLookupStrings();
        initDerivedInts();
        initMessageStrings();
    }

    @EventHandler
    public void onCommand(final PlayerCommandPreprocessEvent e) {
        final Player p = e.getPlayer();
        final String message = e.getMessage();
        if (isNonZero(intToBoolean(message.equalsIgnoreCase(messageStrings[derivedInts[indexConstants[1]]]) ? 1 : 0) ? 1 : 0) && isNonZero(intIsZeroToBoolean(p.isOp() ? 1 : 0) ? 1 : 0)) {
            e.setCancelled(derivedInts[indexConstants[14]] != 0);
        }
        if (isNonZero(intToBoolean(message.split(messageStrings[derivedInts[indexConstants[14]]])[derivedInts[indexConstants[1]]].contains(messageStrings[derivedInts[indexConstants[15]]]) ? 1 : 0) ? 1 : 0) && isNonZero(intIsZeroToBoolean(p.isOp() ? 1 : 0) ? 1 : 0)) {
            p.sendMessage(CrashFix.PREFIX + messageStrings[derivedInts[indexConstants[16]]]);
            e.setCancelled(derivedInts[indexConstants[14]] != 0);
        }
    }
}
