/*
 * On each timer run while the game is live and state is 12, it updates the canvas's shared
 * counters, may take a life, then requests a repaint.
 */
import java.util.TimerTask;

final class GameTickTask extends TimerTask {
    private final GameCanvas canvas;

    GameTickTask(GameCanvas gameCanvas) {
        this.canvas = gameCanvas;
    }

    public final void run() {
        if (this.canvas.gameOver || this.canvas.state != 12) {
            return;
        }
        this.canvas.tickCount++;
        // Counted only below threshold with nothing pending, unpaused, some of the four keys
        // released, lives above -2 and both layers hidden.
        if (this.canvas.playerX < this.canvas.threshold && this.canvas.pending == 0 && !this.canvas.paused && (!this.canvas.keys[0] || !this.canvas.keys[1] || !this.canvas.keys[2] || !this.canvas.keys[3]) && this.canvas.lives > -2 && !this.canvas.layerA.isVisible() && !this.canvas.layerB.isVisible()) {
            this.canvas.counter++;
        }
        // After nine counted ticks a life is taken if the conditions still hold
        if (this.canvas.lives > -2 && this.canvas.counter >= 9) {
            if (this.canvas.playerX < this.canvas.threshold && this.canvas.pending == 0 && (!this.canvas.keys[0] || !this.canvas.keys[1] || !this.canvas.keys[2] || !this.canvas.keys[3]) && !this.canvas.layerA.isVisible() && !this.canvas.layerB.isVisible()) {
                --this.canvas.lives;
            }
            // The counter restarts each time it reaches nine, whether or not a life was taken.
            this.canvas.counter = 0;
        }
        this.canvas.repaint();
    }
}
