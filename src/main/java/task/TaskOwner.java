package task;

import javax.microedition.lcdui.Image;

public final class TaskOwner {
    public Image image;
}
