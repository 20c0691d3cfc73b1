package app.worker;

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

// Tu kiem tra ban moi (HTTP) khi mo game, so phien ban tra ve phai lon hon 9.
// Neu co ban moi, hien Form thong bao kem 2 lenh: "Cap nhat" (mo URL tai ban moi) va
// "De sau". Moi loi deu bi nuot trong try/catch -> khong co API -> im lang.
// Form duoc hien tu thread nen (Display.setCurrent).
public class UpdateChecker implements Runnable, CommandListener {

    private static boolean started;
    private static MIDlet midlet;

    private Displayable previous;
    private String downloadUrl;
    private Command updateCommand;
    private Command laterCommand;

    static {
        Static.regClass(12);
        cinitclone();
    }

    public static void start(MIDlet midlet) {
        if (started || midlet == null) {
            return;
        }
        started = true;
        UpdateChecker.midlet = midlet;
        new Thread(new UpdateChecker()).start();
    }

    @Override
    public void run() {
        try {
            String kenh = "java148";
            if ("java217".equals(kenh)) {
                java.io.InputStream probe = getClass().getResourceAsStream("/manic.cfg");
                if (probe != null) {
                    kenh = "java217manic";
                    probe.close();
                }
            }
            String body = fetch("http://203.0.113.5/api/client_update.php?kenh=" + kenh + "&fmt=txt&t=" + System.currentTimeMillis());
            if (body == null) {
                return;
            }
            String[] lines = splitLines(body);
            if (lines.length < 3) {
                return;
            }
            int latest = Integer.parseInt(lines[0].trim());
            String url = lines[1].trim();
            if (latest <= 9 || !url.startsWith("http")) {
                return; // ban hien tai da moi nhat
            }
            long size = Long.parseLong(lines[2].trim());
            String note = lines.length > 3 ? lines[3].trim() : "";

            // cho man hinh loading xong roi moi hien dialog
            Display d = Display.getDisplay(midlet);
            for (int i = 0; i < 60 && d.getCurrent() == null; i++) {
                Thread.sleep(500);
            }
            Thread.sleep(2500);

            downloadUrl = url;
            previous = d.getCurrent();
            Form form = new Form("Cập nhật game");
            form.append("Có phiên bản mới" + (note.length() > 0 ? ": " + note : "") + "\n");
            form.append("Dung lượng: " + (size / 1024) + " KB\n\n");
            form.append("Bấm \"Cập nhật\" để tải bản mới về rồi cài đè lên bản cũ.");
            updateCommand = new Command("Cập nhật", Command.OK, 1);
            laterCommand = new Command("Để sau", Command.BACK, 2);
            form.addCommand(updateCommand);
            form.addCommand(laterCommand);
            form.setCommandListener(this);
            d.setCurrent(form);
        } catch (Throwable e) {
            // khong co API / mang loi -> im lang, choi binh thuong
        }
    }

    @Override
    public void commandAction(Command c, Displayable d) {
        if (c == updateCommand) {
            try {
                if (midlet.platformRequest(downloadUrl)) {
                    midlet.notifyDestroyed(); // dong game de cai ban moi
                    return;
                }
            } catch (Throwable e) {
                // URL khong mo duoc -> tro ve man hinh truoc
            }
        }
        if (previous != null) {
            Display.getDisplay(midlet).setCurrent(previous);
        }
    }

    // HTTP GET -> noi dung (doc den khoang 4KB). Null khi loi.
    private static String fetch(String url) {
        HttpConnection con = null;
        InputStream in = null;
        try {
            con = (HttpConnection) Connector.open(url);
            con.setRequestMethod(HttpConnection.GET);
            if (con.getResponseCode() != HttpConnection.HTTP_OK) {
                return null;
            }
            in = con.openInputStream();
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            byte[] buf = new byte[512];
            int n;
            while ((n = in.read(buf)) > 0) {
                if (bo.size() >= 4096) {
                    break;
                }
                bo.write(buf, 0, n);
            }
            return new String(bo.toByteArray(), "UTF-8");
        } catch (Throwable e) {
            return null;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (Throwable e) {
            }
            try {
                if (con != null) {
                    con.close();
                }
            } catch (Throwable e) {
            }
        }
    }

    private static String[] splitLines(String s) {
        int n = 0;
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) == '\n') {
                n++;
            }
        }
        String[] r = new String[n + 1];
        int idx = 0;
        int from = 0;
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) == '\n') {
                r[idx++] = s.substring(from, i);
                from = i + 1;
            }
        }
        r[idx] = s.substring(from);
        return r;
    }

    public static void cinitclone() {}

    public static void clears() {
        started = false;
        midlet = null;
    }
}
