/*
 * Gets the dialog's text and title when it is submitted.
 */
package unnamed;

public interface InputListener {

    void onInput(String text, String title);
}
