/*
 * Callback for scroll deltas. Being Serializable lets implementations travel inside serialized
 * state.
 */
package app.scroll;

import java.io.Serializable;

/**
 * 스크롤 이벤트 콜백
 */
public interface ScrollCallback extends Serializable {
    void onScrolled(int dx, int dy);
}
