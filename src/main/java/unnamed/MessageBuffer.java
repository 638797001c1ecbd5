/*
 * Pairs a message type with either a growable output stream for building a payload or an input
 * stream over received bytes; the constructor used decides which stream exists, and the other
 * stays null.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class MessageBuffer {
	public byte type;
	private ByteArrayOutputStream bytes = null;
	private DataOutputStream dataOut = null;
	private DataInputStream dataIn = null;

	public MessageBuffer() {
	}

	public MessageBuffer(byte type) {
		this.type = type;
		bytes = new ByteArrayOutputStream(1024);
		dataOut = new DataOutputStream(bytes);
	}

	public MessageBuffer(byte type, byte[] buffer) {
		this.type = type;
		ByteArrayInputStream stream = new ByteArrayInputStream(buffer);
		dataIn = new DataInputStream(stream);
	}

	/**
	 * Only for buffers made with the type-only constructor.
	 */
	public byte[] getBytes() {
		return bytes.toByteArray();
	}

	public int readValue() throws IOException {
		// Reads eight bytes as a double and truncates toward zero, so 3.9 gives 3.
		return (int) dataIn.readDouble();
	}

	public DataInputStream getDataIn() {
		return dataIn;
	}

	public DataOutputStream getDataOut() {
		return dataOut;
	}

	public void close() {
		try {
			if (dataIn != null) {
				dataIn.close();
			}
			if (dataOut != null) {
				dataOut.close();
			}
		} catch (IOException e) {
			Log.error(e.getMessage());
		}
	}
}
