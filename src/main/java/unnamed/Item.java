/*
 * A fixed priority and weight; getPriority returns the priority.
 */
package unnamed;

class Item {

    final int priority;

    final int weight;

    Item(int priority, int weight) {
        this.priority = priority;
        this.weight = weight;
    }

    int getPriority() {
        return priority;
    }
}
