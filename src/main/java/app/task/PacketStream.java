/*
 * Holds a one-byte packet code together with either an in-memory writer or a reader over a given
 * byte array. The constructor used decides which stream exists, and the other stays null.
 */
package app.task;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class PacketStream {
	public byte code;

	DataOutputStream dataOut = null;
	ByteArrayOutputStream bufferOut = null;
	private ByteArrayInputStream bufferIn = null;
	DataInputStream dataIn = null;

	public PacketStream() {
	}

	public PacketStream(byte packetCode) {
		this.code = packetCode;
		this.bufferOut = new ByteArrayOutputStream();
		this.dataOut = new DataOutputStream(this.bufferOut);
	}

	public PacketStream(byte packetCode, byte[] buffer) {
		this.code = packetCode;

		this.bufferIn = new ByteArrayInputStream(buffer);
		this.dataIn = new DataInputStream(this.bufferIn);
	}

	/**
	 * Only works on a stream built with the code-only constructor; otherwise bufferOut is null and
	 * this throws NullPointerException.
	 */
	public final byte[] toByteArray() {
		return this.bufferOut.toByteArray();
	}

	public final DataInputStream getDataIn() {
		return this.dataIn;
	}

	public final DataOutputStream getDataOut() {
		return this.dataOut;
	}

	/**
	 * Closes whichever streams were created, and ignores any IOException.
	 */
	public final void close() {
		try {
			if (this.dataIn != null) {
				this.dataIn.close();
			}
			if (this.dataOut != null) {
				this.dataOut.close();
			}
		} catch (IOException ex) {
		}
	}
}
