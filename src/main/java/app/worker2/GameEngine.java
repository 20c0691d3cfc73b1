package app.worker2;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import app.Engine;
import app.Game;
import app.worker.AutoTask;
import app.worker.GameMap;
import app.worker.WorkerTask;

/**
 * What GameCanvas runs: a status line, the auto tasks and the last lines of the chat buffer.
 */
public final class GameEngine implements Engine, Game {
    public final Object[] tasks = {new AutoQuestTask(Credentials.username), new ReturnQuest(), new WorkTask(),
            new WorkerTask()};
    public final boolean[] started = new boolean[tasks.length];
    public int selected;
    private int frames;

    public final void drawFrame(Graphics g) {
        GameCanvas canvas = GameCanvas.getInstance();
        Font font = Font.getDefaultFont();
        int line = font.getHeight();
        g.setColor(0x000000);
        g.fillRect(0, 0, canvas.gameWidth(), canvas.gameHeight());
        g.setFont(font);
        g.setColor(0xFFFF00);
        g.drawString("Stage " + GameContext.current.stage + "  Map " + GameMap.mapId + "/" + GameMap.zoneId + "  "
                + app.worker.Player.me().x + "," + app.worker.Player.me().y, 2, 2, Graphics.TOP | Graphics.LEFT);
        for (int i = 0; i < tasks.length; i++) {
            g.setColor(i == selected ? 0x00FF00 : 0xFFFFFF);
            g.drawString((i == selected ? "> " : "  ") + tasks[i] + (started[i] ? "  [ON]" : ""), 2, 2 + (i + 1) * line,
                    Graphics.TOP | Graphics.LEFT);
            // A marked task's primary image stands beside its row.
            if (tasks[i] instanceof BaseTask && ((BaseTask) tasks[i]).primary instanceof Image) {
                g.drawImage((Image) ((BaseTask) tasks[i]).primary, canvas.gameWidth() - 2, 2 + (i + 1) * line,
                        Graphics.TOP | Graphics.RIGHT);
            }
        }
        MessageBuffer buffer = BufferManager.getInstance().getCurrentBuffer();
        int top = 2 + (tasks.length + 1) * line + line / 2;
        // The chat is painted in the font that Fonts.wrap measured its lines with.
        Font chat = Fonts.defaultFont.font();
        int rows = (canvas.gameHeight() - top) / chat.getHeight();
        int last = Math.min(AppState.scrollPosition, buffer.lines.size() - 1);
        g.setFont(chat);
        g.setColor(0xCCCCCC);
        for (int i = Math.max(0, last - rows + 1), y = top; i <= last; i++, y += chat.getHeight()) {
            String text = (String) buffer.lines.elementAt(i);
            // "c3@" opens a sender's line and "c0" a message line.
            text = text.startsWith("c3@") ? text.substring(3) : text.startsWith("c0") ? "  " + text.substring(2) : text;
            g.drawString(text, 2, y, Graphics.TOP | Graphics.LEFT);
        }
    }

    public final void onKeyPressed(int keyCode) {
        int action = keyCode == GameCanvas.KEY_NUM5 ? GameCanvas.FIRE : GameCanvas.getInstance().getGameAction(keyCode);
        if (action == GameCanvas.UP) {
            selected = (selected + tasks.length - 1) % tasks.length;
        } else if (action == GameCanvas.DOWN) {
            selected = (selected + 1) % tasks.length;
        } else if (action == GameCanvas.FIRE) {
            started[selected] = !started[selected];
            if (started[selected] && tasks[selected] instanceof AutoTask) {
                ((AutoTask) tasks[selected]).start();
            }
        }
        GameCanvas.getInstance().repaint();
    }

    public final void onKeyReleased(int keyCode) {
    }

    public final void onPointerDragged(int x, int y) {
    }

    public final void onPointerPressed(int x, int y) {
        int row = (y - 2) / Font.getDefaultFont().getHeight() - 1;
        if (row >= 0 && row < tasks.length) {
            selected = row;
            GameCanvas.getInstance().repaint();
        }
    }

    public final void onPointerReleased(int x, int y) {
    }

    // Runs every started task on the game state; the two bytes are the minute and second of play.
    public final void tick() {
        frames++;
        // Applies every state message that the server has sent.
        while (Reader.open().read() != null) {
        }
        if (System.currentTimeMillis() - Worker.lastCheckTime >= 3000L) {
            Worker.work();
        }
        long seconds = frames * GameConfig.frameTime / 1000L;
        byte minute = (byte) (seconds / 60 % 60);
        byte second = (byte) (seconds % 60);
        for (int i = 0; i < tasks.length; i++) {
            if (!started[i]) {
                continue;
            }
            if (tasks[i] instanceof BaseTask) {
                ((BaseTask) tasks[i]).execute(GameContext.current, minute, second);
            } else if (tasks[i] instanceof QuestAction) {
                ((QuestAction) tasks[i]).handle(Quest.getInstance(), minute, second);
            } else {
                ((AutoTask) tasks[i]).tick();
            }
        }
        GameCanvas.getInstance().repaint();
    }

    public final void paint(Graphics g) {
        drawFrame(g);
    }

    public final void keyPressed(int keyCode) {
        onKeyPressed(keyCode);
    }

    public final void keyReleased(int keyCode) {
        onKeyReleased(keyCode);
    }

    public final void pointerDragged(int x, int y) {
        onPointerDragged(x, y);
    }

    public final void pointerPressed(int x, int y) {
        onPointerPressed(x, y);
    }

    public final void pointerReleased(int x, int y) {
        onPointerReleased(x, y);
    }

    public final void update() {
        tick();
    }
}
