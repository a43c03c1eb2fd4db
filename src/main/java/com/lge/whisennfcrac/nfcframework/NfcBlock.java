/*
 * Holds one tag block as an address and its own four-byte copy of the data, so the source buffer
 * can be reused afterwards.
 */
package com.lge.whisennfcrac.nfcframework;

import java.io.Serializable;

public class NfcBlock implements Serializable{

    private int address;
    private byte[] data;

    public NfcBlock(final int blockAddress, final byte[] blockData) {

        address = blockAddress;
        data = new byte[4];

        // Five input bytes means the leading byte is skipped; any other length takes bytes 0 to 3.
        if(blockData.length == 5){
            data[0] = blockData[1];
            data[1] = blockData[2];
            data[2] = blockData[3];
            data[3] = blockData[4];
        }
        else {
        data[0] = blockData[0];
        data[1] = blockData[1];
        data[2] = blockData[2];
        data[3] = blockData[3];
        }
    }

    public int getAddress() {
        return address;
    }

    public byte[] getData() {
        return data;
    }
}
