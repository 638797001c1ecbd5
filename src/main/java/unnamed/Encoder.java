/*
 * Shows a prompt, wrapped to fit the display, above a one-line text field and hands key input to
 * that field. Drawing, key presses and closing go to the field first and then to the base Screen.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class Encoder extends Screen {
   private String[] lines;
   public TextField textField;
   private int margin = 40;

   public Encoder() {
      // narrow displays get a smaller margin
      if (main.App.width <= 176) {
         this.margin = 10;
      }

      this.textField = new TextField();
      this.textField.x = this.margin + 10;
      this.textField.y = main.App.height - Font.height - 43;
      // The field is inset by the margin plus 10 on each side, so a 240-pixel display with margin
      // 40 gets a 140-pixel field.
      this.textField.width = main.App.width - 2 * (this.margin + 10);
      this.textField.height = Font.height + 2;
      this.textField.focused = true;
      this.inputHandler = this.textField.handler;
   }

   /**
    * The field is emptied and reset for the given kind before this becomes the current screen.
    */
   public void write(String prompt, Action back, int kind) {
      this.textField.setText("");
      this.textField.reset(kind);
      this.lines = Text.layout.wrap(prompt, main.App.width - (this.margin << 1));
      this.action = new Action(Assets.primary, main.App.getInstance(), 8882, null);
      this.backAction = back;
      main.App.currentScreen = this;
   }

   public void reset(Graphics g) {
      // The prompt lines are drawn into a box 69 pixels high, placed above the text field.
      main.App.textRenderer.drawLines(g, this.margin, main.App.height - 77 - Font.lineHeight, main.App.width - (this.margin << 1), 69, this.lines);
      this.textField.draw(g);
      super.reset(g);
   }

   public void reset(int key) {
      this.textField.handleKey(key);
      super.reset(key);
   }

   public void close() {
      this.textField.close();
      super.close();
   }
}
