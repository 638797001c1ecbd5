package unnamed;

final class Anchor {

    /** The offsets an anchored effect is played at, in order. */
    static Anchor[] anchors = {
            new Anchor(0, 0, 0), new Anchor(-8, -4, 1), new Anchor(8, -4, 1), new Anchor(0, -12, 2)
    };

    final int dx, dy, kind;

    Anchor(int dx, int dy, int kind) {
        this.dx = dx;
        this.dy = dy;
        this.kind = kind;
    }
}
