/*
 * Constructs a GameCanvas bound to this MIDlet and shows it at once; start and pause are empty.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class EMidlet extends MIDlet {
    private Display display;
    private GameCanvas canvas;

    public EMidlet() {
        this.display = Display.getDisplay(this);
        this.canvas = new GameCanvas(this);
        this.display.setCurrent(this.canvas);
    }

    protected void startApp() {
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
        // Reports destruction finished regardless of the flag.
        this.notifyDestroyed();
    }
}
