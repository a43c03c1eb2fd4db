/*
 * Checks how AirconStatus turns one four-byte NfcBlock into display values: each case builds a
 * status from a single block at a chosen address and compares one getter's result with the
 * expected string or number.
 */
package com.lge.whisennfcrac.dialog;

import static org.junit.Assert.assertEquals;

import com.lge.whisennfcrac.nfcframework.NfcBlock;

import java.util.Vector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Decoding rules of the blocks that the main screen and the popups show. */
@RunWith(RobolectricTestRunner.class)
public class AirconStatusTest {

    /**
     * Pads the given values to four bytes with zeros, so block(516, 0xF0) carries F0 00 00 00;
     * more than four values would overrun data. Each int is cast to byte, so 0xF0 is stored as
     * -16.
     */
    private static AirconStatus block(int address, int... bytes) {
        byte[] data = new byte[4];
        for (int i = 0; i < bytes.length; i++)
            data[i] = (byte) bytes[i];
        Vector frames = new Vector();
        frames.add(new NfcBlock(address, data));
        return new AirconStatus(frames);
    }

    @Test
    public void bytesAbove127ReadUnsignedAsTableIndexesButSignedAsModes() {
        assertEquals("95", block(516, 0xF0).getTemperature2());
        assertEquals("95", block(516, 0xF0).getRoomTemperature());
        assertEquals("93", block(517, 0xF0).getTemperature3());
        assertEquals("-5", block(519, 54).getInnerPipeTemperature());
        assertEquals("-100", block(520, 0).getOuterPipeTemperature());
        assertEquals(200, block(256, 200).getErrorCode());
        assertEquals("128", block(523, 0x80).getEevStatus());
        assertEquals("FAIL", block(512, 0x84).getOperationMode());
        assertEquals("FAIL", block(513, 0x84).getWindLevel());
    }

    @Test
    public void selectorByteChoosesHowManyBytesFormTheValue() {
        assertEquals("31", block(514, 0x01, 0x31, 0x00, 1).getPowerConsumption());
        assertEquals("6554", block(514, 0x01, 0x00, 0x00, 2).getPowerConsumption());
        assertEquals("1", block(514, 0x0A, 0x31, 0x00, 3).getPowerConsumption());
        assertEquals("2560", block(521, 0x01, 0x00, 0x00, 1).getFanRpm());
        assertEquals("10", block(521, 0x01, 0x00, 0x00, 5).getFanRpm());
        assertEquals("200", block(522, 200).getFrequency());
        assertEquals("255", block(522, 5, 0, 0, 1).getFrequency());
        assertEquals("18", block(524, 18, 5, 0, 1).getCapacity());
        assertEquals("18", block(524, 18, 5, 0, 1).getInstallationCapacity());
    }

    @Test
    public void ffMarksNoValue() {
        // 0xFF gives an error code of 0 and an EEV text of "0", while 0x80 reads as 128.
        assertEquals(0, block(256, 0xFF).getErrorCode());
        assertEquals("0", block(523, 0xFF).getEevStatus());
    }

    @Test
    public void setTemperatureIsHalvedAndOnlySixteenToThirtyPass() {
        // The raw byte is halved: 32 gives 16 and 61 gives 30, while 31 and 62 (15 and 31) fall
        // outside and answer FAIL; getTemperature1 still reports 31 for 62.
        assertEquals("FAIL", block(518, 31).getSetTemperature());
        assertEquals("16", block(518, 32).getSetTemperature());
        assertEquals("30", block(518, 61).getSetTemperature());
        assertEquals("FAIL", block(518, 62).getSetTemperature());
        assertEquals("31", block(518, 62).getTemperature1());
    }
}
