package data;

/**
 * Something kept in the user's schedule, known by its id (app.model2.Event implements it).
 */
public interface Scheduled {

    String getId();
}
