package unnamed;

/**
 * The text metrics, set at the start from the device font.
 */
public final class Font {

    public static int height;

    public static int lineHeight;
}
