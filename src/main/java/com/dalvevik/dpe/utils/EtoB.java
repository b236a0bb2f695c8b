/*
 * Converts ASCII digits to Bengali digits. The String overload walks each character, keeps the
 * punctuation listed in pun, maps digits through etobNum and drops everything else. The int
 * overload formats the number and reuses the String overload.
 */
package com.dalvevik.dpe.utils;

public class EtoB {

    private static final String TAG=EtoB.class.getSimpleName()+" xxx";

    // Bengali digits zero to nine
    private static final char[] bNum = {'\u09e6', '\u09e7', '\u09e8', '\u09e9', '\u09ea', '\u09eb', '\u09ec', '\u09ed', '\u09ee', '\u09ef'};
    /**
     * The only non-digit characters getBangla(String) keeps.
     */
    private static final char[] pun = {'.', ',', '!'};

    /**
     * Integer.toString yields a leading '-' for negatives, which the filter drops, so -5 comes out
     * as Bengali five.
     */
    public static String getBangla(int englishN) {
        String eStr = Integer.toString(englishN);
        return getBangla(eStr);
    }

    /**
     * Example: "v1.2, ok!" becomes Bengali 1, '.', Bengali 2, ',', '!'. An empty string gives "",
     * and a null argument throws NullPointerException.
     */
    public static String getBangla(String englishStr) {
        char[] eCh = englishStr.toCharArray();
        StringBuilder bng = new StringBuilder();
        // Keeps punctuation, converts digits and drops everything else
        for (char c : eCh) {
            if (isPunctuation(c))
                bng.append(c);
            else if (Character.isDigit(c))
                bng.append(etobNum(c));
        }
        return bng.toString();

    }

    /**
     * Scans all three entries even after a match.
     */
    private static boolean isPunctuation(char c) {
        boolean isPun = false;
        for (char n : pun) {
            if (c == n) {
                isPun = true;
            }
        }
        return isPun;
    }

    /**
     * Characters other than '0' to '9' come back unchanged, including non-ASCII digits that
     * Character.isDigit accepts.
     */
    public static char etobNum(char ch) {
        char c;
        switch (ch) {
            case '0':
                c = bNum[0];
                break;
            case '1':
                c = bNum[1];
                break;
            case '2':
                c = bNum[2];
                break;
            case '3':
                c = bNum[3];
                break;
            case '4':
                c = bNum[4];
                break;
            case '5':
                c = bNum[5];
                break;
            case '6':
                c = bNum[6];
                break;
            case '7':
                c = bNum[7];
                break;
            case '8':
                c = bNum[8];
                break;
            case '9':
                c = bNum[9];
                break;
            default:
                c = ch;
        }
        return c;
    }

    public static char getBangla(char eEng) {
        return eEng;
    }
}
