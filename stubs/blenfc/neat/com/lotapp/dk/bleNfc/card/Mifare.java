/*
 * Stand-in for the Bluetooth NFC card reader SDK (dk.bleNfc, not served): a Mifare Classic card on the reader,
 * its UID and 16-byte data blocks.
 */
package neat.com.lotapp.dk.bleNfc.card;

import java.util.Arrays;

import neat.com.lotapp.dk.bleNfc.Exception.CardNoResponseException;
import neat.com.lotapp.dk.bleNfc.Tool.StringTool;

public class Mifare {
    private final byte[] uid;
    private final byte[][] blocks;

    public Mifare(byte[] uid, byte[][] blocks) {
        this.uid = uid;
        this.blocks = blocks;
    }

    public String uidToString() {
        return StringTool.byteHexToSting(uid);
    }

    /** Authenticates the sector of a block; the card answers for the blocks it holds. */
    public boolean authenticate(byte block, byte keyType, byte[] key) throws CardNoResponseException {
        if (block < 0 || block >= blocks.length) {
            throw new CardNoResponseException("block " + block);
        }
        return blocks[block] != null;
    }

    public byte[] read(byte block) throws CardNoResponseException {
        if (block < 0 || block >= blocks.length || blocks[block] == null) {
            throw new CardNoResponseException("block " + block);
        }
        return Arrays.copyOf(blocks[block], 16);
    }
}
