/*
 * Reads the NfcV block regions listed in NfcTables through NfcCommands and turns each reply into
 * NfcBlock objects. It can also check a separate block with NfcCommands.checkBlock. Both reads use
 * the tag of the current device, which setDevice can swap.
 */
package com.lge.whisennfcrac.nfcframework;

import android.content.IntentFilter;
import android.nfc.NfcAdapter;

import com.lge.whisennfcrac.dialog.Logger;

import java.util.Vector;

public class NfcBlockReader {

    private byte[] responseData;
    private byte[] cachedBytes = null;

    private NfcAdapter nfcAdapter;
    private IntentFilter[] intentFilters;
    private String[][] techLists;
    private NFCDevice device;

    public NfcBlockReader(NfcAdapter adapter, NFCDevice device) {

        this.nfcAdapter = adapter;
        this.device = device;

        intentFilters = new IntentFilter[]{new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED)};
        techLists = new String[][]{new String[]{NfcTables.nfcVClassName}};
    }

    public void setDevice(final NFCDevice device) {
        this.device = device;
    }

    public boolean verifyData() {

        // The raw reply is kept in responseData before it is judged.
        responseData = NfcCommands.readCheckBlock(device.getTag(), device);
        return NfcCommands.checkBlock(responseData, device);
    }

    public Vector readAllBlocks() {

        Vector blocks = new Vector();
        // One scratch buffer is reused for every block; NfcBlock copies it, so earlier blocks keep
        // their own bytes.
        byte[] tagData = new byte[4];

        for (int i = 0; i < NfcTables.blockRegions.length; i++) {

            byte[] bytes = NfcBytes.addressToBytes(NfcTables.blockRegions[i][0]);
            // The loop below reads this value plus one blocks, so region {512, 13} yields 14
            // blocks at addresses 512 to 525.
            byte numberOfBlocks = (byte) (NfcTables.blockRegions[i][1] & 0xff);
            byte[] readData = NfcCommands.readBlocks(device.getTag(), bytes, numberOfBlocks, device);

            // a non-zero first byte marks a failed read
            if (readData[0] != 0) {
                // A failed region discards every block read so far, and the method returns null.
                blocks = null;
                break;
            }

            // Block data starts after the status byte, four bytes per block, so region {512, 13}
            // needs 1 + 14 * 4 = 57 reply bytes.
            int dIndex = 1;
            for (int j = 0; j < NfcTables.blockRegions[i][1] + 1; j++) {

                tagData[0] = readData[dIndex];
                tagData[1] = readData[dIndex + 1];
                tagData[2] = readData[dIndex + 2];
                tagData[3] = readData[dIndex + 3];
                dIndex += 4;

                Logger.d("NFCControl Read..()", "ADDR = " + (NfcTables.blockRegions[i][0] + j) + " NFCData = " + NfcBytes.bytesToString(tagData));
                blocks.add(new NfcBlock(NfcTables.blockRegions[i][0] + j, tagData));
            }
            Logger.d("NFCControl Read..()", "End of Read Block");
        }
        return blocks;
    }

}
