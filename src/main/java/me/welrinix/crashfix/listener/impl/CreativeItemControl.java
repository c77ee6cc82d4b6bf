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

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.inventory.InventoryCreativeEvent;
import org.bukkit.inventory.ItemStack;

public class CreativeItemControl extends CrashFixListener {

    private static String[] messages;

    private static String[] encryptedStrings;

    private static int[] constants;
    private static int[] numbers;

    static {
        initConstants();
        initEncryptedStrings();
        initNumbers();
        initMessages();
    }

    public CreativeItemControl(CrashFixListenerType listenerType) {
        super(listenerType);
    }

    @EventHandler(priority = EventPriority.LOW)
    public void onCreative(InventoryCreativeEvent event) {
        Player player = (Player)event.getWhoClicked();
        ItemStack item = event.getCursor();
        Material type = item.getType();
        // Items with meta, other than books, banners and golden apples, are removed for players lacking the permission
        if (isFalse(type == Material.WRITTEN_BOOK ? 1 : 0) && isFalse(type == Material.ENCHANTED_BOOK ? 1 : 0) && isFalse(type == Material.BANNER ? 1 : 0) && !isSet(type == Material.GOLDEN_APPLE ? 1 : 0)) {
            if (isSet(item.hasItemMeta() ? 1 : 0) && isFalse(player.hasPermission(messages[numbers[0]]) ? 1 : 0)) {
                player.sendMessage(CrashFix.PREFIX + messages[numbers[1]]);
                player.sendMessage(CrashFix.PREFIX + messages[numbers[2]]);
                // The slot's item is null when the item is dropped outside the window
                if (event.getCurrentItem() != null) {
                    event.getCurrentItem().setType(Material.AIR);
                }
                item.setType(Material.AIR);
                event.setCancelled(numbers[1] != 0);
                return;
            }
        }
    }

    private static String decryptAes(String input, String key) {
        try {
            MessageDigest sha = MessageDigest.getInstance("SHA-256");
            byte[] keyBytes = sha.digest(key.getBytes(StandardCharsets.UTF_8));

            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptDes(String input, String key) {
        try {
            MessageDigest sha = MessageDigest.getInstance("SHA-256");
            byte[] keyBytes = sha.digest(key.getBytes(StandardCharsets.UTF_8));

            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(keyBytes, constants[18]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String xorDecrypt(String input, String key) {
        String decodedString = new String(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();

        int keyIndex = numbers[constants[1]];
        char[] chars = decodedString.toCharArray();
        for (int i = numbers[constants[1]]; isBelow(i, chars.length); i++) {
            sb.append((char)(chars[i] ^ key.toCharArray()[keyIndex % key.length()]));
            encryptedStrings[constants[20]].length();
            keyIndex++;
            encryptedStrings[constants[21]].length();
            // Holds only when both table strings are empty
            if (isAtLeast(-encryptedStrings[constants[22]].length(), encryptedStrings[constants[23]].length())) {
                return null;
            }
        }
        return sb.toString();
    }

    private static String decryptAesTruncated(String input, String key) {
        try {
            MessageDigest sha = MessageDigest.getInstance(encryptedStrings[constants[24]]);
            byte[] keyBytes = sha.digest(key.getBytes(StandardCharsets.UTF_8));

            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(keyBytes, numbers[constants[15]]), encryptedStrings[constants[25]]);
            Cipher cipher = Cipher.getInstance(encryptedStrings[constants[26]]);
            cipher.init(numbers[constants[2]], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String xorDecode(String input, String key) {
        String decodedString = new String(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();

        int keyIndex = constants[1];
        for (char c : decodedString.toCharArray()) {
            sb.append((char)(c ^ key.toCharArray()[keyIndex % key.length()]));
            keyIndex++;
        }
        return sb.toString();
    }

    private static void initEncryptedStrings() {
        encryptedStrings = new String[constants[33]];
        encryptedStrings[constants[1]] = decryptDes("", "");
        encryptedStrings[constants[0]] = decryptDes("FjKfWpK/JpZyBHRyzjIpxg==", "");
        encryptedStrings[constants[2]] = decryptDes("", "");
        encryptedStrings[constants[14]] = decryptDes("aqnOcfKB1KM=", "");
        encryptedStrings[constants[15]] = decryptAes("Qut+4zf1LQyPAKNc7ZPNhA==", "");
        encryptedStrings[constants[3]] = decryptDes("w7lPrPdf2j8=", "");
        encryptedStrings[constants[16]] = decryptAes("", "");
        encryptedStrings[constants[17]] = xorDecode("Bwsb", "fix");
        encryptedStrings[constants[18]] = decryptDes("FjKfWpK/Jpa6O2uv2USX23IEdHLOMinG", "");
        encryptedStrings[constants[19]] = decryptAes("", "");
        encryptedStrings[constants[20]] = decryptAes("", "");
        encryptedStrings[constants[21]] = decryptDes("", "");
        encryptedStrings[constants[22]] = decryptAes("Qut+4zf1LQyPAKNc7ZPNhA==", "");
        encryptedStrings[constants[23]] = xorDecode("", "");
        encryptedStrings[constants[24]] = decryptAes("oNAcKXuG4e8NBf2Zj9A/vQ==", "");
        encryptedStrings[constants[25]] = decryptAes("aj8FPmK4bg85KOQp/FWY7Q==", "");
        encryptedStrings[constants[26]] = xorDecode("Jywr", "fix");
        encryptedStrings[constants[27]] = decryptAes("Bg0+0kE5cyVKC99CadBYV2P5V+X/N0hgCJjBb8SSk/A=", "");
        encryptedStrings[constants[28]] = xorDecode("CAsM", "fix");
        encryptedStrings[constants[29]] = decryptDes("RHTX8IMISHBVqxixU7KZbuReqkjxkZQZvhObn1ECyMG4dr46QCmURZAqrzV/El+S801fEywtLOA=", "");
        encryptedStrings[constants[30]] = decryptDes("j2jZqyQup3c=", "");
        encryptedStrings[constants[31]] = xorDecode("HwAuXiRAMScVLyEtJ14uTRE1FC9JBQFAEF4cA1ofXytTFQsqBFk9MgU6N1Q=", "fix");
        encryptedStrings[constants[32]] = decryptAes("", "");
    }

    private static void initMessages() {
        messages = new String[numbers[constants[14]]];
        messages[numbers[constants[1]]] = xorDecrypt(encryptedStrings[constants[27]], encryptedStrings[constants[28]]);
        messages[numbers[constants[0]]] = xorDecrypt(encryptedStrings[constants[29]], encryptedStrings[constants[30]]);
        messages[numbers[constants[2]]] = decryptAesTruncated(encryptedStrings[constants[31]], encryptedStrings[constants[32]]);
    }

    private static void initNumbers() {
        numbers = new int[constants[3]];
        numbers[constants[1]] = ((constants[4] ^ constants[5]) << encryptedStrings[constants[1]].length() ^ (constants[6] ^ constants[7])) & (constants[8] + constants[9] - constants[10] + constants[11] ^ (constants[12] ^ constants[13]) << (encryptedStrings[constants[0]].length() << encryptedStrings[constants[2]].length()) ^ -encryptedStrings[constants[14]].length());
        numbers[constants[0]] = encryptedStrings[constants[15]].length();
        numbers[constants[2]] = encryptedStrings[constants[3]].length() << encryptedStrings[constants[16]].length();
        numbers[constants[14]] = encryptedStrings[constants[17]].length();
        numbers[constants[15]] = encryptedStrings[constants[18]].length() << encryptedStrings[constants[19]].length();
    }

    private static void initConstants() {
        constants = new int[34];
        constants[0] = 1;
        constants[1] = 0;
        constants[2] = 2;
        constants[3] = 5;
        constants[4] = 90;
        constants[5] = 73;
        constants[6] = 199;
        constants[7] = 176;
        constants[8] = 167;
        constants[9] = 103;
        constants[10] = 208;
        constants[11] = 175;
        constants[12] = 95;
        constants[13] = 112;
        constants[14] = 3;
        constants[15] = 4;
        constants[16] = 3 << 1;
        constants[17] = 7;
        constants[18] = 1 << 3;
        constants[19] = 9;
        constants[20] = 10;
        constants[21] = 11;
        constants[22] = 3 << 2;
        constants[23] = 13;
        constants[24] = 14;
        constants[25] = 15;
        constants[26] = 16;
        constants[27] = 17;
        constants[28] = 18;
        constants[29] = 19;
        constants[30] = 20;
        constants[31] = 21;
        constants[32] = 22;
        constants[33] = 23;
    }

    private static boolean isSet(int flag) {
        return isNonZero(flag);
    }

    private static boolean isFalse(int flag) {
        return isZero(flag);
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isLessThan(int a, int b) {
        return a < b;
    }

    private static boolean isBelow(int a, int b) {
        return isLessThan(a, b);
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

}
