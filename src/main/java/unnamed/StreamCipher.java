/*
 * RC4-style stream cipher. init runs the key schedule that permutes a 256-entry table. process
 * XORs data in place with the keystream and saves i and j in State, so successive calls continue
 * one stream. Encrypting and decrypting are the same operation. crypt builds a new State from a
 * fixed key on every call, so each call starts the keystream from the beginning.
 */
package unnamed;

public final class StreamCipher {

    static final class State {
        public int[] sbox;
        public int i;
        public int j;

        private State() {
            sbox = new int[256];
        }
    }

    public static State init(String inputKey) {
        State state = new State();
        for (int i = 0; i < 256; i++) {
            state.sbox[i] = i;
        }
        state.i = 0;
        state.j = 0;
        int currentKeyPosition = 0;
        try {
            for (int i = 0; i < 256; i++) {
                // Each step mixes the table entry and the key character at i mod key length into
                // j. An exception here, such as from a null key, makes init return null.
                currentKeyPosition = (state.sbox[i] + inputKey.charAt(i % inputKey.length()) + currentKeyPosition) % 256;
                int temp = state.sbox[i];
                state.sbox[i] = state.sbox[currentKeyPosition];
                state.sbox[currentKeyPosition] = temp;
            }
        } catch (Exception e) {
            return null;
        }
        return state;
    }

    public static byte[] process(byte[] inputData, State state) {
        if (inputData == null || state == null) return null;

        int j = 0;
        int i = 0;
        int position = state.j;
        int temp = state.i;
        // Each output byte is sbox[(sbox[i] + sbox[j]) % 256], taken after the swap. The input
        // array is overwritten and returned, not copied.
        for (i = 0; i < inputData.length; i++) {
            temp++;
            temp %= 256;
            position = (state.sbox[temp] + position) % 256;
            j = state.sbox[temp];
            state.sbox[temp] = state.sbox[position];
            state.sbox[position] = j;
            j = state.sbox[(state.sbox[temp] + state.sbox[position]) % 256];
            inputData[i] = (byte) (j ^ inputData[i]);
        }
        state.i = temp;
        state.j = position;
        return inputData;
    }

    public static byte[] crypt(byte[] tmp) {
        State state = init("");
        if (state != null) {
            return process(tmp, state);
        }
        return null;
    }
}
