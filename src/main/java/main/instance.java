package main;

import java.util.Vector;

/**
 * The character choice before login.
 */
public class instance {

    public static int selectedIndex;

    /** The characters the server listed. */
    public static Vector entries = new Vector();

    public static boolean waiting;
}
