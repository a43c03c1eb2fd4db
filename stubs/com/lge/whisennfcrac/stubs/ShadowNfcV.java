package com.lge.whisennfcrac.stubs;

import android.nfc.tech.NfcV;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBasicTagTechnology;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the air conditioner's NFC tag, a device that is not rebuilt here: a Robolectric
 * shadow of NfcV holding 4-byte blocks by address. It answers ISO 15693 Read Single Block (0x20)
 * and Read Multiple Blocks (0x23) with two-byte block numbers from that table, and the error
 * reply {0x01, 0x10} for a block it does not hold. Blocks load from a text file (stubs/tag_blocks.txt:
 * address and four hex bytes a line); tests may set their own.
 */
@Implements(NfcV.class)
public class ShadowNfcV extends ShadowBasicTagTechnology {

    private static final Map<Integer, byte[]> blocks = new HashMap<>();

    /** Replaces the blocks with those of the file; '#' starts a comment line. */
    public static void loadBlocks(String path) throws IOException {
        blocks.clear();
        for (String line : Files.readAllLines(Paths.get(path))) {
            String[] fields = line.trim().split("\\s+");
            if (line.startsWith("#") || fields.length < 5) continue;
            byte[] data = new byte[4];
            for (int i = 0; i < 4; i++) data[i] = (byte) Integer.parseInt(fields[i + 1], 16);
            blocks.put(Integer.parseInt(fields[0]), data);
        }
    }

    /** Sets one block, or removes it when no data is given. */
    public static void setBlock(int address, byte... data) {
        if (data.length == 0) blocks.remove(address);
        else blocks.put(address, data);
    }

    @Implementation
    @Override
    protected void connect() throws IOException {
        super.connect();
    }

    @Implementation
    @Override
    protected void close() {
        super.close();
    }

    @Implementation
    @Override
    protected boolean isConnected() {
        return super.isConnected();
    }

    @Implementation
    protected byte[] transceive(byte[] command) throws IOException {
        if (!isConnected()) throw new IOException("Tag is not connected");
        if (command[1] != 0x20 && command[1] != 0x23) return new byte[] {0x01, 0x01};
        int first = (command[2] & 0xff) | (command[3] & 0xff) << 8;
        int count = command[1] == 0x23 ? (command[4] & 0xff) + 1 : 1;
        ByteArrayOutputStream reply = new ByteArrayOutputStream();
        reply.write(0);
        for (int address = first; address < first + count; address++) {
            byte[] block = blocks.get(address);
            if (block == null) return new byte[] {0x01, 0x10};
            reply.write(block, 0, 4);
        }
        return reply.toByteArray();
    }
}
