/*
 * Declares one callback that receives a TimelineFragment.
 */
package app.timeline;

public interface TimelineFragmentListener {

	public void onTimelineFragmentReady(TimelineFragment timelineFragment);
	
}
