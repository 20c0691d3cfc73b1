package app.worker2;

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
 * Client-tu-cap-nhat: hoi may chu xem co phien ban moi khong; neu co, hien 1
 * man hinh de nguoi choi tai + cai chong phien ban cu.
 *
 * Neu host chua co ban moi hon -> khong hien gi ca.
 */
public class  UpdateChecker implements Runnable, CommandListener {

    private static boolean started;
    private static MIDlet midlet;

    private Displayable previousDisplayable;
    private String updateUrl;
    private Command updateCommand;
    private Command laterCommand;

    static {
        Static.regClass(12);
        cinitclone();
    }

    /** Chi chay 1 lan; moi buoc deu fail-silent. */
    public static void start(MIDlet midlet2) {
        if (started || midlet2 == null) {
            return;
        }
        started = true;
        midlet = midlet2;
        new Thread(new UpdateChecker()).start();
    }

    public void run() {
        try {
            String kenh = "java148";
            // ban manic co /manic.cfg: dung kenh rieng
            if ("java217".equals(kenh)) {
                InputStream cfg = this.getClass().getResourceAsStream("/manic.cfg");
                if (cfg != null) {
                    kenh = "java217manic";
                    cfg.close();
                }
            }
            String body = fetch("http://203.0.113.5/api/client_update.php?kenh="
                    + kenh + "&fmt=txt&t=" + System.currentTimeMillis());
            if (body == null) {
                return;
            }
            // 4 dong: remoteVersion / url / sizeBytes / ghiChu
            String[] line = splitLines(body);
            if (line.length < 3) {
                return;
            }
            int remoteVer = Integer.parseInt(line[0].trim());
            String dlUrl = line[1].trim();
            if (remoteVer <= 9 || !dlUrl.startsWith("http")) {
                return; // dang o ban moi nhat hoac link bat thuong -> khong lam phien
            }
            long size = Long.parseLong(line[2].trim());
            String note = line.length > 3 ? line[3].trim() : "";

            // doi man hinh hien len roi hien Form loi moi
            Display display = Display.getDisplay(midlet);
            for (int i = 0; i < 60 && display.getCurrent() == null; i++) {
                Thread.sleep(500);
            }
            Thread.sleep(2500); // cho them truoc khi chiem man hinh

            updateUrl = dlUrl;
            previousDisplayable = display.getCurrent();
            Form form = new Form("Cập nhật game");
            form.append("Có phiên bản mới" + (note.length() > 0 ? ": " + note : "") + "\n");
            form.append("Dung lượng: " + (size / 1024) + " KB\n\n");
            form.append("Bấm \"Cập nhật\" để tải bản mới về rồi cài đè lên bản cũ.");
            updateCommand = new Command("Cập nhật", Command.OK, 1);
            laterCommand = new Command("Để sau", Command.BACK, 2);
            form.addCommand(updateCommand);
            form.addCommand(laterCommand);
            form.setCommandListener(this);
            display.setCurrent(form);
        } catch (Throwable t) {
            // khong thanh cong thi bo qua
        }
    }

    public void commandAction(Command c, Displayable d) {
        if (c == updateCommand) {
            try {
                // mo link tai; thanh cong thi thoat game
                if (midlet.platformRequest(updateUrl)) {
                    midlet.notifyDestroyed();
                    return;
                }
            } catch (Throwable ignored) {
            }
        }
        // "De sau" hoac link loi: quay lai game
        if (previousDisplayable != null) {
            Display.getDisplay(midlet).setCurrent(previousDisplayable);
        }
    }

    private static String fetch(String url) {
        HttpConnection conn = null;
        InputStream in = null;
        try {
            conn = (HttpConnection) Connector.open(url);
            conn.setRequestMethod(HttpConnection.GET);
            if (conn.getResponseCode() != HttpConnection.HTTP_OK) {
                return null;
            }
            in = conn.openInputStream();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buf = new byte[512];
            int n;
            while ((n = in.read(buf)) > 0 && bos.size() < 4096) {
                bos.write(buf, 0, n);
            }
            return new String(bos.toByteArray(), "UTF-8");
        } catch (Throwable t) {
            return null;
        } finally {
            try { if (in != null) in.close(); } catch (Throwable ignored) {}
            try { if (conn != null) conn.close(); } catch (Throwable ignored) {}
        }
    }

    private static String[] splitLines(String s) {
        int n = 0;
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) == '\n') n++;
        }
        String[] out = new String[n + 1];
        int idx = 0, start = 0;
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) == '\n') {
                out[idx++] = s.substring(start, i);
                start = i + 1;
            }
        }
        out[idx] = s.substring(start);
        return out;
    }

    public static void cinitclone() {}

    public static void clears() {
        started = false;
        midlet = null;
    }
}
