package o;

import android.nfc.tech.NfcF;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;

import unnamed.g0;

/** FeliCa commands to the commuter card: polling and Read Without Encryption. */
public final class FocusMeteringControlExternalSyntheticLambda6 {
    /** The card gave no answer, or not the answer to the command sent. */
    public static final int NO_ANSWER = 4100;

    private FocusMeteringControlExternalSyntheticLambda6() {
    }

    /** Polls any system code, asking for the card's; keeps its IDm and its answer in g0. */
    public static int ICustomTabsCallbackStub(NfcF nfcF) throws IOException {
        byte[] answer = nfcF.transceive(new byte[]{6, 0x00, (byte) 0xFF, (byte) 0xFF, 0x01, 0x00});
        if (answer == null || answer.length < 18 || answer[1] != 0x01) return NO_ANSWER;
        g0.pollResponse = Arrays.copyOfRange(answer, 1, answer.length);
        g0.read = Arrays.copyOfRange(answer, 2, 10);
        return 0;
    }

    /**
     * Reads blocks of the polled card. The answer, without its length byte, goes to out (block data
     * from offset 12); statusFlags[0] gets the card's status flag 1, and a non-zero flag is returned.
     */
    public static int asInterface(NfcF nfcF, int services, byte[] serviceList, int blocks, byte[] blockList,
                                  byte[] statusFlags, byte[] out) throws IOException {
        ByteArrayOutputStream command = new ByteArrayOutputStream();
        command.write(0);
        command.write(0x06);
        command.write(g0.read, 0, g0.read.length);
        command.write(services);
        command.write(serviceList, 0, serviceList.length);
        command.write(blocks);
        command.write(blockList, 0, blockList.length);
        byte[] frame = command.toByteArray();
        frame[0] = (byte) frame.length;
        byte[] answer = nfcF.transceive(frame);
        if (answer == null || answer.length < 12 || answer[1] != 0x07) return NO_ANSWER;
        statusFlags[0] = answer[10];
        if (answer[10] != 0) return answer[10] & 0xFF;
        System.arraycopy(answer, 1, out, 0, Math.min(answer.length - 1, out.length));
        return 0;
    }
}
