package game;

public final class Layer {
}
