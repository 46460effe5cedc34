/*
 * Paints a white screen with the remaining lives and, once the canvas is shown, runs a
 * GameTickTask on it every 100 ms. The task gets the canvas itself, so these package-visible
 * fields are the play state it ticks.
 */
import java.util.Timer;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * Game canvas that holds the play state GameTickTask ticks, and shows the lives left.
 */
final class GameCanvas extends Canvas {
    boolean gameOver, paused;
    boolean[] keys = new boolean[4];
    int state = 12, tickCount, counter, lives = 3, pending, playerX, threshold;
    Sprite layerA = new Sprite(Image.createImage(1, 1));
    Sprite layerB = new Sprite(Image.createImage(1, 1));

    GameCanvas(EMidlet midlet) {
        // The threshold starts at the canvas width.
        this.threshold = this.getWidth();
        this.layerA.setVisible(false);
        this.layerB.setVisible(false);
    }

    protected void showNotify() {
        // The first tick runs after 100 ms, then one every 100 ms.
        new Timer().schedule(new GameTickTask(this), 100, 100);
    }

    protected void paint(Graphics g) {
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, this.getWidth(), this.getHeight());
        g.setColor(0);
        g.drawString("Lives " + this.lives, 0, 0, Graphics.TOP | Graphics.LEFT);
    }
}
