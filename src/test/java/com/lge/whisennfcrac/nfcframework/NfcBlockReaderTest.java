/*
 * Tests NfcBlockReader and NfcBlock against ShadowNfcV, whose blocks come from
 * stubs/tag_blocks.txt. The reader first checks a status block with verifyData, then readAllBlocks
 * gathers block 256 and the region 512 to 525 into a Vector; either step failing makes
 * readAllBlocks return null.
 */
package com.lge.whisennfcrac.nfcframework;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.nfc.Tag;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;

import com.lge.whisennfcrac.stubs.ShadowNfcV;

import java.util.Vector;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Reading the tag's blocks through NfcV, and the block form that the reader and the sample build. */
@RunWith(RobolectricTestRunner.class)
public class NfcBlockReaderTest {
    private NfcBlockReader reader;

    @Before
    public void presentTag() throws Exception {
        ShadowNfcV.loadBlocks("stubs/tag_blocks.txt");
        // The test application is an NFCDevice, so the mock NfcV tag is stored on it and that
        // device is handed to the reader; the reader's first argument is null here.
        NFCDevice device = (NFCDevice) RuntimeEnvironment.getApplication();
        device.setTag(Tag.createMockTag(new byte[] {1, 2, 3, 4, 5, 6, 7, 8}, new int[] {TagTechnology.NFC_V},
                new Bundle[] {new Bundle()}, 0L));
        reader = new NfcBlockReader(null, device);
    }

    @Test
    public void fiveByteBlockDropsItsLeadingStatusByte() {
        // A five-byte reply keeps bytes 1 to 4, dropping the leading flags byte that
        // NfcCommands.checkBlock tests; four bytes pass unchanged.
        assertArrayEquals(new byte[] {1, 2, 3, 4}, new NfcBlock(512, new byte[] {9, 1, 2, 3, 4}).getData());
        assertArrayEquals(new byte[] {1, 2, 3, 4}, new NfcBlock(512, new byte[] {1, 2, 3, 4}).getData());
    }

    @Test
    public void readsBlock256ThenBlocks512To525() {
        assertTrue(reader.verifyData());
        Vector blocks = reader.readAllBlocks();
        assertEquals(15, blocks.size());
        // Index 0 is block 256; index i from 1 to 14 is block 511 + i, so index 3 is block 514.
        for (int i = 0; i < blocks.size(); i++)
            assertEquals(i == 0 ? 256 : 511 + i, ((NfcBlock) blocks.get(i)).getAddress());
        assertArrayEquals(new byte[] {0x01, 0x31, 0x00, 0x01}, ((NfcBlock) blocks.get(3)).getData());
    }

    @Test
    public void failedStatusCheckOrRegionReadGivesNoBlocks() throws Exception {
        // setBlock with only an address makes that block fail; the file is reloaded so the second
        // case starts from a good tag.
        ShadowNfcV.setBlock(256);
        assertFalse(reader.verifyData());
        assertNull(reader.readAllBlocks());

        ShadowNfcV.loadBlocks("stubs/tag_blocks.txt");
        ShadowNfcV.setBlock(525);
        assertTrue(reader.verifyData());
        assertNull(reader.readAllBlocks());
    }
}
