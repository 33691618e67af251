// Stand-in for the BCA Flazz card library (com.tagihan.unified_emoney.card_bca_flazz), which no
// registry serves. It speaks plain ISO 7816 APDUs over the IsoDep link it is given and answers from
// the card's reply bytes: data in hex when the card ends with status 90 00, null otherwise. The
// session and top-up steps wrap the card's bytes with the request fields for the app's server.
package com.tagihan.unified_emoney.card_bca_flazz;

import android.nfc.tech.IsoDep;
import java.io.IOException;
import java.util.Arrays;

public class TagihanBcaFlazzLibrary {
    private static final byte[] SELECT = {0x00, (byte) 0xA4, 0x04, 0x00, 0x07, (byte) 0xA0, 0x00, 0x00, 0x00, 0x18, 0x43, 0x4D};
    private IsoDep isoDep;
    private String config;

    public IsoDep getIsoDep() {
        return isoDep;
    }

    public void setIsoDep(IsoDep isoDep) {
        this.isoDep = isoDep;
    }

    public void C_BCASetConfig(String config) {
        this.config = config;
    }

    /** Selects the Flazz application; the card answers with its card number. */
    public String C_BCAIsMyCard() throws IOException {
        return hex(send(SELECT));
    }

    /** The purse balance: the first four data bytes, big-endian. */
    public Integer C_BCACheckBalanceDirect() throws IOException {
        byte[] data = send(new byte[]{(byte) 0x90, 0x4C, 0x00, 0x00, 0x04});
        if (data == null || data.length < 4) {
            return null;
        }
        return ((data[0] & 0xFF) << 24) | ((data[1] & 0xFF) << 16) | ((data[2] & 0xFF) << 8) | (data[3] & 0xFF);
    }

    public String C_BCALastTopUp() throws IOException {
        return hex(send(new byte[]{0x00, (byte) 0xB2, 0x01, 0x1C, 0x00}));
    }

    public String C_BCACheckMutation() throws IOException {
        return hex(send(new byte[]{0x00, (byte) 0xB2, 0x01, 0x14, 0x00}));
    }

    /** Asks the card for a challenge and joins it with the session fields for the server. */
    public String C_BCADataSession1(String transactionId, String atd, String currentDateTime) throws IOException {
        String challenge = hex(send(new byte[]{0x00, (byte) 0x84, 0x00, 0x00, 0x08}));
        return challenge == null ? null : transactionId + "|" + atd + "|" + currentDateTime + "|" + challenge;
    }

    public String C_BCADataSession2(String responseData) throws IOException {
        return hex(send(unhex(responseData)));
    }

    public String C_BCATopUp1(String transactionId, String atd, String accessCardNumber, String accessCode, String currentDateTime, int amount) throws IOException {
        String card = hex(send(new byte[]{(byte) 0x90, 0x40, 0x00, 0x00, 0x04,
                (byte) (amount >>> 24), (byte) (amount >>> 16), (byte) (amount >>> 8), (byte) amount}));
        return card == null ? null : transactionId + "|" + atd + "|" + accessCardNumber + "|" + accessCode + "|" + currentDateTime + "|" + amount + "|" + card;
    }

    public String C_BCATopUp2(String responseData) throws IOException {
        return hex(send(unhex(responseData)));
    }

    /** The reply's data bytes when the card ends with 90 00, else null. */
    private byte[] send(byte[] apdu) throws IOException {
        byte[] reply = isoDep.transceive(apdu);
        int n = reply == null ? 0 : reply.length;
        if (n < 2 || reply[n - 2] != (byte) 0x90 || reply[n - 1] != 0x00) {
            return null;
        }
        return Arrays.copyOf(reply, n - 2);
    }

    private static String hex(byte[] data) {
        if (data == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            sb.append(String.format("%02X", b));
        }
        return sb.toString();
    }

    private static byte[] unhex(String hex) {
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return out;
    }
}
