/*
 * Checks AutoMenu.tick without a server. Targets are entered through the same menu row and input
 * dialog the player uses, then the Player.myPlayer fields are changed one at a time. Whatever a
 * tick sends is read back from the Service queue, which keeps growing across runs because nothing
 * here drains it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

/**
 * Auto Point's rules: the first stat below its target gets a point when the potential allows.
 */
public class AutoPointRulesTest {

    /**
     * Each test instance gives the menu a fresh player with every stat at its default.
     */
    final Player player = Player.myPlayer = new Player();

    /** Sets a target through the menu row and the input dialog, as the player does. */
    static void target(int id, int value) {
        // Rows 2 to 6 set the damage, HP, MP, defense and critical targets in that order; the
        // stats they send are numbered 2, 0, 1, 3 and 4.
        AutoMenu.getInstance().onChoose(id, null);
        InputDialog.getDialog().textField.setText(String.valueOf(value));
        InputDialog.getDialog().keyPressed(0, Canvas.FIRE);
    }

    /** The stat one tick adds a point to, or -1 for none. */
    static int tick() throws Exception {
        Service service = Service.getInstance();
        // The queue size is compared before and after the tick, because earlier frames are still
        // queued.
        int queued = service.queue.size();
        AutoMenu.getInstance().tick();
        if (service.queue.size() == queued) {
            return -1;
        }
        MessageBuffer sent = (MessageBuffer) service.queue.lastElement();
        assertEquals(Service.ADD_POINT, sent.type);
        // The payload is read in the order Service.addPoint writes it: the stat byte, then a short
        // count that must be 1.
        DataInputStream data = new DataInputStream(new ByteArrayInputStream(sent.getBytes()));
        int stat = data.readByte();
        assertEquals(1, data.readShort());
        return stat;
    }

    @Test
    public void tickAddsToTheFirstStatBelowItsTarget() throws Exception {
        int[] targets = { 60, 300, 300, 20, 5 };
        for (int id = 2; id <= 6; id++) {
            target(id, targets[id - 2]);
        }
        player.baseDamage = 50;
        player.potential = 5000;
        // With damage at 50 the tick needs more than 5000 potential: 5000 sends nothing, 5001
        // sends stat 2. Damage is checked first even though HP is also below its target.
        assertEquals(-1, tick());
        player.potential = 5001;
        assertEquals(2, tick());

        player.baseDamage = 60;
        player.baseHp = 200;
        player.potential = 1200;
        assertEquals(-1, tick());
        player.potential = 1201;
        // With damage at its target the next stat is HP, where 200 needs more than 1200 potential.
        assertEquals(0, tick());

        player.baseHp = 300;
        player.baseMp = 299;
        player.potential = 1300;
        assertEquals(1, tick());

        player.baseMp = 300;
        player.baseDefense = 10;
        player.potential = 1001;
        assertEquals(3, tick());

        player.baseDefense = 20;
        player.baseCritical = 4;
        player.potential = 400;
        assertEquals(-1, tick());
        player.potential = 401;
        // Critical 4 needs more than 400 potential; at 5 every target is met and nothing is sent.
        assertEquals(4, tick());

        player.baseCritical = 5;
        assertEquals(-1, tick());
        Player.myPlayer = null;
        // With no player at all, a tick sends nothing.
        assertEquals(-1, tick());
    }
}
