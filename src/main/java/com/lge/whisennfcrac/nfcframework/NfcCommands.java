package com.lge.whisennfcrac.nfcframework;

import android.nfc.Tag;
import android.nfc.tech.NfcV;

import com.lge.whisennfcrac.dialog.Logger;

import java.io.IOException;

/**
 * ISO 15693 commands sent over NfcV. The flags byte 0x0A asks for the high data rate and the
 * protocol extension, so block numbers take two bytes, low byte first.
 */
public class NfcCommands {

    /**
     * Read Single Block of the first region's block. Null when the tag is lost.
     */
    public static byte[] readCheckBlock(final Tag tag, final NFCDevice device) {
        byte[] address = NfcBytes.addressToBytes(NfcTables.singleBlockRegion[0]);
        return transceive(tag, new byte[]{0x0A, 0x20, address[0], address[1]});
    }

    /**
     * True only for a flags byte of 0 followed by the four bytes of one block.
     */
    public static boolean checkBlock(final byte[] reply, final NFCDevice device) {
        return reply != null && reply.length == 5 && reply[0] == 0;
    }

    /**
     * Read Multiple Blocks: count is the number of blocks less one. The reply is a flags byte
     * and four bytes a block; a lost tag gives a reply whose flags byte is non-zero.
     */
    public static byte[] readBlocks(final Tag tag, final byte[] address, final byte count, final NFCDevice device) {
        byte[] reply = transceive(tag, new byte[]{0x0A, 0x23, address[0], address[1], count});
        return reply != null ? reply : new byte[]{0x01};
    }

    private static byte[] transceive(final Tag tag, final byte[] command) {
        NfcV nfcV = NfcV.get(tag);
        try {
            nfcV.connect();
            return nfcV.transceive(command);
        } catch (IOException e) {
            Logger.error("LGAC_NFCLOG", "NfcV transceive failed: " + e);
            return null;
        } finally {
            try {
                nfcV.close();
            } catch (IOException e) {
                Logger.error("LGAC_NFCLOG", "NfcV close failed: " + e);
            }
        }
    }
}
