/*
 * A static current Holder with a level field.
 */
package unnamed;

class Holder {

    static Holder current;

    int level;

    static Holder current() {
        return current;
    }
}
