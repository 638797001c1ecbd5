/*
 * Breaks text into lines at single spaces, filling each line greedily up to a pixel width measured
 * in the default font. drawLines draws the lines in white, one Font.lineHeight apart, clipped to a
 * box. It then resets the clip to the whole screen.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * Wraps text to a width and draws the lines, in the device's default font.
 */
public class Text {

    /**
     * The shared instance callers use, as in Text.layout.wrap.
     */
    public static final Text layout = new Text();

    String[] wrap(String text, int width) {
        javax.microedition.lcdui.Font font = javax.microedition.lcdui.Font.getDefaultFont();
        Vector lines = new Vector();
        String line = "";
        int start = 0;
        // The condition uses <= so the text after the last space is still handled. Empty text
        // passes through once as a single empty word and returns one empty line.
        while (start <= text.length()) {
            int end = text.indexOf(' ', start);
            if (end < 0) {
                end = text.length();
            }
            String word = text.substring(start, end);
            String joined = line.length() == 0 ? word : line + " " + word;
            // A line breaks only when it already holds a word, so a single word wider than width
            // stays alone on its line and runs past the width. Two spaces in a row give an empty
            // word, which keeps the extra space when lines are joined.
            if (line.length() > 0 && font.stringWidth(joined) > width) {
                lines.addElement(line);
                line = word;
            } else {
                line = joined;
            }
            // At the end of the text end equals its length, so start moves one past the length and
            // the loop stops.
            start = end + 1;
        }
        // The last line is always added, so the result never has fewer than one line.
        lines.addElement(line);
        String[] result = new String[lines.size()];
        lines.copyInto(result);
        return result;
    }

    public void drawLines(Graphics g, int x, int y, int width, int height, String[] lines) {
        g.setColor(0xFFFFFF);
        g.setClip(x, y, width, height);
        for (int i = 0; i < lines.length; i++) {
            g.drawString(lines[i], x, y + i * Font.lineHeight, Graphics.LEFT | Graphics.TOP);
        }
        // The clip is reset to the full App size, not to whatever clip was set before the call.
        g.setClip(0, 0, main.App.width, main.App.height);
    }
}
