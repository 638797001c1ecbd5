/*
 * Keeps one socket connection to the game server and moves framed messages both ways. connect
 * opens the streams to the address in the "server" property and creates a ServiceTask with this
 * service and a period of 100. Outgoing requests are built into MessageBuffers and only appended
 * to queue; refresh later drains that queue to the socket. update reads frames that have arrived
 * and routes them by type. Character lists refill main.instance.entries and start a Worker thread;
 * stat frames replace Player.myPlayer. Because in and out are set only by connect, refresh and
 * update need connect to have run first.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;

/**
 * The connection to the game server. A frame is a type byte, the payload's length (int) and
 * the payload; what goes out is queued and written on the next tick.
 */
public class Service {

    /** Client to server: a character's index; a chat text; a stat and a count. */
    static final byte SELECT = 1, CHAT = 2, ADD_POINT = 3;

    /** Server to client: the character names; the player's stats as doubles. */
    static final byte CHARACTERS = 10, STATS = 11;

    /**
     * Made on the first getInstance call and returned by every later one.
     */
    private static Service instance;

    /**
     * Holds outgoing MessageBuffers in the order they were queued: enqueue appends at the end,
     * refresh takes from the front. It is package-visible, and AutoPointRulesTest reads the last
     * element to see what a tick sent.
     */
    final Vector queue = new Vector();

    /**
     * Stays null until connect; update reads every incoming frame from it.
     */
    private DataInputStream in;

    private DataOutputStream out;

    public static Service getInstance() {
        if (instance == null) {
            instance = new Service();
        }
        return instance;
    }

    /**
     * Connects to the address in the system property "server" and starts the ticks.
     */
    public void connect() throws IOException {
        String address = System.getProperty("server");
        StreamConnection connection = (StreamConnection) Connector.open(
                "socket://" + (address != null ? address : "localhost:14445"));
        in = connection.openDataInputStream();
        out = connection.openDataOutputStream();
        new ServiceTask(this, 100L);
    }

    /**
     * Nothing is written here; the buffer goes out only when refresh next drains the queue.
     */
    void enqueue(MessageBuffer buffer) {
        queue.addElement(buffer);
    }

    /**
     * The payload is the stat as one byte and the count as a short, so addPoint(4, 2) queues the
     * three bytes 04 00 02. Values beyond those widths keep only their low 8 and 16 bits.
     */
    void addPoint(int stat, int count) {
        try {
            MessageBuffer buffer = new MessageBuffer(ADD_POINT);
            buffer.getDataOut().writeByte(stat);
            buffer.getDataOut().writeShort(count);
            enqueue(buffer);
        } catch (IOException e) {
            Log.error(e.getMessage());
        }
    }

    /**
     * Each message becomes its own CHAT frame, with its text written by writeUTF as a two-byte
     * length followed by the characters. If one write fails, the messages queued before it stay
     * queued and the rest are dropped.
     */
    public void send(Message[] messages) {
        try {
            for (int i = 0; i < messages.length; i++) {
                MessageBuffer buffer = new MessageBuffer(CHAT);
                buffer.getDataOut().writeUTF(messages[i].text);
                enqueue(buffer);
            }
        } catch (IOException e) {
            Log.error(e.getMessage());
        }
    }

    /**
     * Writes the queued messages.
     */
    void refresh() {
        try {
            // Each frame is the type byte, the payload length as a four-byte int, then the
            // payload. For addPoint(4, 2) that is 03, 00 00 00 03, 04 00 02, eight bytes in all.
            while (queue.size() > 0) {
                MessageBuffer buffer = (MessageBuffer) queue.elementAt(0);
                // The buffer leaves the queue before it is written, so a write that fails loses
                // that frame while the ones behind it stay queued.
                queue.removeElementAt(0);
                byte[] payload = buffer.getBytes();
                out.writeByte(buffer.type);
                out.writeInt(payload.length);
                out.write(payload);
                buffer.close();
            }
            // One flush covers the whole batch and also runs when the queue is empty.
            out.flush();
        } catch (IOException e) {
            Log.error(e.getMessage());
        }
    }

    /**
     * Reads the frames that have arrived.
     */
    void update() {
        try {
            // The loop starts only when some bytes are buffered. readInt and readFully then wait
            // until the whole frame has arrived.
            while (in.available() > 0) {
                byte type = in.readByte();
                byte[] payload = new byte[in.readInt()];
                in.readFully(payload);
                MessageBuffer buffer = new MessageBuffer(type, payload);
                // A frame of any other type is still read in full, so the next read begins on the
                // next frame's type byte.
                if (type == CHARACTERS) {
                    readCharacters(buffer.getDataIn());
                } else if (type == STATS) {
                    readStats(buffer);
                }
                buffer.close();
            }
        } catch (IOException e) {
            Log.error(e.getMessage());
        }
    }

    /**
     * The payload is an int count followed by that many UTF names. Each name becomes a
     * CharacterEntry carrying its position in the list.
     */
    private void readCharacters(DataInputStream data) throws IOException {
        main.instance.entries.removeAllElements();
        int count = data.readInt();
        for (int i = 0; i < count; i++) {
            main.instance.entries.addElement(new CharacterEntry(i, data.readUTF()));
        }
        // waiting stays true until the Worker clears it; ClientTest's startup waits for it to turn
        // false.
        main.instance.waiting = true;
        ScreenManager.update();
        // The Worker runs on its own thread, so this read loop returns at once instead of waiting
        // for the selection to finish.
        new Thread(new Worker(main.instance.selectedIndex)).start();
    }

    /**
     * Six values are read in the order potential, HP, MP, damage, defense and critical. DataTest
     * shows readValue reads a double and drops its fraction, turning 3.9 into 3.
     */
    private void readStats(MessageBuffer buffer) throws IOException {
        // The new Player is filled before it replaces Player.myPlayer, so the old object is
        // swapped out whole rather than edited one field at a time.
        Player player = new Player();
        player.potential = buffer.readValue();
        player.baseHp = buffer.readValue();
        player.baseMp = buffer.readValue();
        player.baseDamage = buffer.readValue();
        player.baseDefense = buffer.readValue();
        player.baseCritical = buffer.readValue();
        Player.myPlayer = player;
        // There may be no current Controller; in that case no one is flagged to act on the new
        // stats.
        if (Controller.current != null) {
            Controller.current.pending = true;
        }
    }
}
