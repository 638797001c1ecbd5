/*
 * Holds the text of a chat message being sent.
 */
package unnamed;

public class Message {

    String text;

    public void setText(String text) {
        this.text = text;
    }
}
