package com.zebra.zq110.property;

import android.util.Log;

import com.zebra.zq110.ZQ110;
import com.zebra.zq110.utility.Utility;

import java.nio.ByteBuffer;

/**
 * a concrete class to manage magnetic card data.
 */
public final class MsrManager {
	public static final String TAG = "MsrManager";
	public static boolean D = ZQ110.D;

	private static final int TRACK1_MAX_DATA_LENGTH = 76;
	private static final int TRACK2_MAX_DATA_LENGTH = 37;
	private static final int TRACK3_MAX_DATA_LENGTH = 104;

	/**
	 * track datas
	 */
	private byte[][] mTrackDatas = new byte[3][];

	/**
	 * Multi-Byte Sentinel Value<br>
	 * Start sentinel characters per track.
	 */
	private String[] mStartSentinelCharacters = new String[3];
	/**
	 * @see {@link #mStartSentinelCharacters}
	 */
	private String[] mEndSentinelCharacters = new String[3];

	/**
	 * used to support Multi-Byte Sentinel Value.<br>
	 * @param startSentinel Array of sentinel
	 * @param track track number(1, 2 or 3)
	 */
	public void setSentinelCharacter(byte[] startSentinel, int track) {
		if (D) {
			Log.d(TAG, "setSentinelCharacter(" + Utility.toHexString
					(startSentinel) + ", " + track + ")");
		}

		int idx = linearSearch(startSentinel, 0, startSentinel.length, (byte) 31);
		if (D) {
			Log.d(TAG, "[" + idx + "] linearSearch()");
		}
		mStartSentinelCharacters[track-1] = new String(startSentinel, 3, idx-3);
		idx++;
		mEndSentinelCharacters[track-1] = new String(startSentinel, idx, (startSentinel.length-1)-idx);
	}


	private int linearSearch(byte[] src, int ofs, int size, byte key) {
		for (int i = ofs; i < size; i++) {
			if (src[i] == key) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * @param src source data
	 * @param ofs offset
	 * @param size length
	 * @param key search key
	 * @return the index if key has been found, otherwise -1.
	 */
	private int linearSearch(byte[] src, int ofs, int size, byte[] key) {
		for (int i = ofs; i < size; i++) {
			int next = 0;
			for (int j = 0; j < key.length; j++) {
				if (i + j < size && key[j] == src[i + j]) {
					next++;
				} else {
					break;
				}
			}
			if (next == key.length) {
				return i;
			}
		}

		return -1;
	}

	/**
	 * @param rawMsrData the data is not processed ,maybe include multi-byte sentinel
	 * @return true the data include multi-byte sentinel, otherwise false.
	 */
	public boolean handleMultiByteSentinelMode(byte[] rawMsrData) {
		if (D) {
			Log.d(TAG, "handleMultiByteSentinelMode("+
					Utility.toHexString(rawMsrData) + ")");
		}

		boolean result = false;
		byte[][] tracks = new byte[3][];
		int ofs = 0;
		for (int i = 0; i < tracks.length; i++) {
			if (mStartSentinelCharacters[i] == null ||
					mEndSentinelCharacters[i] == null) {
				continue;
			}

			byte[] start = mStartSentinelCharacters[i].getBytes();
			byte[] end = mEndSentinelCharacters[i].getBytes();
			ByteBuffer buf = ByteBuffer.allocate(end.length+2);
			buf.put(end);
			buf.put(new byte[]{});
			int startIdx = linearSearch(rawMsrData, ofs, rawMsrData.length, start);
			if (startIdx < ofs) {
				continue;
			}
			int endIdx = linearSearch(rawMsrData, ofs, rawMsrData.length, buf.array());

			if (endIdx > 0) {
				result = true;
				tracks[i] = Utility.copyOfRange(rawMsrData,
						startIdx+start.length, endIdx);
				mTrackDatas[i] = tracks[i];
				ofs = endIdx+buf.capacity();
			} else {
				result = false;
				continue;
			}

		}

		return result;
	}

	public void clearMsrData() {
		for (int i = 0; i < mTrackDatas.length; i++) {
			mTrackDatas[i] = null;
		}
	}

	/**
	 * @return a 2D array with the track data of the last handled packet, one entry per track
	 */
	public byte[][] getTrackDatas() {
		return mTrackDatas;
	}

	private int copyTrackData(byte[] dstTrackBuffer, byte[] msrPacket, int ofs, final boolean compB) {
		int i = ofs;
		if (compB) {
			// copy up to the field separator and skip it
			for (; i - ofs < dstTrackBuffer.length && msrPacket[i] != 0x1C; i++) {
				dstTrackBuffer[i-ofs] = msrPacket[i];
			}
			return i + 1;
		}
		// copy up to the ETX CR LF trailer
		for (; i-ofs < dstTrackBuffer.length &&
				!(msrPacket[i] == 0x03 && msrPacket[i+1] == 0x0D && msrPacket[i+2] ==0x0A); i++) {
			dstTrackBuffer[i-ofs] = msrPacket[i];
		}
		return i;
	}

	public boolean handleMsrData(final byte[] msrPacket) {
		boolean succBfec = true;
		if (msrPacket.length > 8 && msrPacket[0] == 0x02 &&
				(msrPacket[1] >= 0x41 && msrPacket[1] <= 0x46) &&
				msrPacket[2] == 0x31 && msrPacket[3] == 0x31 &&
				msrPacket[4] == 0x1C && msrPacket[msrPacket.length-3] == 0x03 &&
				msrPacket[msrPacket.length-2] == 0x0D &&
				msrPacket[msrPacket.length-1] == 0x0A ||
				Utility.linearSearch(msrPacket, new byte[]{}) > 0) {

			switch (msrPacket[1]) {
				case 0x41: {
					//0x41 -----> track 1
					int ofs = 5;
					mTrackDatas[0] = new byte[TRACK1_MAX_DATA_LENGTH];
					mTrackDatas[1] = null;
					mTrackDatas[2] = null;

					ofs = copyTrackData(mTrackDatas[0], msrPacket, ofs, false);
				}
				break;
				case 0x42: {
					//0x42 -----> track 2
					int ofs = 5;
					mTrackDatas[0] = null;
					mTrackDatas[1] = new byte[TRACK2_MAX_DATA_LENGTH];
					mTrackDatas[2] = null;

					ofs = copyTrackData(mTrackDatas[1], msrPacket, ofs, false);
				}
				break;
				case 0x43: {
					//0x43 -----> track 1, track 2
					int ofs = 6;
					mTrackDatas[0] = new byte[TRACK1_MAX_DATA_LENGTH];
					mTrackDatas[1] = new byte[TRACK2_MAX_DATA_LENGTH];
					mTrackDatas[2] = null;

					ofs = copyTrackData(mTrackDatas[0], msrPacket, ofs, true);
					ofs = copyTrackData(mTrackDatas[1], msrPacket, ofs, false);
				}
				break;
				case 0x44: {
					//0x44 -----> track 3
					int ofs = 5;
					mTrackDatas[0] = null;
					mTrackDatas[1] = null;
					mTrackDatas[2] = new byte[TRACK3_MAX_DATA_LENGTH];

					ofs = copyTrackData(mTrackDatas[2], msrPacket, ofs, false);
				}
				break;
				case 0x45: {
					//0x45 -----> track 2, track 3
					int ofs = 6;
					mTrackDatas[0] = null;
					mTrackDatas[1] = new byte[TRACK2_MAX_DATA_LENGTH];
					mTrackDatas[2] = new byte[TRACK3_MAX_DATA_LENGTH];

					ofs = copyTrackData(mTrackDatas[1], msrPacket, ofs, true);
					ofs = copyTrackData(mTrackDatas[2], msrPacket, ofs, false);
				}
				break;
				case 0x46: {
					//0x46 -----> track 1, track 2, track 3
					int ofs = 6;
					mTrackDatas[0] = new byte[TRACK1_MAX_DATA_LENGTH];
					mTrackDatas[1] = new byte[TRACK2_MAX_DATA_LENGTH];
					mTrackDatas[2] = new byte[TRACK3_MAX_DATA_LENGTH];

					ofs = copyTrackData(mTrackDatas[0], msrPacket, ofs, true);
					ofs = copyTrackData(mTrackDatas[1], msrPacket, ofs, true);
					ofs = copyTrackData(mTrackDatas[2], msrPacket, ofs, false);
				}
				break;
				default:
					break;
			}

		} else {
			succBfec = false;
		}
		return succBfec;
	}
}
