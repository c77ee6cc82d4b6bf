package me.welrinix.crashfix.util;

import io.netty.channel.Channel;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import me.welrinix.crashfix.CrashFix;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class Crasher {

    private static String[] keyStrings;
    private static int[] intValues;
    private static String[] messages;
    private static int[] indexTable;
    static {
        initLookupTable();
        initStrings();
        initInts();
        initMessages();
    }

    private static String decryptAes(String encoded, String key) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance(Crasher.keyStrings[Crasher.indexTable[11]]).digest(key.getBytes(StandardCharsets.UTF_8)), Crasher.keyStrings[Crasher.indexTable[4]]);
            Cipher cipher = Cipher.getInstance(Crasher.keyStrings[Crasher.indexTable[5]]);
            cipher.init(Crasher.intValues[Crasher.indexTable[3]], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptDes(String encoded, String key) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), Crasher.indexTable[1]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Crasher.indexTable[3], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Closes the player's connection on the main thread and reports the kick to permitted players and the console.
    public static void kick(final Player player, final String reason, final String details) {
        new BukkitRunnable() {

            private static String[] runStrings;
            private static int[] runInts;

            static {
                initRunInts();
                initRunStrings();
            }

            private static void initRunStrings() {
                runStrings = new String[runInts[5]];
                runStrings[runInts[0]] = xorDecodeRun("", "");
                runStrings[runInts[1]] = decryptBlank("", "");
                runStrings[runInts[2]] = xorDecodeRun("", "");
                runStrings[runInts[3]] = xorDecodeRun("", "");
                runStrings[runInts[4]] = xorDecodeRun("", "");
            }

            private static boolean isLess(final int n, final int n2) {
                return n < n2;
            }

            public void run() {
                try {
                    final Channel channel = ((CraftPlayer) player).getHandle().playerConnection.networkManager.channel;
                    if (isNonZeroRun(toBooleanRun(channel.isOpen() ? 1 : 0) ? 1 : 0)) {
                        CrashFix.kickPlayer(player);
                        CrashFix.CRASHER.add(player);
                        runStrings[runInts[0]].length();
                        channel.close();
                        runStrings[runInts[1]].length();
                    }
                }
                catch (Exception ex) {
                    return;
                }
                runStrings[runInts[2]].length();
                "".length();
                if (notEqual(runStrings[runInts[3]].length(), runStrings[runInts[4]].length())) {
                    return;
                }
            }

            private static boolean isNonZeroRun(final int n) {
                return n != 0;
            }

            private static String decryptBlank(final String encoded, final String key) {
                try {
                    final SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), "Blowfish");
                    final Cipher cipher = Cipher.getInstance("Blowfish");
                    cipher.init(runInts[2], secretKeySpec);
                    return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                    return null;
                }
            }

            private static void initRunInts() {
                (runInts = new int[6])[0] = ((0x11 ^ 0x62 ^ (0xA8 ^ 0xAD) << "   ".length()) & (23 + 71 - -92 + 15 ^ (0xDA ^ 0x93) << " ".length() ^ -" ".length()));
                runInts[1] = " ".length();
                runInts[2] = (" ".length() << " ".length());
                runInts[3] = "   ".length();
                runInts[4] = (" ".length() << (" ".length() << " ".length()));
                runInts[5] = ((0x84 ^ 0x83) << (" ".length() << (" ".length() << " ".length())) ^ (0x2F ^ 0x5A));
            }

            private static boolean toBooleanRun(final int n) {
                int n2;
                if (isNonZeroRun(n)) {
                    n2 = runInts[1];
                    "".length();
                    if (" ".length() == " ".length() << " ".length()) {
                        return ((0x3D ^ 0x4) & ~(0x4E ^ 0x77) & " ".length()) != 0x0;
                    }
                }
                else {
                    n2 = runInts[0];
                }
                return (n2 & " ".length()) != 0x0;
            }

            private static boolean notEqual(final int n, final int n2) {
                return n != n2;
            }

            private static String xorDecodeRun(String encoded, final String key) {
                encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
                final StringBuilder stringBuilder = new StringBuilder();
                final char[] charArray = key.toCharArray();
                int keyIndex = runInts[0];
                final char[] chars = encoded.toCharArray();
                for (int length = chars.length, i = runInts[0]; isLess(i, length); ++i) {
                    final int c = chars[i];
                    stringBuilder.append((char)(c ^ charArray[keyIndex % charArray.length]));
                    "".length();
                    ++keyIndex;
                    "".length();
                    if (((80 + 88 - 119 + 94 ^ (0xFB ^ 0xB4) << " ".length()) << " ".length() & (((0x1A ^ 0x33) << (" ".length() << " ".length()) ^ 71 + 45 - 34 + 99) << " ".length() ^ -" ".length())) < ((0x8F ^ 0xBA ^ (0xA4 ^ 0xAD) << " ".length()) & ((0xA ^ 0x2D) << (" ".length() << " ".length()) ^ 165 + 76 - 149 + 95 ^ -" ".length()))) {
                        return null;
                    }
                }
                return String.valueOf(stringBuilder);
            }
        }.runTask(CrashFix.getPlugin());
        Crasher.keyStrings[Crasher.indexTable[46]].length();

        Bukkit.getOnlinePlayers().forEach(pl -> {
            if (!isNonZero(isZero(pl.hasPermission(Crasher.messages[Crasher.intValues[Crasher.indexTable[4]]]) ? 1 : 0) ? 1 : 0) || isNonZero(toBoolean(pl.getName().equals(Crasher.messages[Crasher.intValues[Crasher.indexTable[5]]]) ? 1 : 0) ? 1 : 0)) {
                pl.sendMessage(Crasher.messages[Crasher.intValues[Crasher.indexTable[6]]]);
                pl.sendMessage(CrashFix.PREFIX + Crasher.messages[Crasher.intValues[Crasher.indexTable[7]]] + player.getName() + Crasher.messages[Crasher.intValues[Crasher.indexTable[1]]]);
                pl.sendMessage(CrashFix.PREFIX + Crasher.messages[Crasher.intValues[Crasher.indexTable[8]]] + reason);
                pl.sendMessage(CrashFix.PREFIX + Crasher.messages[Crasher.intValues[Crasher.indexTable[9]]] + details);
                pl.sendMessage(Crasher.messages[Crasher.intValues[Crasher.indexTable[10]]]);
                pl.playSound(pl.getLocation(), Sound.EXPLODE, 1.0f, 1.0f);
            }
        });
        Bukkit.getConsoleSender().sendMessage(CrashFix.PREFIX + Crasher.messages[Crasher.intValues[Crasher.indexTable[0]]] + player.getName() + Crasher.messages[Crasher.intValues[Crasher.indexTable[2]]]);
        Bukkit.getConsoleSender().sendMessage(CrashFix.PREFIX + Crasher.messages[Crasher.intValues[Crasher.indexTable[3]]] + reason);
        Bukkit.getConsoleSender().sendMessage(CrashFix.PREFIX + Crasher.messages[Crasher.intValues[Crasher.indexTable[11]]] + details);
    }

    private static String decryptDesWithTable(String encoded, String key) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance(Crasher.keyStrings[Crasher.indexTable[0]]).digest(key.getBytes(StandardCharsets.UTF_8)), Crasher.intValues[Crasher.indexTable[1]]), Crasher.keyStrings[Crasher.indexTable[2]]);
            Cipher cipher = Cipher.getInstance(Crasher.keyStrings[Crasher.indexTable[3]]);
            cipher.init(Crasher.intValues[Crasher.indexTable[3]], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static String xorDecode(String encoded, final String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder stringBuilder = new StringBuilder();
        final char[] charArray = key.toCharArray();
        int keyIndex = Crasher.intValues[Crasher.indexTable[0]];
        final char[] chars = encoded.toCharArray();
        for (int length = chars.length, i = Crasher.intValues[Crasher.indexTable[0]]; isNonZero(lessThanFlag(i, length) ? 1 : 0); ++i) {
            final char c = chars[i];
            stringBuilder.append((char)(c ^ charArray[keyIndex % charArray.length]));
            Crasher.keyStrings[Crasher.indexTable[35]].length();
            ++keyIndex;
            Crasher.keyStrings[Crasher.indexTable[70]].length();
            "".length();
            if (isZeroCheck(Crasher.keyStrings[Crasher.indexTable[71]].length() << (Crasher.keyStrings[Crasher.indexTable[72]].length() << Crasher.keyStrings[Crasher.indexTable[73]].length()))) {
                return null;
            }
        }
        return String.valueOf(stringBuilder);
    }

    private static String decryptDefault(String encoded, final String key) {
        try {
            final SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), "Blowfish");
            final Cipher cipher = Cipher.getInstance("Blowfish");
            cipher.init(Crasher.indexTable[3], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static boolean isZero(final int n) {
        int n2;
        if (isZeroCheck(n)) {
            n2 = Crasher.indexTable[2];
            "".length();
            if ((" ".length() << (" ".length() << " ".length())) <= -" ".length()) {
                return ((0x3A ^ 0x11) & ~(0x6A ^ 0x41) & " ".length()) != 0x0;
            }
        }
        else {
            n2 = Crasher.indexTable[0];
        }
        return (n2 & " ".length()) != 0x0;
    }

    private static boolean isZeroCheck(final int n) {
        return n == 0;
    }

    private static boolean toBoolean(final int n) {
        int n2;
        if (isNonZero(n)) {
            n2 = Crasher.indexTable[2];
            "".length();
            if ((" ".length() << (" ".length() << " ".length())) <= -" ".length()) {
                return ((0x18 ^ 0x13) << "   ".length() & ~((0x32 ^ 0x39) << "   ".length()) & " ".length()) != 0x0;
            }
        }
        else {
            n2 = Crasher.indexTable[0];
        }
        return (n2 & " ".length()) != 0x0;
    }

    private static void initMessages() {
        (Crasher.messages = new String[Crasher.intValues[Crasher.indexTable[21]]])[Crasher.intValues[Crasher.indexTable[0]]] = xorDecode(Crasher.keyStrings[Crasher.indexTable[51]], Crasher.keyStrings[Crasher.indexTable[52]]);
        Crasher.messages[Crasher.intValues[Crasher.indexTable[2]]] = decryptAes(Crasher.keyStrings[Crasher.indexTable[53]], Crasher.keyStrings[Crasher.indexTable[54]]);
        Crasher.messages[Crasher.intValues[Crasher.indexTable[3]]] = decryptAes(Crasher.keyStrings[Crasher.indexTable[55]], Crasher.keyStrings[Crasher.indexTable[56]]);
        Crasher.messages[Crasher.intValues[Crasher.indexTable[11]]] = xorDecode(Crasher.keyStrings[Crasher.indexTable[57]], Crasher.keyStrings[Crasher.indexTable[58]]);
        Crasher.messages[Crasher.intValues[Crasher.indexTable[4]]] = decryptAes(Crasher.keyStrings[Crasher.indexTable[59]], Crasher.keyStrings[Crasher.indexTable[60]]);
        Crasher.messages[Crasher.intValues[Crasher.indexTable[5]]] = decryptAes(Crasher.keyStrings[Crasher.indexTable[14]], Crasher.keyStrings[Crasher.indexTable[61]]);
        Crasher.messages[Crasher.intValues[Crasher.indexTable[6]]] = decryptDesWithTable(Crasher.keyStrings[Crasher.indexTable[29]], Crasher.keyStrings[Crasher.indexTable[62]]);
        Crasher.messages[Crasher.intValues[Crasher.indexTable[7]]] = xorDecode(Crasher.keyStrings[Crasher.indexTable[63]], Crasher.keyStrings[Crasher.indexTable[34]]);
        Crasher.messages[Crasher.intValues[Crasher.indexTable[1]]] = decryptAes(Crasher.keyStrings[Crasher.indexTable[64]], Crasher.keyStrings[Crasher.indexTable[65]]);
        Crasher.messages[Crasher.intValues[Crasher.indexTable[8]]] = decryptDesWithTable(Crasher.keyStrings[Crasher.indexTable[66]], Crasher.keyStrings[Crasher.indexTable[67]]);
        Crasher.messages[Crasher.intValues[Crasher.indexTable[9]]] = decryptAes(Crasher.keyStrings[Crasher.indexTable[68]], Crasher.keyStrings[Crasher.indexTable[28]]);
        Crasher.messages[Crasher.intValues[Crasher.indexTable[10]]] = xorDecode(Crasher.keyStrings[Crasher.indexTable[37]], Crasher.keyStrings[Crasher.indexTable[69]]);
    }

    private static String xorDecodeAlt(String encoded, final String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder stringBuilder = new StringBuilder();
        final char[] charArray = key.toCharArray();
        int keyIndex = Crasher.indexTable[0];
        final char[] chars = encoded.toCharArray();
        for (int length = chars.length, i = Crasher.indexTable[0]; lessThan(i, length); ++i) {
            final char c = chars[i];
            stringBuilder.append((char)(c ^ charArray[keyIndex % charArray.length]));
            "".length();
            ++keyIndex;
            "".length();
            if (" ".length() < ((0xA5 ^ 0xB0) << " ".length() & ~((0xD4 ^ 0xC1) << " ".length()))) {
                return null;
            }
        }
        return String.valueOf(stringBuilder);
    }

    private static void initStrings() {
        (Crasher.keyStrings = new String[Crasher.indexTable[74]])[Crasher.indexTable[0]] = decryptDefault("n3C3NgpYun0=", "");
        Crasher.keyStrings[Crasher.indexTable[2]] = decryptDes("3egHhJrFwpU=", "");
        Crasher.keyStrings[Crasher.indexTable[3]] = decryptDes("3egHhJrFwpU=", "");
        Crasher.keyStrings[Crasher.indexTable[11]] = xorDecodeAlt("Ky1N", "fix");
        Crasher.keyStrings[Crasher.indexTable[4]] = decryptDes("4g4qg0pkVsc=", "");
        Crasher.keyStrings[Crasher.indexTable[5]] = xorDecodeAlt("Jywr", "fix");
        Crasher.keyStrings[Crasher.indexTable[6]] = decryptDefault("syCT3qTs+vg=", "");
        Crasher.keyStrings[Crasher.indexTable[7]] = xorDecodeAlt("", "");
        Crasher.keyStrings[Crasher.indexTable[1]] = xorDecodeAlt("", "");
        Crasher.keyStrings[Crasher.indexTable[8]] = xorDecodeAlt("", "");
        Crasher.keyStrings[Crasher.indexTable[9]] = decryptDefault("syCT3qTs+vg=", "");
        Crasher.keyStrings[Crasher.indexTable[10]] = decryptDes("gtdv4sAMayc=", "");
        Crasher.keyStrings[Crasher.indexTable[21]] = decryptDefault("", "");
        Crasher.keyStrings[Crasher.indexTable[12]] = decryptDes("xj0gwJSoZ70=", "");
        Crasher.keyStrings[Crasher.indexTable[22]] = xorDecodeAlt("BwsbAg==", "fix");
        Crasher.keyStrings[Crasher.indexTable[23]] = decryptDes("", "");
        Crasher.keyStrings[Crasher.indexTable[24]] = xorDecodeAlt("", "");
        Crasher.keyStrings[Crasher.indexTable[26]] = decryptDes("vT04nUh8GNM=", "");
        Crasher.keyStrings[Crasher.indexTable[27]] = xorDecodeAlt("", "");
        Crasher.keyStrings[Crasher.indexTable[31]] = decryptDefault("syCT3qTs+vg=", "");
        Crasher.keyStrings[Crasher.indexTable[32]] = xorDecodeAlt("BwsbAgweAQE=", "fix");
        Crasher.keyStrings[Crasher.indexTable[33]] = decryptDes("", "");
        Crasher.keyStrings[Crasher.indexTable[36]] = decryptDefault("syCT3qTs+vg=", "");
        Crasher.keyStrings[Crasher.indexTable[40]] = decryptDefault("syCT3qTs+vg=", "");
        Crasher.keyStrings[Crasher.indexTable[43]] = xorDecodeAlt("Bw==", "fix");
        Crasher.keyStrings[Crasher.indexTable[44]] = decryptDes("gtdv4sAMayc=", "");
        Crasher.keyStrings[Crasher.indexTable[45]] = decryptDes("", "");
        Crasher.keyStrings[Crasher.indexTable[48]] = decryptDefault("gpD3wmGo2hlZddGmOP5Z2A==", "");
        Crasher.keyStrings[Crasher.indexTable[49]] = xorDecodeAlt("", "");
        Crasher.keyStrings[Crasher.indexTable[50]] = decryptDefault("", "");
        Crasher.keyStrings[Crasher.indexTable[51]] = xorDecodeAlt("EV0qPyYfFSIsDiQ8IhEXLSE9Ni0RJ1lF", "fix");
        Crasher.keyStrings[Crasher.indexTable[52]] = xorDecodeAlt("BQYW", "fix");
        Crasher.keyStrings[Crasher.indexTable[53]] = decryptDefault("XrULbn4g+i0Pi1habkoCK+9j3ha0Wy2wjvRLJPseNVY=", "");
        Crasher.keyStrings[Crasher.indexTable[54]] = decryptDes("", "");
        Crasher.keyStrings[Crasher.indexTable[55]] = decryptDefault("3vp4hDMWsTeftHQipvO8lX/LtHBXwD8jjvRLJPseNVY=", "");
        Crasher.keyStrings[Crasher.indexTable[56]] = decryptDes("", "");
        Crasher.keyStrings[Crasher.indexTable[57]] = decryptDes("SmgltcmP0jk/GIdjWaVnSRPeQdA1BzVd", "");
        Crasher.keyStrings[Crasher.indexTable[58]] = decryptDefault("7Zi9eagmstI=", "");
        Crasher.keyStrings[Crasher.indexTable[59]] = xorDecodeAlt("DUI5JAc/FgsrER0aVwFKLCQUX14pJ1RF", "fix");
        Crasher.keyStrings[Crasher.indexTable[60]] = xorDecodeAlt("", "");
        Crasher.keyStrings[Crasher.indexTable[14]] = decryptDes("bB3liiGcrGtR5zf39kNDuOAUm0r0uxt/rO0QBexZJtA=", "");
        Crasher.keyStrings[Crasher.indexTable[61]] = xorDecodeAlt("", "");
        Crasher.keyStrings[Crasher.indexTable[29]] = decryptDefault("kD4h+ByxrK7UnSZbski4ev50KiNzWWrZBFgCAQ2DWTPoT9NwhgMQB1lDOy5n0ojDlbh1SBD0hu2O9Esk+x41Vg==", "");
        Crasher.keyStrings[Crasher.indexTable[62]] = xorDecodeAlt("", "");
        Crasher.keyStrings[Crasher.indexTable[63]] = decryptDefault("uBsh0+XPQgRcJaZZ6Yvxi3nRpqajS77ojvRLJPseNVY=", "");
        Crasher.keyStrings[Crasher.indexTable[34]] = decryptDes("0i3wkMOVPAQ=", "");
        Crasher.keyStrings[Crasher.indexTable[64]] = decryptDefault("XrULbn4g+i0Pi1habkoCK+9j3ha0Wy2wjvRLJPseNVY=", "");
        Crasher.keyStrings[Crasher.indexTable[65]] = xorDecodeAlt("", "");
        Crasher.keyStrings[Crasher.indexTable[66]] = xorDecodeAlt("HjswVhwhKAEZLC4vPCIoAQAeIABNEVRF", "fix");
        Crasher.keyStrings[Crasher.indexTable[67]] = xorDecodeAlt("", "");
        Crasher.keyStrings[Crasher.indexTable[68]] = xorDecodeAlt("JwRTFFlTEihBBx1KEQsfNxlXMzpON1RF", "fix");
        Crasher.keyStrings[Crasher.indexTable[28]] = decryptDefault("", "");
        Crasher.keyStrings[Crasher.indexTable[37]] = decryptDefault("OFlyDRHAPUKfMcWE2mrpBp8xxYTaaukGnzHFhNpq6QafMcWE2mrpBp8xxYTaaukGjvRLJPseNVY=", "");
        Crasher.keyStrings[Crasher.indexTable[69]] = decryptDes("vFXpU0RUj5U=", "");
        Crasher.keyStrings[Crasher.indexTable[35]] = decryptDefault("", "");
        Crasher.keyStrings[Crasher.indexTable[70]] = decryptDefault("", "");
        Crasher.keyStrings[Crasher.indexTable[71]] = decryptDefault("syCT3qTs+vg=", "");
        Crasher.keyStrings[Crasher.indexTable[72]] = xorDecodeAlt("", "");
        Crasher.keyStrings[Crasher.indexTable[73]] = decryptDes("", "");
        Crasher.keyStrings[Crasher.indexTable[46]] = decryptDefault("", "");
    }

    private static boolean lessThan(final int n, final int n2) {
        return n < n2;
    }

    private static void initInts() {
        (Crasher.intValues = new int[Crasher.indexTable[12]])[Crasher.indexTable[0]] = ((Crasher.indexTable[13] ^ Crasher.indexTable[14] ^ (Crasher.indexTable[15] ^ Crasher.indexTable[16]) << Crasher.keyStrings[Crasher.indexTable[6]].length()) & (Crasher.indexTable[17] ^ Crasher.indexTable[18] ^ (Crasher.indexTable[19] ^ Crasher.indexTable[20]) << (Crasher.keyStrings[Crasher.indexTable[7]].length() << Crasher.keyStrings[Crasher.indexTable[1]].length()) ^ -Crasher.keyStrings[Crasher.indexTable[8]].length()));
        Crasher.intValues[Crasher.indexTable[2]] = Crasher.keyStrings[Crasher.indexTable[9]].length();
        Crasher.intValues[Crasher.indexTable[3]] = (Crasher.keyStrings[Crasher.indexTable[10]].length() << Crasher.keyStrings[Crasher.indexTable[21]].length());
        Crasher.intValues[Crasher.indexTable[11]] = Crasher.keyStrings[Crasher.indexTable[12]].length();
        Crasher.intValues[Crasher.indexTable[4]] = (Crasher.keyStrings[Crasher.indexTable[22]].length() << (Crasher.keyStrings[Crasher.indexTable[23]].length() << Crasher.keyStrings[Crasher.indexTable[24]].length()));
        Crasher.intValues[Crasher.indexTable[5]] = (Crasher.indexTable[13] ^ Crasher.indexTable[25]);
        Crasher.intValues[Crasher.indexTable[6]] = (Crasher.keyStrings[Crasher.indexTable[26]].length() << Crasher.keyStrings[Crasher.indexTable[27]].length());
        Crasher.intValues[Crasher.indexTable[7]] = (Crasher.indexTable[28] ^ Crasher.indexTable[29] ^ (Crasher.indexTable[16] ^ Crasher.indexTable[30]) << Crasher.keyStrings[Crasher.indexTable[31]].length());
        Crasher.intValues[Crasher.indexTable[1]] = (Crasher.keyStrings[Crasher.indexTable[32]].length() << Crasher.keyStrings[Crasher.indexTable[33]].length());
        Crasher.intValues[Crasher.indexTable[8]] = ((Crasher.indexTable[34] ^ Crasher.indexTable[35]) << Crasher.keyStrings[Crasher.indexTable[36]].length() ^ (Crasher.indexTable[37] ^ Crasher.indexTable[10]));
        Crasher.intValues[Crasher.indexTable[9]] = (((Crasher.indexTable[38] ^ Crasher.indexTable[39]) << Crasher.keyStrings[Crasher.indexTable[40]].length() ^ (Crasher.indexTable[41] ^ Crasher.indexTable[42])) << Crasher.keyStrings[Crasher.indexTable[43]].length());
        Crasher.intValues[Crasher.indexTable[10]] = ((Crasher.indexTable[26] ^ Crasher.indexTable[6]) << (Crasher.keyStrings[Crasher.indexTable[44]].length() << Crasher.keyStrings[Crasher.indexTable[45]].length()) ^ (Crasher.indexTable[46] ^ Crasher.indexTable[47]));
        Crasher.intValues[Crasher.indexTable[21]] = (Crasher.keyStrings[Crasher.indexTable[48]].length() << (Crasher.keyStrings[Crasher.indexTable[49]].length() << Crasher.keyStrings[Crasher.indexTable[50]].length()));
    }

    private static boolean lessThanFlag(final int n, final int n2) {
        int n3;
        if (lessThan(n, n2)) {
            n3 = Crasher.indexTable[2];
            "".length();
            if (-" ".length() == " ".length() << " ".length()) {
                return ((0xC ^ 0x19) << (" ".length() << " ".length()) & ~((0x3F ^ 0x2A) << (" ".length() << " ".length())) & " ".length()) != 0x0;
            }
        }
        else {
            n3 = Crasher.indexTable[0];
        }
        return (n3 & " ".length()) != 0x0;
    }

    private static void initLookupTable() {
        (Crasher.indexTable = new int[75])[0] = ((0xA1 ^ 0x82) << " ".length() & ~((0x54 ^ 0x77) << " ".length()));
        Crasher.indexTable[1] = (" ".length() << "   ".length());
        Crasher.indexTable[2] = " ".length();
        Crasher.indexTable[3] = (" ".length() << " ".length());
        Crasher.indexTable[4] = (" ".length() << (" ".length() << " ".length()));
        Crasher.indexTable[5] = (" ".length() << (" ".length() << " ".length()) ^ " ".length());
        Crasher.indexTable[6] = ("   ".length() << " ".length());
        Crasher.indexTable[7] = (0x6B ^ 0x6C);
        Crasher.indexTable[8] = (0x82 ^ 0x8B);
        Crasher.indexTable[9] = ((0x82 ^ 0x87) << " ".length());
        Crasher.indexTable[10] = (0x57 ^ 0x5C);
        Crasher.indexTable[11] = "   ".length();
        Crasher.indexTable[12] = (173 + 86 - 129 + 61 ^ (0x43 ^ 0x1A) << " ".length());
        Crasher.indexTable[13] = 118 + 14 - 118 + 113;
        Crasher.indexTable[14] = (((0x51 ^ 0x42) << "   ".length() ^ 101 + 118 - 165 + 103) << "   ".length());
        Crasher.indexTable[15] = ((0x99 ^ 0x96) << (" ".length() << " ".length()) ^ (0xA2 ^ 0x95)) << (" ".length() << (" ".length() << " ".length()));
        Crasher.indexTable[16] = ((0x96 ^ 0xB5) << (" ".length() << " ".length())) + ((0x6C ^ 0x7F) << (" ".length() << " ".length())) - ((0x26 ^ 0x39) << (" ".length() << " ".length())) + (0xAE ^ 0x9B);
        Crasher.indexTable[17] = ((0x71 ^ 0x6E) << "   ".length());
        Crasher.indexTable[18] = (0x3E ^ 0x6B) + ((0x2F ^ 0x3A) << (" ".length() << " ".length())) - (33 + 121 - 49 + 42) + (6 + 79 - 29 + 91);
        Crasher.indexTable[19] = ((0xBE ^ 0x9B) << " ".length());
        Crasher.indexTable[20] = (" ".length() << (0x72 ^ 0x77) ^ (0xC6 ^ 0xBD));
        Crasher.indexTable[21] = ("   ".length() << (" ".length() << " ".length()));
        Crasher.indexTable[22] = ((0xB4 ^ 0xB3) << " ".length());
        Crasher.indexTable[23] = (0x64 ^ 0x6B);
        Crasher.indexTable[24] = (" ".length() << (" ".length() << (" ".length() << " ".length())));
        Crasher.indexTable[25] = ((0x92 ^ 0xAF) << " ".length());
        Crasher.indexTable[26] = (0x21 ^ 0x4C ^ (0x95 ^ 0x8A) << (" ".length() << " ".length()));
        Crasher.indexTable[27] = ((0x75 ^ 0x7E) << (" ".length() << (" ".length() << " ".length())) ^ 58 + 55 - -21 + 51) << " ".length();
        Crasher.indexTable[28] = ((0xBB ^ 0x94) << (" ".length() << " ".length()) ^ 4 + 36 - -91 + 12);
        Crasher.indexTable[29] = ((0xA0 ^ 0xB5) << " ".length());
        Crasher.indexTable[30] = ((0x38 ^ 0x77) << " ".length());
        Crasher.indexTable[31] = (141 + 122 - 94 + 12 ^ (0x4F ^ 0x1C) << " ".length());
        Crasher.indexTable[32] = (121 + 2 - 20 + 26 ^ (0xB4 ^ 0x95) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        Crasher.indexTable[33] = (0xB3 ^ 0x90) << " ".length() ^ (0x14 ^ 0x47);
        Crasher.indexTable[34] = (0x72 ^ 0x75) << (" ".length() << " ".length()) ^ (0x48 ^ 0x79);
        Crasher.indexTable[35] = (0x89 ^ 0x92) << " ".length();
        Crasher.indexTable[36] = (54 + 128 - 111 + 60 ^ (0x36 ^ 0x27) << "   ".length()) << " ".length();
        Crasher.indexTable[37] = (0x61 ^ 0x6C) << (" ".length() << " ".length());
        Crasher.indexTable[38] = (31 + 183 - 69 + 50 ^ (0x44 ^ 0x61) << (" ".length() << " ".length())) << " ".length();
        Crasher.indexTable[39] = 102 + 72 - 137 + 94;
        Crasher.indexTable[40] = 0x25 ^ 0xA ^ (0x6F ^ 0x68) << "   ".length();
        Crasher.indexTable[41] = (0x87 ^ 0xAA ^ (0x1B ^ 0x10) << "   ".length()) << " ".length();
        Crasher.indexTable[42] = ((0x50 ^ 0x4F) << (" ".length() << " ".length())) + ((0x4C ^ 0x79) << " ".length()) - ((0x19 ^ 0x46) << " ".length()) + (121 + 3 - 59 + 76);
        Crasher.indexTable[43] = ("   ".length() << "   ".length());
        Crasher.indexTable[44] = 0x64 ^ 0x4D ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
        Crasher.indexTable[45] = (0xA3 ^ 0xAE) << " ".length();
        Crasher.indexTable[46] = (0x11 ^ 0x1E) << " ".length() ^ (0x3A ^ 0x1F);
        Crasher.indexTable[47] = (71 + 34 - -7 + 59 ^ (0x63 ^ 0x68) << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length());
        Crasher.indexTable[48] = (0xA3 ^ 0xAA) << (" ".length() << (" ".length() << " ".length())) ^ 110 + 11 - 108 + 126;
        Crasher.indexTable[49] = (0x27 ^ 0x20) << (" ".length() << " ".length());
        Crasher.indexTable[50] = (0x98 ^ 0x9D) << (" ".length() << " ".length()) ^ (0x59 ^ 0x50);
        Crasher.indexTable[51] = (0x7A ^ 0x75) << " ".length();
        Crasher.indexTable[52] = (0x2C ^ 0x33);
        Crasher.indexTable[53] = " ".length() << (112 + 135 - 239 + 159 ^ (0x21 ^ 0x70) << " ".length());
        Crasher.indexTable[54] = (0x10 ^ 0x31);
        Crasher.indexTable[55] = ((0x3A ^ 0x2B) << " ".length() ^ (0x59 ^ 0x6A)) << " ".length();
        Crasher.indexTable[56] = (0x68 ^ 0x7F ^ (0x71 ^ 0x7C) << (" ".length() << " ".length()));
        Crasher.indexTable[57] = ((5 ^ 0x4C) << " ".length() ^ 139 + 139 - 182 + 59) << (" ".length() << " ".length());
        Crasher.indexTable[58] = (0x39 ^ 0xC) << " ".length() ^ (0x16 ^ 0x59);
        Crasher.indexTable[59] = ((0x91 ^ 0x94) << (0xA4 ^ 0xA1) ^ 59 + 16 - 52 + 156) << " ".length();
        Crasher.indexTable[60] = ((0xFD ^ 0xB8) << " ".length() ^ 43 + 161 - 159 + 128);
        Crasher.indexTable[61] = (0x46 ^ 0x6F);
        Crasher.indexTable[62] = (0x53 ^ 0x78);
        Crasher.indexTable[63] = ((0xD3 ^ 0x98) ^ " ".length() << ("   ".length() << " ".length())) << (" ".length() << " ".length());
        Crasher.indexTable[64] = ((0xE ^ 0x19) << " ".length());
        Crasher.indexTable[65] = (0x34 ^ 0x1B);
        Crasher.indexTable[66] = ("   ".length() << (" ".length() << (" ".length() << " ".length())));
        Crasher.indexTable[67] = (0xB0 ^ 0x81);
        Crasher.indexTable[68] = ((0x37 ^ 0x3C) << (" ".length() << (" ".length() << " ".length())) ^ 91 + 40 - -2 + 36) << " ".length();
        Crasher.indexTable[69] = (0x8C ^ 0xB9);
        Crasher.indexTable[70] = ((0x1A ^ 0x11) ^ (0x85 ^ 0x8A) << (" ".length() << " ".length()));
        Crasher.indexTable[71] = ((0x11 ^ 0x2) << (" ".length() << " ".length()) ^ (0x4B ^ 0x0)) << "   ".length();
        Crasher.indexTable[72] = (0xA ^ 0x33);
        Crasher.indexTable[73] = (0x2D ^ 0x30) << " ".length();
        Crasher.indexTable[74] = (0xCB ^ 0xC4) << (" ".length() << " ".length());
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }
}
