package unnamed;

class ItemComparator implements Ordering {

    /**
     * Compares items first by priority, then by weight.
     *
     * @param o1 the first item to compare
     * @param o2 the second item to compare
     * @return -1, 0 or 1 as the first item orders before, equal to or after the second
     */
    public int compare(Object o1, Object o2) {
        // Both arguments must be Items, or the cast throws ClassCastException.
        Item item1 = (Item)o1;
        Item item2 = (Item)o2;

        int p1 = item1.getPriority();
        int p2 = item2.getPriority();

        if (p1 < p2) {
            return -1;
        } else if (p1 > p2) {
            return 1;
        } else if (item1.weight < item2.weight) {
            return -1;
        } else if (item1.weight > item2.weight) {
            return 1;
        } else {
            return 0;
        }
    }
}
