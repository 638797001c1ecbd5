package unnamed;

class Player {

    static Player myPlayer;

    int potential, baseDamage, baseHp, baseMp, baseDefense, baseCritical;

    /**
     * The player logged in, or null before its stats arrive.
     */
    static Player getMyPlayer() {
        return myPlayer;
    }
}
