/*
 * Unit checks on data types, none of them needing the server. They cover a settings list that
 * reports choices only while it is the shown screen, and a MessageBuffer round trip. They also
 * cover a worker that places jobs around anchors, a particle burst, item ordering and a table
 * whose changes wait for its lock.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;

/**
 * The settings list, messages, anchored effects, particles, items and the table.
 */
public class DataTest {

    @Test
    public void settingsListReachesItsListenerOnlyWhileShown() {
        List<Object> chosen = new ArrayList<>();
        Object value = new Object();
        // Builds three rows: id 4 with an object, one row with no id, and id 5 built from an Edit.
        // refresh makes this list the shown screen.
        Settings settings = Settings.getInstance().clear().setText("Cài đặt")
                .replace("Âm thanh", "Bật", 4, value).replace("Phiên bản", "1.0")
                .replace(new Edit("Rung", "Tắt", 5, null, true));
        settings.listener = (MenuListener) (id, object) -> { chosen.add(id); chosen.add(object); };
        settings.refresh();
        assertSame(settings, Base.shown());
        assertEquals(3, settings.rows.size());
        // Row 0 reports id 4 and its object. Row 1 reports nothing but still becomes the selected
        // row.
        Settings.replaceIfMatch(0);
        Settings.replaceIfMatch(1);
        assertEquals(List.of(4, value), chosen);
        assertEquals(1, settings.selected);

        new Menu().show();
        // With another Menu shown, row 2 reports nothing.
        Settings.replaceIfMatch(2);
        assertEquals(2, chosen.size());
        Holder.current = new Holder();
        Holder.current.level = 6;
        // A TimedEntry run with level 6 leaves row 2 silent. After a run with level 5, row 2
        // reports id 5, so chosen begins 4, value, 5.
        TaskTest.due(new TimedEntry(settings, 0));
        Settings.replaceIfMatch(2);
        Holder.current.level = 5;
        TaskTest.due(new TimedEntry(settings, 0));
        Settings.replaceIfMatch(2);
        assertEquals(List.of(4, value, 5), chosen.subList(0, 3));
    }

    @Test
    public void messageBufferReadsBackWhatWasWritten() throws Exception {
        MessageBuffer out = new MessageBuffer((byte) 7);
        out.getDataOut().writeInt(42);
        out.getDataOut().writeDouble(3.9);
        out.getDataOut().writeDouble(-2.7);
        MessageBuffer in = new MessageBuffer((byte) 7, out.getBytes());
        out.close();
        assertEquals(42, in.getDataIn().readInt());
        // readValue drops the fraction of the double it reads: 3.9 gives 3 and -2.7 gives -2.
        assertEquals(3, in.readValue());
        assertEquals(-2, in.readValue());
        in.close();
    }

    @Test
    public void anchorWorkerPlacesJobsForTwoPassesThenLeaves() {
        Task task = new Task() {};
        // AnchorWorker gets a table holding one task before it is scheduled.
        TaskTable.tasks = new Task[] { task };
        AnchorWorker.schedule(1, 100, 50, 0);
        AnchorWorker worker = (AnchorWorker) Registry.workers.lastElement();
        Job job = new Job();
        Job.mode = 0;
        TaskTable.activeCount = 0;
        // Each step puts the job at (100 + dx, 50 + dy) with the kind of the next anchor, in turn.
        // The worker stays registered for two full passes and is gone after the last onFinish.
        for (int step = 0; step < 2 * Anchor.anchors.length; step++) {
            Anchor anchor = Anchor.anchors[step % Anchor.anchors.length];
            worker.onStep(job);
            assertEquals(100 + anchor.dx, job.x);
            assertEquals(50 + anchor.dy, job.y);
            assertEquals(anchor.kind, job.kind);
            assertTrue(Registry.workers.contains(worker));
            worker.onFinish();
        }
        assertTrue(!Registry.workers.contains(worker));

        // In mode 1, onStep raises activeCount from 7 to 8 and leaves the job at x 0.
        Job.mode = 1;
        TaskTable.activeCount = 7;
        job = new Job();
        worker.onStep(job);
        assertEquals(8, TaskTable.activeCount);
        assertEquals(0, job.x);
    }

    @Test
    public void particlesBurstAroundTheCircle() throws Exception {
        Particles burst = new Particles(10, 20, 30, 40);
        // 72 particles at 5-degree steps make a full 360 degrees. Each particle has a speed from 3
        // to 10 and a 24-bit color.
        assertEquals(72, burst.particles.size());
        for (int i = 0; i < 72; i++) {
            Particle particle = (Particle) burst.particles.elementAt(i);
            assertEquals(i * 5, particle.angle);
            assertTrue(particle.speed >= 3 && particle.speed <= 10);
            assertTrue(particle.color >= 0 && particle.color <= 0xFFFFFF);
        }
        // A class file on the class path loads as a resource; a path that does not exist gives
        // null.
        assertNotNull(Particles.loadResource("unnamed/Particles.class"));
        assertNull(Particles.loadResource("no/such/file"));
    }

    @Test
    public void itemsOrderByPriorityThenWeight() {
        ItemComparator order = new ItemComparator();
        // Priority decides first, so Item(1, 9) comes before Item(2, 0); weight only breaks ties,
        // and equal items compare as 0.
        assertEquals(-1, order.compare(new Item(1, 9), new Item(2, 0)));
        assertEquals(1, order.compare(new Item(2, 0), new Item(1, 9)));
        assertEquals(-1, order.compare(new Item(1, 1), new Item(1, 2)));
        assertEquals(1, order.compare(new Item(1, 2), new Item(1, 1)));
        assertEquals(0, order.compare(new Item(1, 2), new Item(1, 2)));
    }

    @Test
    public void tableChangesWaitForItsLock() throws Exception {
        SyncTable table = new SyncTable("table");
        CountDownLatch locked = new CountDownLatch(1);
        new Thread(() -> {
            synchronized (table) {
                locked.countDown();
                try {
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                }
            }
        }).start();
        // The latch makes sure the other thread holds the table's monitor before timing starts.
        locked.await();
        long start = System.currentTimeMillis();
        table.put("a", "1");
        // put waits for that monitor; 200 ms instead of the full 300 leaves room for time that
        // passed before start was read.
        assertTrue(System.currentTimeMillis() - start >= 200);
        table.put("b", "2");
        assertEquals("1", table.remove("a"));
        assertEquals(1, table.size());
        table.clear();
        assertTrue(table.isEmpty());
    }
}
