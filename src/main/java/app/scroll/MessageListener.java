package app.scroll;

/**
 * 메시지 콜백
 */
public interface MessageListener {
    /**
     * Receives a text message.
     */
    void onMessage(String msg);
}
