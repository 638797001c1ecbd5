package stubs;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the game's server, not the real one: it listens on a loopback port, lists one
 * character on connect, sends that character's stats when it is selected, raises a stat on add
 * point and prints each message it gets. Frames are a type byte, the payload's length (int) and
 * the payload, as the client's Service writes them.
 *
 * <p>Run: {@code java stubs/GameServer.java [port]} (port 14445 by default).</p>
 */
public class GameServer implements Runnable {

    static final byte SELECT = 1, CHAT = 2, ADD_POINT = 3, CHARACTERS = 10, STATS = 11;

    /** What the server printed, for whoever started it in the same JVM. */
    public final List<String> printed = Collections.synchronizedList(new ArrayList<>());

    /** Potential, then HP, MP, damage, defense and critical: the client's stat 0 is HP. */
    public final double[] stats = { 100000, 200, 150, 50, 10, 1 };

    private final ServerSocket server;

    public GameServer(int port) throws IOException {
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
    }

    public int port() {
        return server.getLocalPort();
    }

    public void run() {
        while (true) {
            try (Socket socket = server.accept()) {
                serve(new DataInputStream(socket.getInputStream()), new DataOutputStream(socket.getOutputStream()));
            } catch (IOException e) {
                print("connection closed: " + e.getMessage());
            }
        }
    }

    private void serve(DataInputStream in, DataOutputStream out) throws IOException {
        print("client connected");
        ByteArrayOutputStream list = new ByteArrayOutputStream();
        DataOutputStream data = new DataOutputStream(list);
        data.writeInt(1);
        data.writeUTF("tan thu");
        send(out, CHARACTERS, list.toByteArray());
        while (true) {
            byte type = in.readByte();
            byte[] payload = new byte[in.readInt()];
            in.readFully(payload);
            DataInputStream message = new DataInputStream(new java.io.ByteArrayInputStream(payload));
            if (type == SELECT) {
                print("select " + message.readInt());
                sendStats(out);
            } else if (type == CHAT) {
                print("chat " + message.readUTF());
            } else if (type == ADD_POINT) {
                int stat = message.readByte();
                int count = message.readShort();
                print("add point " + stat + " " + count);
                stats[stat + 1] += count;
                sendStats(out);
            } else {
                print("unknown message " + type);
            }
        }
    }

    private void sendStats(DataOutputStream out) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream data = new DataOutputStream(bytes);
        for (double stat : stats) {
            data.writeDouble(stat);
        }
        send(out, STATS, bytes.toByteArray());
    }

    private static void send(DataOutputStream out, byte type, byte[] payload) throws IOException {
        out.writeByte(type);
        out.writeInt(payload.length);
        out.write(payload);
        out.flush();
    }

    private void print(String line) {
        System.out.println(line);
        printed.add(line);
    }

    public static void main(String[] args) throws IOException {
        GameServer server = new GameServer(args.length > 0 ? Integer.parseInt(args[0]) : 14445);
        System.out.println("listening on port " + server.port());
        server.run();
    }
}
