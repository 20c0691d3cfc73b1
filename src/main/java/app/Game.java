package app;

// The engine under the name that app.MainCanvas uses; its frame step is tick().
public interface Game extends Engine {
    void tick();
}
