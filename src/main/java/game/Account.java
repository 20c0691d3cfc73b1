package game;

import app.worker2.Credentials;

public final class Account {
    public static String name = Credentials.username;
    public static String password = Credentials.password;
}
