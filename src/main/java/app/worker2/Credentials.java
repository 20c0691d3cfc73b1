/*
 * Username and password are read once at class load from the game.user and game.password system
 * properties.
 */
package app.worker2;

public final class Credentials {
    public static String username = System.getProperty("game.user", "");
    public static String password = System.getProperty("game.password", "");
}
