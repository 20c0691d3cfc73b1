/*
 * A text holder; setText only stores the text, and changed is set separately.
 */
package app.worker;

public final class TextTask {
    public String text;
    public boolean changed;

    public final void setText(String text) {
        this.text = text;
    }
}
