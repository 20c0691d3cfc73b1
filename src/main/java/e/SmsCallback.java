package e;

public interface SmsCallback {
    void invoke();
}
