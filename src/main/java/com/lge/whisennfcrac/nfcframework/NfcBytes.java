package com.lge.whisennfcrac.nfcframework;

/**
 * Byte helpers for the NfcV commands and the block data.
 */
public class NfcBytes {

    /**
     * Two-byte block number of ISO 15693 extended addressing, low byte first.
     */
    public static byte[] addressToBytes(final int address) {
        return new byte[]{(byte) (address & 0xff), (byte) ((address >> 8) & 0xff)};
    }

    public static String bytesToString(final byte[] bytes) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            text.append(i == 0 ? "" : " ").append(String.format("%02X", bytes[i] & 0xff));
        }
        return text.toString();
    }

    public static byte[] fromByte(final byte value) {
        return new byte[]{value};
    }

    /**
     * Unsigned big-endian value of the bytes.
     */
    public static int toInt(final byte[] bytes) {
        int value = 0;
        for (byte b : bytes) {
            value = (value << 8) | (b & 0xff);
        }
        return value;
    }
}
