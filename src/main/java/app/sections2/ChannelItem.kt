/*
 * Renders one schedule card in one of three states, chosen by comparing the current time with the
 * channel's start and end. Before the start it shows a "starts in" header, refreshed by a
 * one-second timer task. While the channel runs it shows a clickable body that opens the channel
 * page. After the end it shows a footer. bindHolder binds the section header and then calls
 * bindViews, and the countdown task calls bindViews again once the start passes. One Timer field
 * is shared by startCountdown and the lifecycle hooks, which cancel it and swap in a fresh Timer.
 */
package app.sections2

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.match.backend.BackendHelper
import app.ui.binding.CardDetailBinding
import de.elmenex.messeapp.core.R
import de.elmenex.messeapp.core.entryPoint
import de.elmenex.messeapp.core.tools.AppUtils
import app.section.SectionHeaderAdapter
import app.sections.ScheduleSectionBlock
import util.formatDate
import app.text.hasText
import app.text.hideView
import app.text.setTextOrHide
import app.text.showView
import java.util.Date
import java.util.Timer
import java.util.TimerTask

class ChannelItem(
    id: String? = null,
    private val channelData: ScheduleSectionBlock.ScheduleData,
) : SectionHeaderAdapter<ChannelItem.ChannelHolder>(id), View.OnClickListener {

    override fun getViewType(): Int = R.layout.card_detail
    override fun getTitle(): String? = channelData.sectionTitle
    /**
     * Replaced rather than reused after cancel(), because a cancelled java.util.Timer throws when
     * asked to schedule another task.
     */
    private var timer = Timer()
    /**
     * Kept so that a rebind can cancel the previous countdown before it schedules a new one.
     */
    private var countdownTask: TimerTask? = null

    override fun bindHolder(holder: ChannelHolder) {
        super.bindSectionHeader(holder)
        bindViews(holder.binding)
    }

    override fun createViewHolder(view: View): ChannelHolder = ChannelHolder(CardDetailBinding.bind(view))

    /**
     * All three sections are hidden first so a recycled view shows only the current state's
     * section. Example: start 10:00, end 11:00, now 10:30 gives the second branch, so only the
     * body is shown.
     */
    private fun bindViews(binding: CardDetailBinding) = with(binding) {
        val first = binding.headerSection
        val second = binding.bodySection
        val third = binding.footerSection
        hideView(first)
        hideView(second)
        hideView(third)
        val now = Date()
        when {
            // The comparisons are strict, so at exactly the start time the card already counts as
            // running, and at exactly the end time it counts as ended.
            channelData.startDateTime > now -> {
                showView(first)
                headerTitle.text = formatRemaining()
                headerSubtitle.setTextOrHide(channelData.channelName)
                startCountdown(binding)
            }

            channelData.endDateTime > now -> {
                showView(second)
                bodySubtitle.setTextOrHide(channelData.channelName)
                // The listener is set on every bind in the running state; a null channelId makes
                // the click do nothing.
                bodySection.setOnClickListener {
                    val channelId = channelData.channelId ?: return@setOnClickListener
                    // A user who is not logged in gets a dialog first: Cancel does nothing, and
                    // Continue opens the channel anyway.
                    if (!BackendHelper.checkLoggedIn()) {
                        AlertDialog.Builder(root.context)
                            .setTitle(R.string.channel_dialog_title)
                            .setMessage(R.string.channel_dialog_message)
                            .setNegativeButton(R.string.dialog_cancel) { _, _ -> }
                            .setPositiveButton(R.string.dialog_continue) { _, _ -> openChannel(channelId) }
                            .show()
                    } else {
                        openChannel(channelId)
                    }
                }
            }

            else -> {
                showView(third)
                footerSubtitle.setTextOrHide(channelData.channelName)
            }
        }
    }

    private fun formatRemaining() = AppUtils.resFormat(R.string.channel_starts_in, channelData.startDateTime.formatDate())

    /**
     * Cancelling the Timer also drops countdownTask and any other scheduled task.
     */
    private fun resetTimer() {
        timer.cancel()
        timer = Timer()
    }

    override fun onLoad() {
        super.onLoad()
        resetTimer()
    }

    override fun onUnload() {
        super.onUnload()
        resetTimer()
    }

    override fun hasContent() = channelData.channelId.hasText()

    /**
     * The timer is only reset while a holder is bound.
     */
    override fun onPause() {
        super.onPause()
        if (isBound()) {
            resetTimer()
        }
    }

    private fun openChannel(channelId: String) {
        entryPoint.pageManager().channelPageBuilder.setChannelId(channelId).setTitle(channelData.channelName).build().open()
    }

    /**
     * @param binding The count down operation needs to operate on the UI components.
     */
    private fun startCountdown(binding: CardDetailBinding) {
        // Cancels the old task and purges cancelled tasks from the queue, so repeated binds leave
        // one ticking task.
        countdownTask?.cancel()
        timer.purge()
        val task = object : TimerTask() {
            override fun run() {
                // run() executes on the Timer's background thread, so each view change is posted
                // to the view's own thread.
                if (channelData.startDateTime > Date()) {
                    binding.headerTitle.post { binding.headerTitle.text = formatRemaining() }
                } else {
                    // Once the start has passed, the rebind switches to the body or footer without
                    // starting a new countdown, and the timer is reset to stop the ticks.
                    binding.root.post { bindViews(binding) }
                    resetTimer()
                }
            }
        }
        countdownTask = task
        // Update every second.
        timer.schedule(task, 0, 1000)
    }

    /**
     * Clicks are handled by the listener that bindViews sets on the body section.
     */
    override fun onClick(view: View) {
        // do nothing
    }

    class ChannelHolder(val binding: CardDetailBinding) : SectionHeaderAdapter.SectionViewHolder(binding.root)

    companion object
}
