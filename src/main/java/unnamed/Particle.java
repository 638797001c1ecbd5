/*
 * A particle's fixed position, speed, angle and colour.
 */
package unnamed;

class Particle {

    final int x, y, speed, angle, color;

    Particle(int x, int y, int speed, int angle, int color) {
        this.x = x;
        this.y = y;
        this.speed = speed;
        this.angle = angle;
        this.color = color;
    }
}
