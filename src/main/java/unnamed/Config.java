/*
 * A single static integer threshold, shared by all users.
 */
package unnamed;

final class Config {

    static int threshold;
}
