/*
 * Wraps the NfcBlock frames read from an air conditioner and decodes status values from them for
 * display. Each getter finds its frame by address through getFrame, reads the frame's leading
 * bytes and turns them into a string, often through a lookup table or a scale factor. Several
 * getters return "FAIL" for codes they do not know. The update date is stored separately through
 * setUpdateDate, and all the date getters read it.
 */
package com.lge.whisennfcrac.dialog;

import com.lge.whisennfcrac.nfcframework.NfcBlock;
import com.lge.whisennfcrac.nfcframework.NfcBytes;
import com.lge.whisennfcrac.nfcframework.NfcTables;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Vector;

public class AirconStatus implements Serializable
{
	/**
	 * Assigned only through setUpdateDate; getUpdateDate, getUpdateDateTime and getTimeMillis all
	 * dereference it.
	 */
	private Date date;

	private int revision = 1;

	/**
	 * Raw Vector stored by reference, not copied, so later changes made by the caller show here;
	 * getFrame casts every element it visits to NfcBlock.
	 */
	private Vector frames;

	public AirconStatus(Vector frames)
	{
		this.frames = frames;
	}

	public int frameCount()
	{
		return frames.size();
	}

	/**
	 * Scans the frames in vector order and returns the first block whose address matches, so later
	 * duplicates are ignored; returns null when none match, and the getters below use the result
	 * without a check.
	 */
	public NfcBlock getFrame(int addr)
	{
		for (Iterator iter = frames.iterator(); iter.hasNext();)
		{
			NfcBlock block = (NfcBlock) iter.next();
			if (block.getAddress() == addr) return block;
		}
		return null;
	}

	public void setUpdateDate(Date date)
	{
		this.date = date;
	}

	public String getUpdateDate()
	{
		// setUpdateDate must be called first. Month names are always English, whatever the device
		// locale.
		SimpleDateFormat sdf = new SimpleDateFormat("dd.MMM.yyyy", Locale.ENGLISH);
		return sdf.format(date);
	}

	public String getUpdateDateTime()
	{
		// Uses a 12-hour clock with the AM/PM marker placed before the time, with English month
		// abbreviations.
		SimpleDateFormat sdf = new SimpleDateFormat("MMM.dd.yyyy aa hh:mm", Locale.ENGLISH);
		return sdf.format(date);
	}

	public int getErrorCode()
	{
		NfcBlock block = getFrame(256);
		byte[] data = block.getData();
		int errorCode = 0;
		// A first byte of 0xFF means no error and yields 0; any other byte goes through the
		// NfcBytes conversion.
		if (data[0] != (byte) 0xFF)
		{
			errorCode = NfcBytes.toInt(NfcBytes.fromByte(data[0]));
		}
		return errorCode;
	}

	public long getTimeMillis()
	{
		return date.getTime();
	}

	public String getOperationMode()
	{
		String operationModeString = "";
		NfcBlock block = getFrame(512);
		byte[] data = block.getData();

		// The switch is on a signed byte, so raw values 0x80 and above arrive as negative numbers
		// and fall into "FAIL", like any code above 6.
		switch (data[0])
		{
		case 0:
			operationModeString = "COOL";
			break;
		case 1:
			operationModeString = "DRY";
			break;
		case 2:
			operationModeString = "BLOW";
			break;
		case 3:
			operationModeString = "INTEL";
			break;
		case 4:
			operationModeString = "HEAT";
			break;
		case 5:
			operationModeString = "CLEAN";
			break;
		case 6:
			operationModeString = "AUTO";
			break;
		default:
			operationModeString = "FAIL";
			break;
		}

		return operationModeString;
	}

	public String getTemperature2()
	{
		NfcBlock block = getFrame(516);
		byte[] data = block.getData();
		// Masks the byte to 0..255 so it can index the table, then divides the entry by 10 with
		// integer truncation, for example an entry of 253 gives "25".
		int temp = NfcTables.attenuationTableA[data[0] & 0xFF] / 10;
		String temperature = String.format("%d", temp);
		return temperature;
	}

	public String getSetTemperature()
	{
		NfcBlock block = getFrame(518);
		byte[] data = block.getData();
		int setTemperature = data[0] & 0xFF;

		// The raw byte holds twice the setpoint, for example 0x2E = 46 gives 23, which is in
		// range; 64 gives 32 and returns "FAIL", so only raw values 32..61 pass.
		setTemperature = setTemperature / 2;

		Logger.debug("LGAC_NFCLOG", "setTemperature : " + setTemperature);

		if (setTemperature < 16 || setTemperature > 30) return "FAIL";

		String temperature = String.format("%d", setTemperature);
		return temperature;
	}

	public String getWindLevel()
	{
		String speedName = "";
		NfcBlock block = getFrame(513);
		byte[] data = block.getData();

		// Codes 0..8 name the fan speeds in ascending order, with 8 as automatic; any other code,
		// including negative bytes, gives "FAIL".
		switch (data[0])
		{
		case 0:
			speedName = "SLOW";
			break;
		case 1:
			speedName = "S-L";
			break;
		case 2:
			speedName = "LOW";
			break;
		case 3:
			speedName = "L-M";
			break;
		case 4:
			speedName = "MED";
			break;
		case 5:
			speedName = "M-H";
			break;
		case 6:
			speedName = "HIGH";
			break;
		case 7:
			speedName = "POWER";
			break;
		case 8:
			speedName = "AUTO";
			break;
		default:
			speedName = "FAIL";
			break;
		}

		return speedName;
	}

	public String getPowerConsumption()
	{
		NfcBlock block = getFrame(514);
		byte[] data = block.getData();
		byte[] array = null;

		// data[3] selects how many of the leading bytes form the big-endian value
		switch (data[3] & 0xFF)
		{
		case 0:
			array = new byte[4];
			array[3] = data[0];
			break;
		case 1:
			array = new byte[4];
			array[2] = data[0];
			array[3] = data[1];
			break;
		case 2:
			array = new byte[4];
			array[1] = data[0];
			array[2] = data[1];
			array[3] = data[2];
			break;
		default:
			array = new byte[4];
			array[3] = data[0];
			break;
		}

		// Bytes go into the low end of a zeroed four-byte array, so the high byte stays zero and
		// the value is never negative; for example data {0x01, 0x2C, x, 1} builds {0, 0, 0x01,
		// 0x2C} = 300.
		ByteBuffer wrapped = ByteBuffer.wrap(array);
		wrapped.order(ByteOrder.BIG_ENDIAN);
		int num = wrapped.getInt();
		// Rounds half up after dividing by 10, so 300 gives "30", 305 gives "31" and 304 gives
		// "30".
		long numLong = Math.round((double) num / 10);
		String value = String.format("%d", numLong);
		return value;
	}

	public String getDefrostState()
	{
		NfcBlock block = getFrame(515);
		byte[] data = block.getData();

		String state = "OFF";
		// Only the exact value 1 gives "ON"; every other byte gives "OFF".
		if (data[0] == 1)
		{
			state = "ON";
		}

		return state;
	}

	public String getCapacity()
	{

		NfcBlock block = getFrame(524);
		byte[] data = block.getData();
		byte[] array = null;

		// Both branches place data[0] alone in the low byte, so the result is 0..255 whatever
		// data[3] holds.
		switch (data[3] & 0xFF)
		{
		case 0:
			array = new byte[4];
			array[3] = data[0];
			break;
		default:
			array = new byte[4];
			array[3] = data[0];
			break;
		}

		ByteBuffer wrapped = ByteBuffer.wrap(array);
		wrapped.order(ByteOrder.BIG_ENDIAN);
		int num = wrapped.getInt();
		String value = String.format("%d", num);
		return value;

	}

	public String getTemperature1()
	{
		NfcBlock block = getFrame(518);
		byte[] data = block.getData();
		// Reads the same frame and halving as getSetTemperature but skips the 16..30 check, so a
		// raw 64 shows "32".
		int temp = (data[0] & 0xFF) / 2;
		String value = String.format("%d", temp);
		return value;
	}

	public String getRoomTemperature()
	{
		NfcBlock block = getFrame(516);
		byte[] data = block.getData();
		int temp = NfcTables.attenuationTableA[data[0] & 0xFF] / 10;
		String value = String.format("%d", temp);
		return value;
	}

	public String getTemperature3()
	{
		NfcBlock block = getFrame(517);
		byte[] data = block.getData();
		// Same lookup-then-divide-by-10 scheme as getRoomTemperature, but with a different table
		// and frame.
		int temp = NfcTables.signalLevelTableA[data[0] & 0xFF] / 10;
		String value = String.format("%d", temp);
		return value;
	}

	public String getInnerPipeTemperature()
	{
		NfcBlock block = getFrame(519);
		byte[] data = block.getData();

		// The raw table value is logged before the division; integer division truncates toward
		// zero, so 259 shows "25".
		int temp = NfcTables.attenuationTableB[data[0] & 0xFF];

		Logger.info("LGAC_NFCLOG", "INNER_PIPE_Temperature : " + temp);
		String value = String.format("%d", temp / 10);
		return value;
	}

	public String getOuterPipeTemperature()
	{
		NfcBlock block = getFrame(520);
		byte[] data = block.getData();
		int temp = NfcTables.signalLevelTableB[data[0] & 0xFF];
		Logger.info("LGAC_NFCLOG", "OUTER_PIPE_Temperature : " + temp);
		String value = String.format("%d", temp / 10);
		return value;
	}

	public String getInstallationCapacity()
	{
		NfcBlock block = getFrame(524);
		byte[] data = block.getData();
		byte[] array = null;

		switch (data[3] & 0xFF)
		{
		case 0:
			array = new byte[4];
			array[3] = data[0];
			break;
		default:
			array = new byte[4];
			array[3] = data[0];
			break;
		}

		ByteBuffer wrapped = ByteBuffer.wrap(array);
		wrapped.order(ByteOrder.BIG_ENDIAN);
		int num = wrapped.getInt();
		String value = String.format("%d", num);
		return value;
	}

	public String getEevStatus()
	{
		NfcBlock block = getFrame(523);
		byte[] data = block.getData();
		// 0xFF reads as "0"; any other byte goes through the NfcBytes conversion.
		if (data[0] == (byte) 0xFF) return "0";
		return "" + NfcBytes.toInt(NfcBytes.fromByte(data[0]));
	}

	public String getFrequency()
	{
		NfcBlock block = getFrame(522);
		byte[] data = block.getData();
		byte[] array = null;

		// Selector 0 yields data[0] as 0..255; any other selector yields 255.
		switch (data[3] & 0xFF)
		{
		case 0:
			array = new byte[4];
			array[3] = data[0];
			break;
		default:
			array = new byte[4];
			array[3] = (byte) 0xFF;
			break;
		}

		ByteBuffer wrapped = ByteBuffer.wrap(array);
		wrapped.order(ByteOrder.BIG_ENDIAN);
		int num = wrapped.getInt();
		String value = String.format("%d", num);
		return value;
	}

	public String getFanRpm()
	{
		NfcBlock block = getFrame(521);
		byte[] data = block.getData();
		byte[] array = null;

		// Selector 1 joins two big-endian bytes, for example {0x04, 0xB0} = 1200, which the
		// scaling below shows as "12000"; any other selector uses data[0] alone.
		switch (data[3] & 0xFF)
		{
		case 0:
			array = new byte[4];
			array[3] = data[0];
			break;
		case 1:
			array = new byte[4];
			array[2] = data[0];
			array[3] = data[1];
			break;
		default:
			array = new byte[4];
			array[3] = data[0];
			break;
		}

		ByteBuffer wrapped = ByteBuffer.wrap(array);
		wrapped.order(ByteOrder.BIG_ENDIAN);
		int num = wrapped.getInt();
		num = (num != 0) ? num * 10 : 0;
		String value = String.format("%d", num);
		return value;
	}
}
