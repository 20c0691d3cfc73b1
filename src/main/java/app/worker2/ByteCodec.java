/*
 * Pairs a type byte with an in-memory writer or reader. The one-argument constructor builds a
 * DataOutputStream whose bytes getBytes returns, and the two-argument constructor reads the given
 * buffer through getDataInput. Only the streams for the chosen direction exist, so the other
 * direction's accessors return null, and getBytes throws a NullPointerException.
 */
package app.worker2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class ByteCodec {

	public byte                 code;

	ByteArrayOutputStream byteOut    = null;

	DataOutputStream      dataOut    = null;
	private ByteArrayInputStream byteIn     = null;

	DataInputStream       dataIn     = null;

	public ByteCodec() {
	}

	public ByteCodec(byte type) {
		code = type;
		byteOut = new ByteArrayOutputStream();
		dataOut = new DataOutputStream(byteOut);
	}

	public ByteCodec(byte type, byte[] buff) {
		code = type;
		byteIn = new ByteArrayInputStream(buff);
		dataIn = new DataInputStream(byteIn);
	}

	public final byte[] getBytes() {
		return byteOut.toByteArray();
	}

	public final DataInputStream getDataInput() {
		return dataIn;
	}

	public final DataOutputStream getDataOutput() {
		return dataOut;
	}

	/**
	 * Closes whichever data stream was created and ignores any IOException from closing.
	 */
	public final void close() {
		try {
			if (dataIn != null)
				dataIn.close();
			if (dataOut != null)
				dataOut.close();
		} catch (IOException e) {
		}
	}
}
