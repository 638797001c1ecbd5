/*
 * Seeds 72 particles at one point, each with a random value from 3 to 10, five times its index,
 * and a random palette colour; a static helper opens a resource through a class looked up by name.
 */
package unnamed;

import java.io.InputStream;
import java.util.Random;
import java.util.Vector;

public class Particles {
    private Random random;
    Vector particles;
    private int[] palette;

    public Particles(int x, int y, int width, int height) {
        random = new Random();
        particles = new Vector<>();
        palette = new int[]{0xFF0000, 0xFFFF00, 0x00FF00, 0xFFFFFF,
                0x0000FF, 0x00FFFF, 0xF0F0F0, 0xC0C0C0};
        // nextInt() % 8 gives -7..7, Math.abs makes it 0..7, so the value runs 3..10; i*5 spans
        // 0..355.
        for (int i = 0; i < 72; i++) {
            particles.addElement(
                    new Particle(x, y, Math.abs(random.nextInt() % 8)+3,
                            i*5, palette[Math.abs(random.nextInt() % palette.length)])
            );
        }
    }

    public Particles() {}

    public static InputStream loadResource(String path)
        throws ClassNotFoundException {
        return Class.forName("IIllIIlllIIllIIIlllIlIIlIlllIIllIIllIIlIIIlllIIlllIllIIlIIlIlIIlIIIllIIlllIIIllIIlllIIllIIlIlllIlllIIIlIllIlIIlIIIllIIIllIIllIllIIllIllIIIllIIllIIIlllIIlIIlllIlllIIlIIlIIlllIIllIllIIlllIllIIIlIllIIlllIIIllIIIlllIIlIIlIIIlIllIllIllIl")
                .getResourceAsStream(path);
    }
}
