package me.welrinix.crashfix.listener;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import me.welrinix.crashfix.listener.impl.CommandEvent;
import me.welrinix.crashfix.listener.impl.CreativeItemControl;
import me.welrinix.crashfix.listener.impl.ExploitFix;
import me.welrinix.crashfix.listener.impl.JoinQuit;

public class CrashFixListenerManager {

    private static final List<CrashFixListener> CrashFixList;
    
    private static int[] intConstants;
    private static String[] stringTable;
    
    static {
        initConstants();
        initStrings();
        CrashFixList = new ArrayList<>();
    }

    public CrashFixListenerManager(){
        // each add is followed by a dereference of a decoded string table entry
        CrashFixList.add(new ExploitFix(CrashFixListenerType.EXPLOITS));
        stringTable[intConstants[0]].length();
        CrashFixList.add(new CommandEvent(CrashFixListenerType.EVENT));
        stringTable[intConstants[1]].length();
        CrashFixList.add(new CreativeItemControl(CrashFixListenerType.EVENT));
        stringTable[intConstants[2]].length();
        CrashFixList.add(new JoinQuit(CrashFixListenerType.EVENT));
        stringTable[intConstants[3]].length();
    }



    public static List FixList(){
        return CrashFixList;
    }


    private static boolean isLessThan(final int valueOne,final int valueTwo) {
        return valueOne < valueTwo;
    }

    private static void initConstants() {
        intConstants = new int[6];
        intConstants[0] = (0x58 ^ 0x5F) << " ".length() & ~((0xB2 ^ 0xB5) << " ".length());
        intConstants[1] = " ".length();
        intConstants[2] = " ".length() << " ".length();
        intConstants[3] = "   ".length();
        intConstants[4] = " ".length() << (" ".length() << " ".length());
        intConstants[5] = " ".length() << "   ".length();
    }

    private static String decryptDes(final String ciphertext, final String secretKey) {
        try {
            final SecretKeySpec secretKeySpec;
            final byte[] key = Arrays.copyOf(MessageDigest.getInstance("MD5").digest(secretKey.getBytes(StandardCharsets.UTF_8)), intConstants[5]);
            secretKeySpec = new SecretKeySpec(key, "DES");
            final Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intConstants[2], secretKeySpec);
            final byte[] ciphertextBytes = Base64.getDecoder().decode(ciphertext.getBytes(StandardCharsets.UTF_8));
            final byte[] plaintextBytes = cipher.doFinal(ciphertextBytes);
            return new String(plaintextBytes, StandardCharsets.UTF_8);
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    private static String xorDecode(final String text, final String key) {
        String newText = new String(Base64.getDecoder().decode(text.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder output = new StringBuilder();
        final char[] keyChars = key.toCharArray();
        int keyIndex = intConstants[0];
        final char[] textChars;
        final int length = (textChars = newText.toCharArray()).length;
        int i = intConstants[0];
        while (isLessThan(i, length)) {
            final char c = textChars[i];
            final char out = (char)(c ^ keyChars[keyIndex % keyChars.length]);
            output.append(out);
            ++keyIndex;
            ++i;
        }
        return String.valueOf(output);
    }

    private static void initStrings() {
        stringTable = new String[intConstants[4]];
        stringTable[intConstants[0]] = xorDecode("", "");
        stringTable[intConstants[1]] = xorDecode("", "");
        stringTable[intConstants[2]] = xorDecode("", "");
        stringTable[intConstants[3]] = decryptDes("", "");
    }
}
