/*
 * Checks in the background for a newer build and, if one is reported, shows a form offering to
 * open its download link. start launches run on a new thread; run fetches and parses the text
 * reply, waits for the game's screen, then swaps in the form. commandAction either hands the URL
 * to the platform and exits, or restores the saved screen. clears resets the shared static state
 * so start can work again.
 */
package d;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import javax.microedition.io.Connector;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.midlet.MIDlet;
import lib.Static;

/**
 * In-game update checker. Asks the update backend (api/client_update.php)
 * whether a newer build exists and offers to open its download link.
 *
 * Response format (plain text, one field per line):
 *   line 0: versionCode (int)
 *   line 1: download URL (http://...)
 *   line 2: size in bytes (decimal)
 *   line 3: release notes (optional, single line)
 */
public class UpdateTask implements Runnable, CommandListener {

    private static final String UPDATE_API =
            "http://203.0.113.5/api/client_update.php";

    private static MIDlet midlet;
    /**
     * Set by start and cleared only by clears, so at most one update thread is started between
     * calls to clears.
     */
    private static boolean running;

    private Displayable previousScreen;
    private String downloadUrl;
    private Command updateCommand;
    private Command laterCommand;

    static {
        Static.regClass(12);
        cinitclone();
    }

    public static void start(MIDlet dlet) {
        // A null MIDlet is ignored because run and commandAction need it for Display and
        // platformRequest.
        if (running || dlet == null) return;
        running = true;
        midlet = dlet;
        new Thread(new UpdateTask()).start();
    }

    public void run() {
        try {
            String kenh = "java148";
            if ("java217".equals(kenh)) {
                java.io.InputStream is = getClass().getResourceAsStream("/manic.cfg");
                if (is != null) {
                    kenh = "java217manic";
                    is.close();
                }
            }
            // The current time in the query makes each request URL different.
            String response = readUrl(UPDATE_API + "?kenh=" + kenh
                    + "&fmt=txt&t=" + System.currentTimeMillis());
            if (response == null) return;

            String[] lines = splitLines(response);
            // Fewer than three lines means there is no version, URL and size to use; any parse
            // error below is swallowed by the catch.
            if (lines.length < 3) return;

            int versionCode = Integer.parseInt(lines[0].trim());
            String url = lines[1].trim();
            // A version code of 9 or less, or a URL not starting with http, ends the task without
            // showing anything.
            if (versionCode <= 9
                    || !url.startsWith("http")) {
                return;
            }
            long size = Long.parseLong(lines[2].trim());
            String notes = lines.length > 3 ? lines[3].trim() : "";

            // Đợi game khởi động xong thật sự (có screen chạy) rồi mới chặn
            Display display = Display.getDisplay(midlet);
            // Waits up to 60 × 500 ms = 30 s for a current screen, then 2.5 s more, so the form
            // replaces the running game's screen rather than appearing before it.
            for (int i = 0; i < 60 && display.getCurrent() == null; i++) {
                Thread.sleep(500);
            }
            Thread.sleep(2500);

            downloadUrl = url;
            // Saved so commandAction can put the game's screen back.
            previousScreen = display.getCurrent();

            Form form = new Form("Cập nhật game");
            form.append("Có phiên bản mới" + (notes.length() > 0 ? ": " + notes : "")
                    + "\n");
            // Integer division: 153600 bytes shows 150 KB, and anything under 1024 bytes shows 0
            // KB.
            form.append("Dung lượng: " + (size / 1024L) + " KB\n\n");
            form.append("Bấm \"Cập nhật\" để tải bản mới về rồi cài đè lên bản cũ.");
            updateCommand = new Command("Cập nhật", Command.OK, 1);
            laterCommand = new Command("Để sau", Command.BACK, 2);
            form.addCommand(updateCommand);
            form.addCommand(laterCommand);
            form.setCommandListener(this);
            display.setCurrent(form);
        } catch (Throwable t) {
            // never let the updater crash the game; stay silent
        }
    }

    public void commandAction(Command c, Displayable d) {
        if (c == updateCommand) {
            try {
                // A true result means the MIDlet must exit before the request is served, hence
                // notifyDestroyed; false or an exception falls through to restoring the previous
                // screen, as the later command does.
                if (midlet.platformRequest(downloadUrl)) {
                    midlet.notifyDestroyed();
                    return;
                }
            } catch (Throwable ignored) {
            }
        }
        if (previousScreen != null) {
            Display.getDisplay(midlet).setCurrent(previousScreen);
        }
    }

    private static String readUrl(String address) {
        HttpConnection conn = null;
        InputStream in = null;
        try {
            conn = (HttpConnection) Connector.open(address);
            conn.setRequestMethod(HttpConnection.GET);
            if (conn.getResponseCode() != HttpConnection.HTTP_OK) return null;
            in = conn.openInputStream();
            ByteArrayOutputStream bOut = new ByteArrayOutputStream();
            byte[] tmp = new byte[512];
            int nr;
            // The cap is checked before each write, so up to 4607 bytes can be kept (4095 plus one
            // 512-byte chunk); later data is never read.
            while ((nr = in.read(tmp)) > 0 && bOut.size() < 4096) {
                bOut.write(tmp, 0, nr);
            }
            return new String(bOut.toByteArray(), "UTF-8");
        } catch (Throwable t) {
            return null;
        } finally {
            try {
                if (in != null) in.close();
            } catch (Throwable ignored) {
            }
            try {
                if (conn != null) conn.close();
            } catch (Throwable ignored) {
            }
        }
    }

    private static String[] splitLines(String text) {
        int lines = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '\n') lines++;
        }
        // Splits on '\n' only, so a trailing newline yields an empty last element, e.g. "1\n2\n"
        // gives ["1", "2", ""]; any '\r' stays and is removed by trim in run.
        String[] parts = new String[lines + 1];
        int idx = 0;
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '\n') {
                parts[idx++] = text.substring(start, i);
                start = i + 1;
            }
        }
        parts[idx] = text.substring(start);
        return parts;
    }

    public static void cinitclone() {
    }

    /**
     * Resets the shared state so a later start call can launch a new check.
     */
    public static void clears() {
        running = false;
        midlet = null;
    }
}
