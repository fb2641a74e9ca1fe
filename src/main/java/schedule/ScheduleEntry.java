package schedule;

/**
 * An entry that can appear in a schedule (EventDate implements it).
 */
public interface ScheduleEntry {
}
