/*
 * Exposes JVM memory and processor figures plus one integer read from the Spigot configuration.
 * All of these except current used memory are captured once in the static initializer. Before the
 * config read, the initializer builds three lookup tables in a fixed order: an int table, a string
 * table made by Base64 decoding with XOR, DES or Blowfish, and an index table computed from the
 * lengths of those strings. A last decryption step then yields the configuration path whose
 * integer becomes the thread count. Each later table indexes into the earlier ones, so reordering
 * the init calls would throw a NullPointerException or read unset entries.
 */
package me.welrinix.crashfix.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.bukkit.Bukkit;

public class Server {

    /**
     * Shared by the static initializer and getRamUsed.
     */
    private static final Runtime runtime;

    /**
     * Fixed at class load; only getRamUsed reflects the live heap.
     */
    private static final long RAM_TOTAL;
    private static final int PROCESSORS;
    private static final int NETTY_THREADS;
    private static String[] encodedStrings;
    private static String[] decodedStrings;
    /**
     * Filled first; every other table takes its sizes, indices, shift amounts and the cipher mode
     * from entries here.
     */
    private static int[] constants;
    /**
     * Built only from constants and the lengths of encodedStrings entries, so it changes whenever
     * any of those strings changes.
     */
    private static int[] cipherOps;

    static {
        // The lookup tables must be filled before the config key can be resolved
        initConstants();
        // initCipherOps reads lengths of encodedStrings entries, so it must follow
        // initEncodedStrings; a null entry there throws a NullPointerException.
        initEncodedStrings();
        initCipherOps();
        // Runs last of the four because its array size and written slot both come from cipherOps.
        initDecodedStrings();
        runtime = Runtime.getRuntime();
        // Dividing twice by 1024 turns bytes into mebibytes, truncating; for example 3221225472
        // bytes gives 3072.
        RAM_TOTAL = runtime.maxMemory() / 1024L / 1024L;
        PROCESSORS = runtime.availableProcessors();
        // Bukkit.getServer() must already be set when this class first loads; if the initializer
        // throws, every later use of the class fails with NoClassDefFoundError.
        NETTY_THREADS =

                Bukkit.getServer()
                        .spigot()
                        .getConfig()
                        .getInt(decodedStrings[cipherOps[constants[0]]]);
    }

    /**
     * Read once at class initialization, so later edits to the configuration are not seen.
     */
    public static int getNettyThreads() {
        return NETTY_THREADS;
    }

    /**
     * Each assigned slot takes the result of one of three decoders; the DES and Blowfish decoders
     * print a stack trace and store null on failure instead of throwing.
     */
    private static void initEncodedStrings() {
        encodedStrings = new String[constants[22]];
        encodedStrings[constants[0]] = xorDecode
                (
                        "Ky1N",
                        "fix"
                );
        encodedStrings[constants[1]] = decryptDesText
                (
                        "uU5S3NWt6AWs7RAF7Fkm0A==",
                        ""
                );
        encodedStrings[constants[2]] = decryptCipherText
                (
                        "Lxli+AHclIWO9Esk+x41Vg==",
                        ""
                );
        encodedStrings[constants[3]] = decryptDesText
                (
                        "liDJgZgiPSXA5G4H/6neYHrlX8P45EmYUwL964CwW4Ks7RAF7Fkm0A==",
                        ""
                );
        encodedStrings[constants[4]] = xorDecode
                (
                        "",
                        ""
                );
        encodedStrings[constants[7]] = xorDecode
                (
                        "",
                        ""
                );
        encodedStrings[constants[8]] = decryptCipherText
                (
                        "",
                        ""
                );
        encodedStrings[constants[11]] = xorDecode
                (
                        "",
                        ""
                );
        encodedStrings[constants[16]] = decryptCipherText
                (
                        "",
                        ""
                );
        encodedStrings[constants[17]] = xorDecode
                (
                        "",
                        ""
                );
        encodedStrings[constants[18]] = decryptDesText
                (
                        "xj0gwJSoZ70=",
                        ""
                );
        encodedStrings[constants[19]] = xorDecode
                (
                        "Bw==",
                        "fix"
                );
        encodedStrings[constants[20]] = decryptDesText
                (
                        "gtdv4sAMayc=",
                        ""
                );
        encodedStrings[constants[21]] = decryptDesText
                (
                        "",
                        ""
                );
    }

    private static void initDecodedStrings() {
        decodedStrings = new String[cipherOps[constants[1]]];
        // Both the ciphertext and the key are entries of encodedStrings, so this is a second
        // decryption layered on the first.
        decodedStrings[cipherOps[constants[0]]] = decryptConfigValue
                (
                        encodedStrings[constants[3]],
                        encodedStrings[constants[4]]
                );
    }

    /**
     * The key is the MD5 digest of the key text's UTF-8 bytes, cut by Arrays.copyOf to the length
     * in constants[16], since MD5 gives 16 bytes and a DES key spec is shorter. Any exception is
     * caught and printed and null is returned, so callers must cope with null.
     */
    private static String decryptDesText(String text, String key) {
        try {
            final SecretKeySpec secretKey = new SecretKeySpec(
                    Arrays.copyOf(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), constants[16]),
                    "DES");
            final Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[2], secretKey);

            return new String(cipher.doFinal(Base64.getDecoder().decode(text.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Plain wrapper for the less-than test, used as the loop condition in xorDecode.
     */
    private static boolean isLessThan(int i, int i1) {
        return i < i1;
    }

    public static long getRamTotal() {
        return RAM_TOTAL;
    }

    // Index table derived from the lengths of the decoded strings
    private static void initCipherOps() {
        cipherOps = new int[constants[3]];
        // Java applies shifts before &, and & before ^, so the grouping here is not left to right;
        // keep that in mind before moving any parenthesis.
        cipherOps[constants[0]] = (

                ((constants[5] ^ constants[6]) <<
                        (encodedStrings[constants[7]]
                                .length() << encodedStrings[constants[8]].length())

                        ^ (constants[9] ^ constants[10]))
                        << encodedStrings[constants[11]].length() &

                        ((constants[12] ^ constants[13] ^ (constants[14] ^ constants[15]) << encodedStrings[constants[16]].length())
                                << encodedStrings[constants[17]].length() ^

                                -encodedStrings[constants[18]].length()));
        cipherOps[constants[1]] = encodedStrings[constants[19]].length();
        // Shift amount is a string length, so a longer entry in encodedStrings changes this slot
        // by a power of two.
        cipherOps[constants[2]] = encodedStrings[constants[20]].length() <<
                encodedStrings[constants[21]].length();
    }

    /**
     * Allocated heap minus its free part, in mebibytes, computed on every call; it can be well
     * under RAM_TOTAL because totalMemory only grows toward maxMemory as needed.
     */
    public static long getRamUsed() {
        return (runtime.totalMemory() - runtime.freeMemory()) / 1024L / 1024L;
    }

    /**
     * Base64-decodes the input as UTF-8, then XORs each char with the key's chars in turn,
     * wrapping with j % key length; with a two-char key, positions 0, 1, 2 use key chars 0, 1, 0.
     * A zero-length key with non-empty input throws ArithmeticException from the modulo.
     */
    private static String xorDecode(String input, String key) {
        input = new String(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder builder = new StringBuilder();

        char[] cs = key.toCharArray();

        int length = input.toCharArray().length;
        int j = constants[0];
        int i2 = constants[0];
        while (isLessThan(i2, length)) {
            char c = input.toCharArray()[i2];
            builder.append((char) (c ^ cs[j % cs.length]));
            "".length();
            // j and i2 start equal and advance together, so the key position always tracks the
            // input position.
            j++;
            i2++;
            "".length();
            if (((0x3A ^ 0x67) & ~(0xDB ^ 0x86)) < ((0x1E ^ 0x39) & ~(0x71 ^ 0x56))) {
                return null;
            }
        }

        return String.valueOf(builder);
    }

    /**
     * Unlike the DES variant, the full 16-byte MD5 digest is used as the Blowfish key; failure
     * likewise prints and returns null.
     */
    private static String decryptCipherText(String text, String key) {
        try {
            final SecretKeySpec secretKey = new SecretKeySpec(
                    MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)),
                    "Blowfish");
            final Cipher cipher = Cipher.getInstance("Blowfish");
            cipher.init(constants[2], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(text.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static int getProcessors() {
        return PROCESSORS;
    }

    /**
     * Digest, key and cipher algorithm names come from the first three encodedStrings slots and
     * the mode from cipherOps, so this must run after all three tables exist; any exception,
     * including from a null name, gives a printed stack trace and null.
     */
    private static String decryptConfigValue(String text, String key) {
        try {
            final SecretKeySpec secretKey = new SecretKeySpec(
                    MessageDigest.getInstance(encodedStrings[constants[0]]).digest(key.getBytes(StandardCharsets.UTF_8)),
                    encodedStrings[constants[1]]);
            final Cipher cipher = Cipher.getInstance(encodedStrings[constants[2]]);
            cipher.init(cipherOps[constants[2]], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(text.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Entries come from string lengths, XOR, shifts and sums, so each can be checked by hand;
     * entry 22 sizes encodedStrings and entry 3 sizes cipherOps.
     */
    private static void initConstants() {
        constants = new int[23];
        constants[0] = ((0x87 ^ 0x8E) & ~(0x48 ^ 0x41));
        constants[1] = " ".length();
        constants[2] = " ".length() << " ".length();
        constants[3] = "   ".length();
        constants[4] = " ".length() << (" ".length() << " ".length());
        constants[5] = 0xEE ^ 0x81;
        constants[6] = ((9 ^ 0x3A) << " ".length());
        constants[7] = (0x45 ^ 0x40) << (0x7D ^ 0x78) ^ 55 + 142 - 103 + 71;
        constants[8] = "   ".length() << " ".length();
        constants[9] = ((0x89 ^ 0x80) << (" ".length() << " ".length())) ^ 7 ^ 0x6E;
        constants[10] = (0xC ^ 0x3D) << " ".length();
        constants[11] = 0xE ^ 9;
        constants[12] = ((135 + 10 - 128 + 184) ^ (0x9A ^ 0xC3) << " ".length());
        constants[13] = ((0x18 ^ 0x3D) << " ".length());
        constants[14] = 0x83 ^ 0xA0;
        constants[15] = ((0x13 ^ 0xC) << " ".length());
        constants[16] = (" ".length() << "   ".length());
        constants[17] = (((0x29 ^ 0x20)));
        constants[18] = (((0x96 ^ 0x93) << " ".length()));
        constants[19] = (((0x5F ^ 0x58) << (" ".length() << " ".length())) ^ (0x27 ^ 0x30));
        constants[20] = (("   ".length() << (" ".length() << " ".length())));
        constants[21] = (((0x4C ^ 0x1B) << " ".length()) ^ (63 + 46 - -20 + 34));
        constants[22] = (((((0 ^ 0x55 ^ (0xA4 ^ 0x8D) << " ".length()) << " ".length()))));
    }
}
