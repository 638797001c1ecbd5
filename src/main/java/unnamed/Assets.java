package unnamed;

final class Assets {

    /** The caption of the primary soft key. */
    static String primary = "OK";
}
