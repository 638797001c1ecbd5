package unnamed;

import java.io.IOException;

/**
 * A character of the account, as the server listed it.
 */
class CharacterEntry {

    final int index;

    final String name;

    CharacterEntry(int index, String name) {
        this.index = index;
        this.name = name;
    }

    /**
     * Asks the server for this character.
     */
    void select() throws IOException {
        MessageBuffer buffer = new MessageBuffer(Service.SELECT);
        buffer.getDataOut().writeInt(index);
        Service.getInstance().enqueue(buffer);
    }

    public String toString() {
        return name;
    }
}
