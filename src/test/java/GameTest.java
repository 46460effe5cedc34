/*
 * Starts EMidlet once in headless MicroEmulator. One test waits for a ticking GameCanvas and then
 * checks that destroyApp drops the MIDlet context. The other tests call GameTickTask.run directly
 * on canvases built with a null midlet and check the lives count.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import javax.microedition.lcdui.Display;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts EMidlet in MicroEmulator without a display, and checks its start, ticks and exit.
 */
public final class GameTest {
    @BeforeClass
    public static void start() {
        Headless.main(new String[] {"--usesystemclassloader", "EMidlet"});
    }

    @Test(timeout = 10000)
    public void startTickExit() throws InterruptedException {
        EMidlet midlet = (EMidlet) MIDletBridge.getCurrentMIDlet();
        // Polls every 50 ms until the current screen is a GameCanvas that has ticked at least
        // once. The 10-second timeout fails the test otherwise.
        while (!(Display.getDisplay(midlet).getCurrent() instanceof GameCanvas)
                || ((GameCanvas) Display.getDisplay(midlet).getCurrent()).tickCount == 0) {
            Thread.sleep(50);
        }
        midlet.destroyApp(true);
        assertNull(MIDletBridge.getMIDletContext(midlet));
    }

    /**
     * Runs the ticks on the calling thread, with no Timer. Canvas state carries over between
     * calls, so later counts are cumulative.
     */
    private static int livesAfter(GameCanvas canvas, int ticks) {
        GameTickTask task = new GameTickTask(canvas);
        for (int i = 0; i < ticks; i++) {
            task.run();
        }
        return canvas.lives;
    }

    @Test
    public void nineIdleTicksTakeALifeDownToMinusTwo() {
        GameCanvas canvas = new GameCanvas(null);
        assertEquals(3, livesAfter(canvas, 8));
        // The ninth tick in total is the one that takes the first life.
        assertEquals(2, livesAfter(canvas, 1));
        assertEquals(-2, livesAfter(canvas, 100));
    }

    @Test
    public void pausedOtherStateOrGameOverKeepLives() {
        GameCanvas[] canvases = {new GameCanvas(null), new GameCanvas(null), new GameCanvas(null)};
        canvases[0].paused = true;
        // The default state is 12.
        canvases[1].state = 11;
        canvases[2].gameOver = true;
        for (GameCanvas canvas : canvases) {
            assertEquals(3, livesAfter(canvas, 9));
        }
    }
}
