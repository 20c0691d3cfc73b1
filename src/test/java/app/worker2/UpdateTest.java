/*
 * Runs the update check against a local HttpServer bound to the proxy port, so any URL the checker
 * requests is answered with the current body. check() resets UpdateChecker, starts it and waits
 * for exactly one new request. A version 9 reply and a version 12 reply without size and note both
 * leave the game canvas showing. A full version 12 reply brings up the update form, and pressing
 * its later command returns to the game canvas.
 */
package app.worker2;

import static org.junit.Assert.*;

import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;

import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

import app.Emulator;

/** The update address is reached through the proxy that surefire points at this machine. */
public class UpdateTest {
    /**
     * Both fields are volatile because the server's handler thread reads body and counts requests,
     * while the test thread sets body and polls requests.
     */
    static volatile String body;
    static volatile int requests;

    @Test
    public void offersANewVersionAndGoesBackLater() throws Exception {
        Emulator.start();
        // The port comes from the http.proxyPort system property. If that property is unset,
        // Integer.getInteger returns null and unboxing it throws.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(),
                Integer.getInteger("http.proxyPort")), 0);
        server.createContext("/", exchange -> {
            byte[] bytes = body.getBytes("UTF-8");
            requests++;
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        try {
            body = "9\nhttp://host/game.jad\n2048\nold";
            check();
            body = "12\nhttp://host/game.jad";
            check();
            // The sleep gives the checker 3.5 seconds in which an offer could appear before the
            // test asserts that none did.
            Thread.sleep(3500);
            assertSame("no offer", GameCanvas.getInstance(), Emulator.current());

            body = "12\nhttp://host/game.jad\n2048\nfaster";
            check();
            for (int i = 0; i < 100 && !(Emulator.current() instanceof Form); i++) {
                Thread.sleep(100);
            }
            Form form = (Form) Emulator.current();
            assertEquals("C\u1eadp nh\u1eadt game", form.getTitle());
            String text = ((StringItem) form.get(0)).getText() + ((StringItem) form.get(1)).getText();
            // The two string items together must hold the note after ": " and the size 2048 bytes
            // shown as 2 KB (2048 / 1024).
            assertTrue(text, text.contains(": faster") && text.contains(" 2 KB"));
            // Displayable keeps its commands and listener behind non-public methods, so reflection
            // opens them in order to fire the later command through the form's own listener.
            Method commands = Displayable.class.getDeclaredMethod("getCommands");
            Method listener = Displayable.class.getDeclaredMethod("getCommandListener");
            commands.setAccessible(true);
            listener.setAccessible(true);
            for (Object command : (Vector<?>) commands.invoke(form)) {
                if (((Command) command).getLabel().equals("\u0110\u1ec3 sau")) {
                    ((CommandListener) listener.invoke(form)).commandAction((Command) command, form);
                }
            }
            assertSame(GameCanvas.getInstance(), Emulator.await(GameCanvas.getInstance()));
        } finally {
            server.stop(0);
        }
    }

    private static void check() throws InterruptedException {
        // before is read before the checker starts, so only a request made by this start counts.
        // The loop waits for up to five seconds.
        int before = requests;
        UpdateChecker.clears();
        UpdateChecker.start(GameMidlet.instance);
        for (int i = 0; i < 100 && requests == before; i++) {
            Thread.sleep(50);
        }
        assertEquals(before + 1, requests);
    }
}
