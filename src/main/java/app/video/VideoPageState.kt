/*
 * Immutable video page state. Each construction gets a fresh default queue, but copy() shares the
 * existing one.
 */
package app.video

import app.message.MessageQueueHolder
import app.message.UiMessage
import app.util2.Queues
import java.util.Queue

public data class VideoPageState(
        public val isLoading: Boolean = false,
        public val accessStatus: VideoPageViewModel.AccessState? = null,
        public override val queue: Queue<UiMessage> = Queues.newQueue()
) : MessageQueueHolder
